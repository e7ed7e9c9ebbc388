/*
 * Response data for one model comparison group: its id, name, status and item list, where each
 * item adds view tokens for both files to the inherited file-pair fields.
 */
package com.solnofen.api.bean.response;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter
@EqualsAndHashCode
@ToString
public class ModelCompareDetailBean {
    /** 比对信息Id */
    private Long compareId;
    /** 模型比对组名称 */
    private String name;
    /** 状态 */
    private String status;
    /** 模型比对项列表 */
    private List<ModelCompareFileBeanWithViewToken> modelCompareItems;

    /**
     * With callSuper false, equals and hashCode compare only the two token fields, so items
     * differing just in inherited file ids count as equal.
     */
    @Getter @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class ModelCompareFileBeanWithViewToken extends ModelCompareFileBean {
        /** 后者viewToken */
        private String followingViewToken;
        /** 前者viewToken */
        private String previousViewToken;
    }
}
