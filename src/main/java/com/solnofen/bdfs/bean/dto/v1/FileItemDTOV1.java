/*
 * Holds a reduced file item: ids, name, path and length, with Lombok accessors.
 */
package com.solnofen.bdfs.bean.dto.v1;

import lombok.Data;

/**
 * 文件项
 */
@Data
public class FileItemDTOV1 {
    private String id;
    private String fileId;
    private String name;
    private String path;
    private Long length;
}
