/*
 * Carries aggregation output as two lists: family quantity orders as string arrays, and
 * aggregation nodes. Lombok supplies the accessors and a no-argument constructor.
 */
package com.solnofen.data.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@NoArgsConstructor
public class AggregationResult {
    private List<String[]> familyQtyOrders;
    private List<AggregationNode> aggregations;
    /**
     * Shared instance built through the private constructor with two empty ArrayLists, for
     * returning a result with nothing aggregated.
     */
    public static AggregationResult EMPTY = new AggregationResult(new ArrayList<>(), new ArrayList<>());

    private AggregationResult(List<String[]> familyQtyOrders, List<AggregationNode> aggregationNodes) {
        this.familyQtyOrders = familyQtyOrders;
        this.aggregations = aggregationNodes;
    }

}
