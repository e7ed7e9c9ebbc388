/*
 * Pairs an element id with a name; Lombok lets it be built empty or from both.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 构件id与名称
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ElementIdWithName {
    private String elementId;
    private String name;
}
