/*
 * Reflects over the nested classes of R and checks that every int id they declare has top byte
 * 0x7f, that each nested class has its own distinct type byte, that no id repeats, and that seven
 * type bytes occur.
 */
package com.rallemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnTypeByteAndNoIdRepeats() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Passing null reads a static field, so every field must be a static int.
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                String name = type.getSimpleName();
                // For example, 0x7f020001 gives type byte 0x02, and the assertion fails if another
                // class already claimed 0x02.
                assertEquals(field.getName(), name, typeOfByte.computeIfAbsent((id >>> 16) & 0xff, b -> name));
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // There is one entry per distinct type byte.
        assertEquals(7, typeOfByte.size());
    }
}
