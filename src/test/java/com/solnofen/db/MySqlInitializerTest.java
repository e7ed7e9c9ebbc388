/*
 * Tests MySqlInitializer against a live MySQL connection from DbTestSupport. Each test works in
 * its own randomly named database, and tearDown drops it. Results are read back from two tables:
 * the _sql_execute record table, as "file_name|status" rows, and the model_event rows that the
 * scripts insert. The tests cover a first run on a new database, a second run, choosing a named
 * update, a database that already has tables of its own, and failing scripts.
 */
package com.solnofen.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnofen.DbTestSupport;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MySqlInitializerTest {

    private Connection connection;
    private String database;

    @BeforeEach
    void setUp() throws SQLException {
        connection = DbTestSupport.connection();
        // Twelve hex characters of a dashless random UUID keep each test's schema apart. The name
        // is joined into SQL unquoted, and that works because it holds only letters, digits and an
        // underscore.
        database = "initializer_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    @AfterEach
    void tearDown() throws SQLException {
        // The drop uses this connection, so it must come before close.
        DbTestSupport.drop(connection, database);
        connection.close();
    }

    /**
     * Flattens each row into one string with the columns joined by "|". For example, the row
     * ("x.sql", 1) becomes "x.sql|1", and an SQL NULL becomes "null" because getString returns
     * null and StringBuilder appends null as "null".
     */
    private List<String> query(String sql) throws SQLException {
        List<String> rows = new ArrayList<>();
        try (Statement statement = connection.createStatement(); ResultSet rs = statement.executeQuery(sql)) {
            while (rs.next()) {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.append(i > 1 ? "|" : "").append(rs.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    private List<String> records() throws SQLException {
        // Ordering by id gives the fixed order that the assertions index into.
        return query("SELECT file_name, status FROM " + database + "._sql_execute ORDER BY id");
    }

    private List<String> events() throws SQLException {
        return query("SELECT event FROM " + database + ".model_event ORDER BY id");
    }

    private boolean databaseExists() throws SQLException {
        try (PreparedStatement stmt = connection.prepareStatement("SELECT COUNT(*) FROM information_schema.schemata WHERE schema_name = ?")) {
            stmt.setString(1, database);
            try (ResultSet rs = stmt.executeQuery()) {
                // next() is not checked because COUNT(*) always returns exactly one row.
                rs.next();
                return rs.getInt(1) == 1;
            }
        }
    }

    @Test
    void newDatabaseRunsNewestBootstrapThenUpdates() throws Exception {
        MySqlInitializer.executeSqlResourceIfNotExistsDb(connection, database);

        List<String> records = records();
        // A count of three means only one of the two seed scripts that share the 202402010000
        // prefix ran, and the pattern accepts either one.
        assertEquals(3, records.size(), records.toString());
        assertEquals("bootstrap_202401010000.sql|1", records.get(0));
        assertTrue(records.get(1).matches("202402010000_seed_(first|second)\\.sql\\|1"), records.get(1));
        assertEquals("202403010000_add_model.sql|1", records.get(2));
        assertEquals(List.of("seed", "add model"), events());
        assertEquals(List.of("1|bridge"), query("SELECT id, name FROM " + database + ".model"));
        // The missing old_bootstrap table shows that the older bootstrap script was not run.
        assertTrue(query("SHOW TABLES IN " + database + " LIKE 'old_bootstrap'").isEmpty());
    }

    @Test
    void runAgainRunsOnlyTheNewerUpdate() throws Exception {
        MySqlInitializer.initDb(connection, database);
        // The second run adds exactly one record, so scripts that are already recorded are not run
        // again.
        MySqlInitializer.initDb(connection, database, "", "classpath*:sql/**/*.sql", "UTF-8");

        List<String> records = records();
        assertEquals(4, records.size(), records.toString());
        assertEquals("202405010000_add_size.sql|1", records.get(3));
        assertEquals(List.of("seed", "add model", "add size"), events());
    }

    @Test
    void specifiedUpdateNameRunsOnlyThatScriptOfItsPrefix() throws Exception {
        // The name color_red picks that script out of its prefix, while size_large is still run.
        MySqlInitializer.initDb(connection, database, "color_red", "classpath*:initializer/named/*.sql", "UTF-8");

        assertEquals(List.of("color|red", "size|large"), query("SELECT name, value FROM " + database + ".setting ORDER BY name"));
        assertEquals(List.of("bootstrap_202401010000.sql|1", "202402010000_color_red.sql|1", "202404010000_size_large.sql|1"), records());
    }

    @Test
    void databaseWithTablesButNoRecordTableIsLeftAlone() throws Exception {
        try (Statement statement = connection.createStatement()) {
            statement.execute("CREATE DATABASE " + database);
            statement.execute("CREATE TABLE " + database + ".existing (id INT)");
        }

        MySqlInitializer.initDb(connection, database);

        // The database has tables but no record table, so the initializer changes nothing and
        // "existing" is still the only table.
        assertEquals(List.of("existing"), query("SHOW TABLES IN " + database));
    }

    @Test
    void failingScripts() throws Exception {
        String broken = "classpath*:initializer/broken/*.sql";
        RuntimeException error = assertThrows(RuntimeException.class, () -> MySqlInitializer.initDb(connection, database, "", broken, "UTF-8"));
        // The SQLException from the script is wrapped in a RuntimeException. Because the database
        // did not exist before, a failed run leaves no database behind.
        assertTrue(error.getCause() instanceof SQLException, String.valueOf(error.getCause()));
        assertFalse(databaseExists());

        // Running only the bootstrap creates the database. A later failure then keeps the database
        // and records the bad script with status 0.
        MySqlInitializer.initDb(connection, database, "", "classpath*:initializer/broken/bootstrap_*.sql", "UTF-8");
        assertThrows(RuntimeException.class, () -> MySqlInitializer.initDb(connection, database, "", broken, "UTF-8"));
        assertTrue(databaseExists());
        assertEquals(List.of("bootstrap_202401010000.sql|1", "202402010000_bad.sql|0"), records());
    }
}
