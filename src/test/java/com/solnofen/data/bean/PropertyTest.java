/*
 * Checks data-bean helpers: the shared groups and items that Property.getCommonProperty keeps, the
 * key helpers and validity check of ElementPropertyFilterRequest, CollectionUtils.permute, and the
 * bounding box that ElementsWithBoundingBox grows.
 */
package com.solnofen.data.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnofen.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class PropertyTest {

    /**
     * Every property built here has element id e1 and guid g1, so the common property keeps that
     * guid while the differing names become null.
     */
    private static Property property(String name, PropertyGroup... groups) {
        Property property = new Property("e1", name);
        property.setGuid("g1");
        property.setProperties(new ArrayList<>(Arrays.asList(groups)));
        return property;
    }

    @Test
    void commonPropertyKeepsSharedGroupsAndItems() {
        PropertyItem height = new PropertyItem("height", "3", "m", 1, "c1", "{\"k\":1}");
        // Differs from height only in code and the last argument, yet is expected to be equal with
        // the same hash code. The shared item keeps p1's copy, which has code c1.
        PropertyItem heightOtherCode = new PropertyItem("height", "3", "m", 1, "c2", null);
        PropertyItem width = new PropertyItem("width", "2", "m", 1, null, null);
        Property p1 = property("wall", new PropertyGroup("size", Arrays.asList(height, width)), new PropertyGroup("material", Collections.singletonList(width)));
        // p2's width has value 5, not 2, so only height stays in the size group. The material
        // group, which p2 lacks, is dropped.
        Property p2 = property("door", new PropertyGroup("size", Arrays.asList(heightOtherCode, new PropertyItem("width", "5"))));

        Property common = Property.getCommonProperty(p1, p2);

        assertNull(common.getName());
        assertEquals("g1", common.getGuid());
        assertEquals(1, common.getProperties().size());
        assertEquals("size", common.getProperties().get(0).getGroup());
        assertEquals(Collections.singletonList(height), common.getProperties().get(0).getItems());
        assertEquals("c1", common.getProperties().get(0).getItems().get(0).getCode());
        assertEquals(heightOtherCode, height);
        assertEquals(heightOtherCode.hashCode(), height.hashCode());
        // A different unit does make two items unequal.
        assertFalse(width.equals(new PropertyItem("width", "2", "cm", 1, null, null)));

        // A null side returns the other argument itself. Two nulls give a property with no groups,
        // and so do two properties with no group name in common.
        assertSame(p1, Property.getCommonProperty(p1, null));
        assertSame(p2, Property.getCommonProperty(null, p2));
        assertTrue(Property.getCommonProperty(null, null).getProperties().isEmpty());
        assertTrue(Property.getCommonProperty(p1, property("x", new PropertyGroup("other", Collections.singletonList(width)))).getProperties().isEmpty());
    }

    @Test
    void filterRequestHelpers() {
        // concat writes the key, then %_%, then the group, or the group alone when the key is
        // null. flatConcat does this for each key.
        assertEquals("k%_%g", ElementPropertyFilterRequest.GroupAndKeysPair.concat("g", "k"));
        assertEquals("g", ElementPropertyFilterRequest.GroupAndKeysPair.concat("g", null));
        assertEquals(Set.of("a%_%g", "b%_%g"), ElementPropertyFilterRequest.GroupAndKeysPair.flatConcat("g", Set.of("a", "b")));
        assertEquals(Set.of("g"), ElementPropertyFilterRequest.GroupAndKeysPair.flatConcat("g", null));

        ElementPropertyFilterRequest request = new ElementPropertyFilterRequest();
        ElementPropertyFilterRequest.GroupAndKeysPair pair = new ElementPropertyFilterRequest.GroupAndKeysPair();
        pair.setGroup("g");
        request.setFilter(new ArrayList<>(Collections.singletonList(pair)));
        assertTrue(ElementPropertyFilterRequest.checkValid(request));
        // One pair with no group makes the request invalid, while a null filter list throws
        // instead of returning false.
        request.getFilter().add(new ElementPropertyFilterRequest.GroupAndKeysPair());
        assertFalse(ElementPropertyFilterRequest.checkValid(request));
        request.setFilter(null);
        assertThrows(NullPointerException.class, () -> ElementPropertyFilterRequest.checkValid(request));
    }

    @Test
    void permute() {
        List<String> pairs = CollectionUtils.permute(Arrays.asList("a", "b"), Arrays.asList(1, 2)).stream()
                .map(p -> p.getLeft() + p.getRight()).collect(Collectors.toList());
        // permute yields every left-right pair with the left order outermost, and nothing for a
        // null left list or an empty right list.
        assertEquals(Arrays.asList("a1", "a2", "b1", "b2"), pairs);
        assertTrue(CollectionUtils.permute(null, Arrays.asList(1)).isEmpty());
        assertTrue(CollectionUtils.permute(Arrays.asList("a"), Collections.emptyList()).isEmpty());
    }

    @Test
    void boundingBoxGrowsWithoutTouchingTheElementBoxes() {
        BoundingBox first = new BoundingBox(new Coordinate(2, 2, 2), new Coordinate(6, 6, 6));
        ElementsWithBoundingBox elements = new ElementsWithBoundingBox();
        elements.addElement("f1", "e1", first);
        elements.addElement("f1", "e2", new BoundingBox(new Coordinate(0, 3, 1), new Coordinate(8, 5, 9)));

        // The overall box takes each axis's minimum and maximum over both boxes: x from 0 to 8, y
        // from 2 to 6, z from 1 to 9.
        assertEquals(new BoundingBox(new Coordinate(0, 2, 1), new Coordinate(8, 6, 9)), elements.getBoundingBox());
        // The first box passed in must stay unchanged while the overall box grows.
        assertEquals(new BoundingBox(new Coordinate(2, 2, 2), new Coordinate(6, 6, 6)), first);
    }
}
