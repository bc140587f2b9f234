/*
 * Reflects over every nested class of R and checks each static int field: top byte 0x7f, second
 * byte equal within one class but different between classes, and no value repeated.
 */
package com.ralnerex.science17527;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowPackageTypeEntryScheme() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's type byte; for example, 0x7f030001 gives
                    // 0x03.
                    typeByte = (id >>> 16) & 0xff;
                    assertTrue(name + " type shared with another class", types.add(typeByte));
                }
                assertEquals(name + " type", (int) typeByte, (id >>> 16) & 0xff);
                assertTrue(name + " repeated", ids.add(id));
            }
        }
        // Classes with no fields add no type byte, so this counts only non-empty ones.
        assertEquals(8, types.size());
    }
}
