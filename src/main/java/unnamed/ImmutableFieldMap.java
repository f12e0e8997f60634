/*
 * Map from field descriptors to values that, when frozen, also locks the list values of repeated
 * fields. makeImmutable walks both the array-held entries and the overflow entries, replaces each
 * repeated field's List with an unmodifiable view, and then lets the parent finish freezing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableFieldMap extends SmallSortedMap<Descriptors.Descriptor, Object> {

    public ImmutableFieldMap(int arraySize) {
        super(arraySize, null);
    }

    @Override
    public void makeImmutable() {
        // This guard stops a second call from wrapping lists that are already wrapped.
        if (!isImmutable) {
            for (int i = 0; i < getArraySize(); i++) {
                Map.Entry<Descriptors.Descriptor, Object> entry = getArrayEntry(i);
                Descriptors.Descriptor key = entry.getKey();
                if (key.isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry<Descriptors.Descriptor, Object> entry : getOverflowEntries()) {
                Descriptors.Descriptor key = entry.getKey();
                if (key.isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
