/*
 * Groups a family name with a list of its family types.
 */
package com.solnofen.data.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@NoArgsConstructor
public class Family {
    /**
     * family name
     */
    private String family;

    /**
     * list of all family types
     */
    private List<String> familyTypes = new ArrayList<>();

    /**
     * The types list starts out empty from its field initializer in both constructors.
     */
    public Family(String family) {
        this.family = family;
    }
}
