/*
 * MyBatis Generator plugin that adds Lombok @Builder, @NoArgsConstructor and @AllArgsConstructor
 * to generated model classes. The constructor prepares, for each annotation, its import type and
 * its "@" plus simple-name text. The base-record, primary-key and record-with-BLOBs callbacks each
 * pass the class to addBuilderAndConsAnn and then return PluginAdapter's result. An annotation and
 * its import are added only when the class's annotation list lacks that exact text. validate
 * accepts any configuration.
 */
package com.solnofen.mybatis.plugin;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

import org.mybatis.generator.api.IntrospectedTable;
import org.mybatis.generator.api.PluginAdapter;
import org.mybatis.generator.api.dom.java.FullyQualifiedJavaType;
import org.mybatis.generator.api.dom.java.TopLevelClass;

/**
 * 产生穿上 Lombok Builder注解插件
 */
public class BuilderByLombokPlugin extends PluginAdapter {
    /**
     * LOMBOK BUILDER 类型
     */
    private FullyQualifiedJavaType builder;
    /**
     * LOMBOK 无参构造函数 类型
     */
    private FullyQualifiedJavaType noArgsCons;
    /**
     * LOMBOK 所有参数构造函数
     */
    private FullyQualifiedJavaType allArgsCons;

    private String builderAnnotation;
    private String noArgsConsAnnotation;
    private String allArgsConsAnnotation;

    public BuilderByLombokPlugin() {
        super();
        builder = new FullyQualifiedJavaType(Builder.class.getTypeName());
        builderAnnotation = "@" + Builder.class.getSimpleName();

        noArgsCons = new FullyQualifiedJavaType(NoArgsConstructor.class.getTypeName());
        noArgsConsAnnotation = "@" + NoArgsConstructor.class.getSimpleName();

        allArgsCons = new FullyQualifiedJavaType(AllArgsConstructor.class.getTypeName());
        allArgsConsAnnotation = "@" + AllArgsConstructor.class.getSimpleName();
    }

    @Override
    public boolean validate(List<String> warnings) {
        // No properties are read, so nothing is checked and no warnings are added.
        return true;
    }

    /**
     * 映射关系类型(对应于关系型结构中的普通列)
     *
     * @param topLevelClass － 映射类
     */
    @Override
    public boolean modelBaseRecordClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        addBuilderAndConsAnn(topLevelClass);
        // Whether the class is kept in the output is left to PluginAdapter.
        return super.modelBaseRecordClassGenerated(topLevelClass, introspectedTable);
    }

    /**
     * 映射关系类型(对应于关系型结构中的主键列)
     *
     * @param topLevelClass － 映射类
     */
    @Override
    public boolean modelPrimaryKeyClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        addBuilderAndConsAnn(topLevelClass);
        return super.modelPrimaryKeyClassGenerated(topLevelClass, introspectedTable);
    }

    /**
     * 映射关系类型( 对应于关系型结构中的 BLOB 列)
     *
     * @param topLevelClass － 映射类
     */
    @Override
    public boolean modelRecordWithBLOBsClassGenerated(TopLevelClass topLevelClass, IntrospectedTable introspectedTable) {
        addBuilderAndConsAnn(topLevelClass);
        return super.modelRecordWithBLOBsClassGenerated(topLevelClass, introspectedTable);
    }

    private void addBuilderAndConsAnn(TopLevelClass topLevelClass) {
        List<String> annotations = topLevelClass.getAnnotations();
        // An exact text match, so an annotation already written with arguments, such as
        // "@Builder(toBuilder = true)", does not match and a second @Builder would be added.
        if (!annotations.contains(builderAnnotation)) {
            topLevelClass.addImportedType(builder);
            topLevelClass.addAnnotation(builderAnnotation);
        }

        // Once @NoArgsConstructor is present, Lombok's @Builder needs an all-args constructor,
        // which the next block supplies.
        if (!annotations.contains(noArgsConsAnnotation)) {
            topLevelClass.addImportedType(noArgsCons);
            topLevelClass.addAnnotation(noArgsConsAnnotation);
        }

        if (!annotations.contains(allArgsConsAnnotation)) {
            topLevelClass.addImportedType(allArgsCons);
            topLevelClass.addAnnotation(allArgsConsAnnotation);
        }
    }
}
