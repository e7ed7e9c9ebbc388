/*
 * Three-level result tree for a model comparison: specialties hold categories, categories hold
 * elements, and each element carries its diff type plus ids locating it in the previous and
 * following files.
 */
package com.solnofen.data.bean;

import com.solnofen.data.enums.DiffType;
import lombok.Data;

import java.util.List;

@Data
public class ModelCompareTree {

    private List<SpecialtyNode> specialties;

    @Data
    public static class SpecialtyNode{
        private String specialtyId;
        private String specialtyName;
        /**
         * A stored count that nothing here ties to the size of categories.
         */
        private int itemCount;
        private List<CategoryNode> categories;
    }

    @Data
    public static class CategoryNode{
        private String categoryId;
        private String categoryName;
        private int itemCount;
        private List<ElementNode> elements;
    }

    @Data
    public static class ElementNode{
        private DiffType diffType;
        private String name;

        private String previousFileId;
        private String previousElementId;
        private String followingFileId;
        private String followingElementId;
    }
}
