package com.solnofen.mybatis.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnofen.DbTestSupport;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mybatis.generator.api.MyBatisGenerator;
import org.mybatis.generator.config.Configuration;
import org.mybatis.generator.config.xml.ConfigurationParser;
import org.mybatis.generator.internal.DefaultShellCallback;

/**
 * Runs MyBatis Generator, the host that loads the plugins, on a small table and reads the model
 * source it writes.
 */
class LombokPluginsTest {

    private static final String database = "mbg_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);

    @TempDir
    Path output;

    @BeforeAll
    static void createTable() throws Exception {
        try (Connection connection = DbTestSupport.connection(); Statement statement = connection.createStatement()) {
            statement.execute("CREATE DATABASE " + database);
            statement.execute("CREATE TABLE " + database + ".item (id BIGINT PRIMARY KEY, name VARCHAR(64), amount INT)");
        }
    }

    @AfterAll
    static void dropDatabase() throws Exception {
        try (Connection connection = DbTestSupport.connection()) {
            DbTestSupport.drop(connection, database);
        }
    }

    private String generate(String plugin) throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<!DOCTYPE generatorConfiguration PUBLIC \"-//mybatis.org//DTD MyBatis Generator Configuration 1.0//EN\""
                + " \"http://mybatis.org/dtd/mybatis-generator-config_1_0.dtd\">\n"
                + "<generatorConfiguration><context id=\"test\" targetRuntime=\"MyBatis3\" defaultModelType=\"flat\">"
                + plugin
                + "<jdbcConnection driverClass=\"org.mariadb.jdbc.Driver\" connectionURL=\"" + DbTestSupport.url(database)
                + "\" userId=\"" + DbTestSupport.user() + "\" password=\"" + DbTestSupport.password() + "\"/>"
                + "<javaModelGenerator targetPackage=\"test.model\" targetProject=\"" + output + "\">"
                + "<property name=\"trimStrings\" value=\"true\"/></javaModelGenerator>"
                + "<table catalog=\"" + database + "\" tableName=\"item\" enableCountByExample=\"false\" enableUpdateByExample=\"false\""
                + " enableDeleteByExample=\"false\" enableSelectByExample=\"false\"/>"
                + "</context></generatorConfiguration>";
        List<String> warnings = new ArrayList<>();
        Configuration configuration = new ConfigurationParser(warnings)
                .parseConfiguration(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        new MyBatisGenerator(configuration, new DefaultShellCallback(true), warnings).generate(null);
        return Files.readString(output.resolve("test/model/Item.java"));
    }

    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void builderPluginAddsBuilderAndConstructors() throws Exception {
        String source = generate("<plugin type=\"com.solnofen.mybatis.plugin.BuilderByLombokPlugin\"/>");

        for (String annotation : new String[] {"Builder", "NoArgsConstructor", "AllArgsConstructor"}) {
            assertEquals(1, count(source, "import lombok." + annotation + ";"), source);
            assertEquals(1, count(source, "@" + annotation + "\n"), source);
        }
    }

    @Test
    void getterSetterPluginKeepsOnlyTrimmingSetters() throws Exception {
        String source = generate("<plugin type=\"com.solnofen.mybatis.plugin.GetterSetterByLombokPlugin\"/>");

        assertTrue(source.contains("import lombok.Getter;") && source.contains("import lombok.Setter;"), source);
        assertTrue(source.contains("@Getter\n") && source.contains("@Setter\n"), source);
        assertFalse(source.contains(" get"), source);
        assertEquals(1, count(source, "public void set"), source);
        assertTrue(source.contains("public void setName(String name)"), source);
        assertTrue(source.contains("name == null ? null : name.trim()"), source);
        assertTrue(source.contains("This particular setter is generated because the trimming behavior of the {@code name} is necessary."), source);
        assertTrue(source.contains("The @Setter will never overwrite this method."), source);
    }

    @Test
    void avoidStringTrimDropsEverySetter() throws Exception {
        String source = generate("<plugin type=\"com.solnofen.mybatis.plugin.GetterSetterByLombokPlugin\">"
                + "<property name=\"avoidStringTrim\" value=\"true\"/></plugin>");

        assertTrue(source.contains("@Setter\n"), source);
        assertFalse(source.contains("public void set"), source);
    }

    @Test
    void trimmingSetterStaysWhenCommentsAreSuppressed() throws Exception {
        String source = generate("<plugin type=\"com.solnofen.mybatis.plugin.GetterSetterByLombokPlugin\"/>"
                + "<commentGenerator><property name=\"suppressAllComments\" value=\"true\"/></commentGenerator>");

        assertTrue(source.contains("public void setName(String name)"), source);
        assertFalse(source.contains(" * "), source);
    }
}
