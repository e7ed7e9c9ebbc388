package com.solnofen.data.essential.bean.graph;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 描述数据库中的操作统计汇总
 *
 */
@Data
@Accessors(chain = true)
public class ExecuteResultSummary {

    /**
     * 创建的节点数量
     */
    private int nodesCreated;

    /**
     * 删除的节点数量
     */
    private int nodesDeleted;

    /**
     * 创建的关系数量
     */
    private int relationshipsCreated;

    /**
     * 删除的关系数量
     */
    private int relationshipsDeleted;
}
