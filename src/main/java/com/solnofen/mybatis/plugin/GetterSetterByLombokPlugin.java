package com.solnofen.mybatis.plugin;

import java.util.List;
import java.util.Properties;

import lombok.Getter;
import lombok.Setter;

import org.mybatis.generator.api.IntrospectedColumn;
import org.mybatis.generator.api.IntrospectedTable;
import org.mybatis.generator.api.Plugin;
import org.mybatis.generator.api.PluginAdapter;
import org.mybatis.generator.api.dom.java.FullyQualifiedJavaType;
import org.mybatis.generator.api.dom.java.Method;
import org.mybatis.generator.api.dom.java.TopLevelClass;

/**
 * Plugin that replaces generated getters and setters with Lombok Getter and Setter, keeping only
 * the String setters that trim.
 */
public class GetterSetterByLombokPlugin extends PluginAdapter {
    /**
     * LOMBOK Getter 类型
     */
    private FullyQualifiedJavaType getter;
    /**
     * LOMBOK Setter 类型
     */
    private FullyQualifiedJavaType setter;

    private String getterAnnotation;

    private String setterAnnotation;

    /**
     * When true, every setter is dropped, including the String ones that trim.
     */
    private Boolean avoidStringTrim = false;

    public GetterSetterByLombokPlugin() {
        super();
        getter = new FullyQualifiedJavaType(Getter.class.getTypeName());
        setter = new FullyQualifiedJavaType(Setter.class.getTypeName());
        getterAnnotation = "@" + Getter.class.getSimpleName();
        setterAnnotation = "@" + Setter.class.getSimpleName();
    }

    /**
     * The base class has to store the properties before the flag is read.
     */
    @Override
    public void setProperties(Properties properties) {
        super.setProperties(properties);
        // When the property is missing, Boolean.valueOf(null) gives false, so trimming setters are
        // kept by default.
        avoidStringTrim = Boolean.valueOf(properties.getProperty("avoidStringTrim"));
    }

    /**
     * There is nothing to validate, so the plugin always runs.
     */
    @Override
    public boolean validate(List<String> warnings) {
        return true;
    }

    /**
     * 不生成 getter 方法，交由 @Getter 注解处理
     */
    @Override
    public boolean modelGetterMethodGenerated(Method method, TopLevelClass topLevelClass,
                                              IntrospectedColumn introspectedColumn,
                                              IntrospectedTable introspectedTable,
                                              Plugin.ModelClassType modelClassType) {
        // Returning false drops every generated getter; the @Getter on the class provides them at
        // compile time.
        return false;
    }

    /**
     * 仅在需要 String trim 处理时保留 setter 方法，其余交由 @Setter 注解处理
     */
    @Override
    public boolean modelSetterMethodGenerated(Method method, TopLevelClass topLevelClass,
                                              IntrospectedColumn introspectedColumn,
                                              IntrospectedTable introspectedTable,
                                              Plugin.ModelClassType modelClassType) {
        // String  trim handle
        if (!avoidStringTrim && method.getParameters().get(0).getType().getFullyQualifiedName()
                .equals(String.class.getTypeName())) {
            // The trimming setter stays in the class, and Lombok skips generating a setter whose
            // method already exists, so these two doc lines explain why the method is there. They
            // go in at index 1 and 2, after the doc's first line; with comments suppressed there
            // is no doc and none are added.
            List<String> javaDocLines = method.getJavaDocLines();
            // 保留原有修改后 set 方法
            if (!javaDocLines.isEmpty()) {
                javaDocLines.add(1, " * This particular setter is generated because the trimming behavior of the {@code "
                        + method.getParameters().get(0).getName() + "} is necessary.");
                javaDocLines.add(2, " * The @Setter will never overwrite this method.");
            }
            return true;
        }
        return false;
    }

    /**
     * 映射关系类型(对应于关系型结构中的普通列)
     *
     * @param topLevelClass
     *            － 映射类
     *
     *
     */
    @Override
    public boolean modelBaseRecordClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        addGetterAndSetterAnn(topLevelClass, introspectedTable);
        return super.modelBaseRecordClassGenerated(topLevelClass, introspectedTable);
    }

    /**
     * 映射关系类型(对应于关系型结构中的主键列)
     *
     * @param topLevelClass
     *            － 映射类
     *
     */
    @Override
    public boolean modelPrimaryKeyClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        addGetterAndSetterAnn(topLevelClass, introspectedTable);
        return super.modelPrimaryKeyClassGenerated(topLevelClass, introspectedTable);
    }

    /**
     * 映射关系类型( 对应于关系型结构中的 BLOB 列)
     *
     * @param topLevelClass
     *            － 映射类
     */
    @Override
    public boolean modelRecordWithBLOBsClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        addGetterAndSetterAnn(topLevelClass, introspectedTable);
        return super.modelRecordWithBLOBsClassGenerated(topLevelClass, introspectedTable);
    }

    private void addGetterAndSetterAnn(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        // class 上添加 @Getter,和@Setter 注解
        List<String> annotations = topLevelClass.getAnnotations();
        // Setter is added before Getter, and each is added only when absent, so the two are
        // independent of each other.
        if(!annotations.contains(setterAnnotation)){
            topLevelClass.addImportedType(setter);
            topLevelClass.addAnnotation(setterAnnotation);
        }
        if(!annotations.contains(getterAnnotation)){
            topLevelClass.addImportedType(getter);
            topLevelClass.addAnnotation(getterAnnotation);
        }
    }
}
