package com.solnofen.api.bean.request.translate;

import lombok.Data;

import java.util.List;

/**
 * @package com.solnofen.api.bean.request.translate
 * @description 批量获取文件翻译状态请求实体
 */
@Data
public class TranslateBatchRequest {

    /**
     * 文件自身ID列表
     */
    private List<Long> fileItemIds;

    /**
     * 翻译状态列表
     */
    private List<Byte> translateStatus;

}
