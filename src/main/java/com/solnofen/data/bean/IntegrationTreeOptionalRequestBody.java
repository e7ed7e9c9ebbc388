/*
 * Holds optional inputs for building an integration tree: the ordered name hierarchy, element ids
 * paired with file ids, keys for customized nodes, and the sort rules to apply. The setters store
 * the given references directly, with no copy and no null check, so callers and this object share
 * the same lists and map.
 */
package com.solnofen.data.bean;

import java.util.List;
import java.util.Map;

public class IntegrationTreeOptionalRequestBody {

    /**
     * 已排序的层级结构。
     */
    private List<List<String>> sortedNamesHierarchy;

    /**
     * 文件包含的构件信息。
     */
    private List<ElementIdWithFileId> fileIdElementIds;

    /**
     * 自定义节点的key
     */
    private Map<String, String> customizedNodeKeys;

    /**
     * 指定排序规则
     */
    private List<TreeNodeSort> sorts;

    public List<List<String>> getSortedNamesHierarchy() {
        return sortedNamesHierarchy;
    }

    public void setSortedNamesHierarchy(List<List<String>> sortedNamesHierarchy) {
        this.sortedNamesHierarchy = sortedNamesHierarchy;
    }

    public List<ElementIdWithFileId> getFileIdElementIds() {
        return fileIdElementIds;
    }

    public void setFileIdElementIds(List<ElementIdWithFileId> fileIdElementIds) {
        this.fileIdElementIds = fileIdElementIds;
    }

    /**
     * Returns null when no keys were set, since the field has no default.
     */
    public Map<String, String> getCustomizedNodeKeys() {
        return customizedNodeKeys;
    }

    public void setCustomizedNodeKeys(Map<String, String> customizedNodeKeys) {
        this.customizedNodeKeys = customizedNodeKeys;
    }

    public List<TreeNodeSort> getSorts() {
        return sorts;
    }

    public void setSorts(List<TreeNodeSort> sorts) {
        this.sorts = sorts;
    }
}
