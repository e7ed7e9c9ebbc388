/*
 * Response body listing multi-model clash detection tasks: the outer bean only wraps the items
 * list, and each item carries the task id, its two selection sets and a creation time written
 * through GMT0Serializer.
 */
package com.solnofen.api.bean.response.clashDetective;

import com.alibaba.fastjson.annotation.JSONField;
import com.solnofen.bean.v1.GMT0Serializer;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

@Data
public class MultiModelClashDetectiveList {

    /**
     * Left null, not empty, when never set.
     */
    private List<MultiModelClashItemBean> items;

    @NoArgsConstructor
    @Data
    public static class MultiModelClashItemBean {
        private Long clashDetectiveId;

        /**
         * 选择集A
         */
        private List<ClashDetectiveSelectionItem> selectionA;
        /**
         * 选择集B
         */
        private List<ClashDetectiveSelectionItem> selectionB;
        /**
         * 创建时间
         */
        @JSONField(serializeUsing = GMT0Serializer.class)
        private Date createTime;

    }
}
