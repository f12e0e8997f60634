/*
 * Holds an ordered, growable list of name/value string pairs. The list reference is final, but
 * callers can add or remove entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public static class NamedValue {
        public final String name;
        public final String value;

        public NamedValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final List<NamedValue> items = new ArrayList<>();
}
