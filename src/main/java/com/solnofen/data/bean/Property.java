/*
 * Holds one element's descriptive data (id, name, bounding box, family guid, guid and property
 * groups) and works out what two such records share. getCommonProperty compares the scalar fields
 * directly and hands the group lists to getCommonPropertyGroups, which pairs groups by name and
 * calls getCommonPropertyItems to keep only items that are equal under PropertyItem.equals. Each
 * helper returns null rather than an empty list when nothing is shared. A result can be passed
 * back in as an argument, so repeated calls narrow several records down to what they all have in
 * common.
 */
package com.solnofen.data.bean;

import com.solnofen.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

/**
 * 构件属性
 *
 */
@Data
@NoArgsConstructor
public class Property {

    /**
     * Chains to the one-argument constructor so elementId is set there; properties still starts as
     * an empty list through its field initializer.
     */
    public Property(String elementId, String name){
        this(elementId);
        this.name = name;
    }

    public Property(String elementId){
        this.elementId = elementId;
    }

    /**
     * 取两个构件属性的共有属性
     * 当两个参数中有一个为空时返回另一个；若都不为空且有不同的属性则对应属性为空，若无不同则保留相同的属性
     * @param p1 构件属性
     * @param p2 构件属性
     * @return 共有属性
     */
    public static Property getCommonProperty(Property p1, Property p2){
        // Starts with every field null except properties, which is an empty list; elementId and
        // boundingBox are never copied into the result, even when both inputs agree.
        Property res = new Property();
        if(p1 == null && p2 == null){
            return res;
        }
        // 当一个为空时返回另一个
        if(p1 == null){
            // Returns the other argument itself rather than a copy, so later changes to the result
            // also change that input.
            return p2;
        }
        if(p2 == null){
            return p1;
        }

        // StringUtils.equals treats two nulls as equal, so a field null in both inputs stays null,
        // and a null against a value also leaves the result null.
        if(StringUtils.equals(p1.getName(), p2.getName())){
            res.setName(p1.getName());
        }
        if(StringUtils.equals(p1.getFamilyGuid(), p2.getFamilyGuid())){
            res.setFamilyGuid(p1.getFamilyGuid());
        }
        if(StringUtils.equals(p1.getGuid(), p2.getGuid())){
            res.setGuid(p1.getGuid());
        }
        // 获取构件属性组的交集
        List<PropertyGroup> commonPropertyGroups = getCommonPropertyGroups(p1.getProperties(), p2.getProperties());
        // When no group is shared the helper returns null, and the result keeps the empty list
        // from the field initializer instead of becoming null.
        if(commonPropertyGroups != null){
            res.setProperties(commonPropertyGroups);
        }
        return res;
    }

    /**
     * 获取构件属性组的交集
     * @param groups1 属性组列表
     * @param groups2 属性组列表
     * @return 共有属性组列表
     */
    private static List<PropertyGroup> getCommonPropertyGroups(List<PropertyGroup> groups1, List<PropertyGroup> groups2){
        List<PropertyGroup> commonGroups = new ArrayList<>();
        CollectionUtils.permute(groups1, groups2).forEach(pair -> {
            PropertyGroup group1 = pair.getLeft();
            PropertyGroup group2 = pair.getRight();
            // Groups match only by name; e.g. "Dimensions" in both inputs, sharing only the item
            // width=3 m, yields a group holding just that item.
            if(StringUtils.equals(group2.getGroup(), group1.getGroup())){
                List<PropertyItem> commonPropertyItems = getCommonPropertyItems(group1.getItems(), group2.getItems());
                // A group present in both but with no equal items is dropped entirely rather than
                // kept with an empty item list.
                if(commonPropertyItems != null){
                    commonGroups.add(new PropertyGroup(group1.getGroup(), commonPropertyItems));
                }
            }
        });
        return commonGroups.isEmpty() ? null : commonGroups;
    }

    /**
     * 获取构件属性项的交集
     * @param items1 属性项列表
     * @param items2 属性项列表
     * @return 共有属性项列表
     */
    private static List<PropertyItem> getCommonPropertyItems(List<PropertyItem> items1, List<PropertyItem> items2){
        List<PropertyItem> commonItems = new ArrayList<>();
        CollectionUtils.permute(items1, items2).forEach(pair -> {
            PropertyItem item1 = pair.getLeft();
            PropertyItem item2 = pair.getRight();
            // Items match on key, value, unit and valueType while code, extension and orderNumber
            // may differ; the left item is kept, so its extra fields win.
            if(item1.equals(item2)){
                commonItems.add(item1);
            }
        });
        return commonItems.isEmpty() ? null : commonItems;
    }

    /**
     * 构件id
     */
    private String elementId;
    /**
     * 构件名称
     */
    private String name;
    /**
     * 构件包围盒
     */
    private BoundingBox boundingBox;
    /**
     * 构件族guid
     */
    private String familyGuid;
    /**
     * 构件属性组
     */
    private List<PropertyGroup> properties = new ArrayList<>();
    /**
     * 构件guid
     */
    private String guid;
}
