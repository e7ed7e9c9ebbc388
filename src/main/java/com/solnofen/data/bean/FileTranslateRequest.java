/*
 * Holds the filters, sort settings and paging position for a file translation search, to be bound
 * from request parameters by Spring. Upload bounds parse day-only text, while translation bounds
 * parse text down to the second. Translation status accepts several values at once, whereas
 * publish status takes one.
 */
package com.solnofen.data.bean;

import com.solnofen.api.enums.ModelStatus;
import com.solnofen.api.enums.TranslateStatus;
import com.solnofen.data.enums.OrderByColumnEnum;
import com.solnofen.data.enums.OrderType;

import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. Paging takes a page size,
 * 40 unless set, plus a searchAfter array giving the start position rather than a page number. The
 * parent name flag starts false.
 */
@Data
public class FileTranslateRequest {

    /**
     * 是否递归
     */
    private boolean recursive;

    /**
     * 是否排除目录
     */
    private boolean excludeFolder;

    /**
     * 源文件后缀筛选
     */
    private String suffix;

    /**
     * 输出格式筛选
     */
    private String outputFormat;

    /**
     * 文件类型筛选
     */
    private String realFileType;

    /**
     * 关键字筛选
     */
    private String keyword;

    /**
     * 上传时间，开始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date uploadTimeFrom;

    /**
     * 上传时间，结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date uploadTimeTo;

    /**
     * 转换时间，开始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date translateTimeFrom;

    /**
     * 转换时间，结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date translateTimeTo;

    /**
     * 发布状态筛选
     */
    private ModelStatus status;

    /**
     * 转换状态筛选，可以多选
     */
    private List<TranslateStatus> translateStatusList;

    /**
     * 是否返回父级名称
     */
    private boolean withParentName = false;

    /**
     * 文件版本号
     */
    private Integer fileVersionIndex;

    /**
     * 分页大小
     */
    private Integer pageSize = 40;

    /**
     * 分页起始位置
     */
    private Object[] searchAfter;

    /**
     * 排序字段
     */
    private OrderByColumnEnum orderByColumn;

    /**
     * 排序类型
     */
    private OrderType orderType;

}
