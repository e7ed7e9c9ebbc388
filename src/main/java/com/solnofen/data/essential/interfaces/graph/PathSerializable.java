/*
 * Contract for types rebuilt from a graph Path; deserialize maps a Path to an R.
 */
package com.solnofen.data.essential.interfaces.graph;

import com.solnofen.data.essential.bean.graph.Path;

public interface PathSerializable<R extends PathSerializable<R>> extends GraphObjectSerializable {
    R deserialize(Path path);
}
