package com.solnofen.data.essential.exception.graph;

import com.solnofen.exception.SolnofenException;

/**
 * 表示灌入 Neo4j 的图节点和关系都必须有属性值集合, 但集合为空
 */
public class RecordPropertyEmptyException extends SolnofenException {
}
