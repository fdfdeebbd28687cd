/*
 * Each argument is looked up on its own, so an unknown name prints one line and the loop goes on
 * to the next name instead of stopping.
 */
import com.sytevik.quantumdots.R$drawable;

/**
 * Resolves each drawable name on the command line to its ID at run time, through the table's
 * public fields, and decodes the ID's package, type and entry fields (0xPPTTEEEE).
 *
 * <p>Run against the built classes: {@code java -cp target/classes example/DrawableLookup.java
 * calendar_1 chromebeta nosuch}
 */
public class DrawableLookup {
  public static void main(String[] args) throws IllegalAccessException {
    for (String name : args) {
      int id;
      try {
        id = R$drawable.class.getField(name).getInt(null);
      } catch (NoSuchFieldException e) {
        System.out.println(name + ": unknown drawable");
        continue;
      }
      // The unsigned shift keeps the package byte positive, so 0x7f080013 prints package 0x7f,
      // type 0x08 and entry 0x0013 (19).
      System.out.printf(
          "%s: 0x%08x package 0x%02x type 0x%02x entry 0x%04x (%d)%n",
          name, id, id >>> 24, (id >>> 16) & 0xff, id & 0xffff, id & 0xffff);
    }
  }
}
