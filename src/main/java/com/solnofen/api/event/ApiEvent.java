/*
 * Carries an event of one Type together with a list of payload objects of type T. It can be
 * serialized by Java and by Jackson, and Lombok supplies the accessors, equality, toString and the
 * no-argument constructor that deserializers need.
 */
package com.solnofen.api.event;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NoArgsConstructor
@Data
public class ApiEvent<T> implements Serializable {

    /**
     * 事件类型
     */
    private Type type;

    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@source")
    private List<T> sources = new ArrayList<>();

    public ApiEvent(Type type, T... sources) {
        this.type = type;
        // A null varargs array leaves the list empty instead of failing.
        for (int i = 0; sources != null && i < sources.length; i++) {
            this.addSource(sources[i]);
        }
    }

    public void addSource(T source) {
        this.sources.add(source);
    }

    /**
     * 事件类型
     */
    public enum Type {
        /**
         * 保存或者更新转换事件
         */
        TRANSLATE_SAVE_OR_UPDATE,

        /**
         * 删除转换事件
         */
        TRANSLATE_DELETE;

        /**
         * Matches names ignoring case, so "translate_delete" gives TRANSLATE_DELETE; an unknown or
         * null string returns null.
         */
        public static Type parse(String typeStr) {
            for (Type t : values()) {
                if (t.name().equalsIgnoreCase(typeStr)) {
                    return t;
                }
            }

            return null;
        }
    }
}
