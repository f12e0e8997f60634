/*
 * Static helpers that reduce notification people to their string keys and merge key lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * People of a notification on releases before Android P, which know people only by key.
 */
public final class PersonCompat {

    public static List<String> toKeys(List<CompatPerson> people) {
        List<String> keys = new ArrayList<>();
        if (people != null) {
            for (CompatPerson person : people) {
                // People without a key are dropped, and a null list gives an empty result.
                if (person.key != null) {
                    keys.add(person.key);
                }
            }
        }
        return keys;
    }

    /**
     * Both lists' keys, without repeats, in order.
     */
    public static List<String> mergeKeys(List<String> first, List<String> second) {
        // A LinkedHashSet keeps first appearances in order: [a, b] and [b, c] give [a, b, c]; a
        // null list counts as empty.
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        if (first != null) {
            keys.addAll(first);
        }
        if (second != null) {
            keys.addAll(second);
        }
        return new ArrayList<>(keys);
    }
}
