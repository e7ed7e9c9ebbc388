/*
 * Carries element ids plus per-group property filters; the nested pair's static helpers turn a
 * group and its keys into flat lookup strings, and checkValid accepts a request only when every
 * filter names a group.
 */
package com.solnofen.data.bean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;
import org.springframework.util.CollectionUtils;

/**
 * 构件id & 过滤条件
 */
@Data
public class ElementPropertyFilterRequest {

    private List<String> elementIds;

    private List<GroupAndKeysPair> filter;

    @Data
    public static class GroupAndKeysPair {

        private String group;

        /**
         * null 表示包含该属性组下所有属性项
         */
        private Set<String> keys;

        /**
         * 拼接group和key
         *
         * @param key null表示没有限制key, 此时返回group
         */
        public static String concat(String group, String key) {
            if (key == null) {
                return group;
            }
            // Key comes first: key "len" in group "geo" yields "len%_%geo".
            return key + "%_%" + group;
        }

        /**
         * @param keys 可以为null
         */
        public static Set<String> flatConcat(String group, Set<String> keys) {
            // Null or empty keys give a one-element set holding just the group, which concat also
            // returns for a null key.
            if (CollectionUtils.isEmpty(keys)) {
                Set<String> result = new HashSet<>();
                result.add(group);
                return result;
            }
            return keys.stream().map(k -> GroupAndKeysPair.concat(group, k)).collect(Collectors.toSet());
        }

    }

    /**
     * 检查
     * @return true: 合法的参数
     */
    public static boolean checkValid(ElementPropertyFilterRequest request) {
        // The filter list must not be null; an empty list passes as valid.
        return request.getFilter().stream().noneMatch(it -> it.getGroup() == null);
    }
}
