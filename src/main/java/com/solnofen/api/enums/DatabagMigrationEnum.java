/*
 * Names the kinds of databag migration by a lowercase value and looks them up through a map built
 * from all the constants.
 */
package com.solnofen.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public enum DatabagMigrationEnum{
    TRANSLATE("translate"),
    INTEGRATE("integrate"),
    COMPARE("compare"),
    DERIVATIVE("derivative"),
    CLASH_DETECTIVE("clash-detective");

    String value;

    /**
     * The map is keyed by each value as declared, all lowercase, which is why parse lower-cases
     * its input: "Clash-Detective" finds CLASH_DETECTIVE. Null or empty input gives null.
     */
    private static Map<String, DatabagMigrationEnum> MAP = Arrays.stream(values()).collect(Collectors.toMap(DatabagMigrationEnum::getValue, Function.identity()));

    public static DatabagMigrationEnum parse(String value){
        if(StringUtils.isEmpty(value)){
            return null;
        }
        return MAP.get(value.toLowerCase());
    }

    public String getValue(){return this.value;}

    DatabagMigrationEnum(String value){
        this.value = value;
    }
}
