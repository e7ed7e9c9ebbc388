/*
 * Extends the file item with one item source string; equality includes inherited fields.
 */
package com.solnofen.bdfs.bean.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带有文件源的文件项
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FileItemWithItemSourceDTO extends FileItemDTO {
    private String itemSource;
}
