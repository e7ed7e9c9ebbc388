/*
 * Checks that ApiEvent.Type.parse maps a lower-case name to its constant and returns null for an
 * unknown name, and that sources from the constructor and from addSource stay in order.
 */
package com.solnofen.api.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ApiEventTest {

    @Test
    void typesParseAndSourcesAreKept() {
        assertEquals(ApiEvent.Type.TRANSLATE_DELETE, ApiEvent.Type.parse("translate_delete"));
        assertNull(ApiEvent.Type.parse("translate"));

        ApiEvent<String> event = new ApiEvent<>(ApiEvent.Type.TRANSLATE_SAVE_OR_UPDATE, "f1", "f2");
        event.addSource("f3");
        assertEquals(ApiEvent.Type.TRANSLATE_SAVE_OR_UPDATE, event.getType());
        assertEquals(Arrays.asList("f1", "f2", "f3"), event.getSources());
    }
}
