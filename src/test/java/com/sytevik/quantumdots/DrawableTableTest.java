/*
 * Checks the drawable table in two ways. One test reflects over every declared field to check its
 * modifiers, its type and its packed prefix, and checks that the sorted IDs run without a gap or a
 * repeat. The other resolves the day-calendar names through public field lookup, as the
 * command-line example does, and checks both ends of the day range.
 */
package com.sytevik.quantumdots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class DrawableTableTest {

  /** Resolves a drawable name through the table's public fields, as the class doc advises. */
  private static Integer resolve(String name) throws IllegalAccessException {
    try {
      return R$drawable.class.getField(name).getInt(null);
    } catch (NoSuchFieldException e) {
      // Returning null rather than throwing lets the tests assert on a missing name with
      // assertNull.
      return null;
    }
  }

  @Test
  void tableIsOneContiguousRunOfPackedIds() throws IllegalAccessException {
    Field[] fields = R$drawable.class.getDeclaredFields();
    assertEquals(1412, fields.length);
    int[] ids = new int[fields.length];
    for (int i = 0; i < fields.length; i++) {
      Field field = fields[i];
      int modifiers = field.getModifiers();
      assertTrue(
          Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers),
          field.getName());
      assertEquals(int.class, field.getType(), field.getName());
      ids[i] = field.getInt(null);
      assertEquals(0x7f, ids[i] >>> 24, field.getName());
      assertEquals(0x08, (ids[i] >>> 16) & 0xff, field.getName());
    }
    // getDeclaredFields returns fields in no guaranteed order, so the IDs are sorted before the
    // run is checked.
    Arrays.sort(ids);
    assertEquals(0x7f080013, ids[0]);
    for (int i = 1; i < ids.length; i++) {
      // With 1412 fields, a run starting at 0x7f080013 must end at 0x7f080013 + 1411 = 0x7f080596,
      // which the last assertion confirms.
      assertEquals(ids[i - 1] + 1, ids[i], "gap or repeat after 0x" + Integer.toHexString(ids[i - 1]));
    }
    assertEquals(0x7f080596, ids[ids.length - 1]);
  }

  @Test
  void dayCalendarNamesResolveAtRunTime() throws IllegalAccessException {
    Set<Integer> ids = new HashSet<>();
    for (String prefix : new String[] {"calendar_", "today_calendar_"}) {
      for (int day = 1; day <= 31; day++) {
        Integer id = resolve(prefix + day);
        assertNotNull(id, prefix + day);
        ids.add(id);
      }
      assertNull(resolve(prefix + 0));
      assertNull(resolve(prefix + 32));
    }
    // Getting 62 distinct IDs, 31 days for each of the two prefixes, shows that no two names share
    // an ID.
    assertEquals(62, ids.size());
  }
}
