/*
 * Pairs a file id hash with element ids, with Lombok accessors plus empty and all-field
 * constructors.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileIdHashWithElementIds {
    private String fileIdHash;
    private List<String> elementIds;
}
