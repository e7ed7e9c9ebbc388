/*
 * Builds the Cartesian product of two collections as a list of pairs.
 */
package com.solnofen.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;

public class CollectionUtils {
    /**
     * 集合笛卡儿集
     * @param c1 第一个集合
     * @param c2 第二个集合
     * @return 一对笛卡尔集
     */
    public static <T1, T2> List<Pair<T1, T2>> permute(Collection<T1> c1, Collection<T2> c2) {
        // Null or empty input on either side yields an immutable empty list.
        if(c1 == null || c2 == null || c1.isEmpty() || c2.isEmpty()) {
            return Collections.emptyList();
        }
        // c1 is the outer loop and c2 the inner one: [a,b] × [1,2] gives (a,1), (a,2), (b,1),
        // (b,2).
        return c1.stream().flatMap(e1 -> c2.stream().map(e2 -> Pair.of(e1, e2))).collect(Collectors.toList());
    }
}
