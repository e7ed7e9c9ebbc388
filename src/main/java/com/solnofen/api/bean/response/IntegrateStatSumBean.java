/*
 * Extends the StatSumBean totals with counts of successful, failed and metered integrated files.
 */
package com.solnofen.api.bean.response;

import lombok.Data;

@Data
public class IntegrateStatSumBean extends StatSumBean {
    /**
     * 成功集成文件数
     */
    private Long successFileSum;
    /**
     * 失败集成文件数
     */
    private Long failureFileSum;
    /**
     * 计量集成文件数
     */
    private Long valuatedFileSum;
}
