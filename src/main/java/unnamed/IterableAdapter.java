/*
 * Writes an Iterable by passing each element, in iteration order, to the wrapped element adapter.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public class IterableAdapter extends ElementAdapter {

    public final ElementAdapter elementAdapter;

    public IterableAdapter(ElementAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(ValueWriter writer, @Nullable Object value) throws IOException {
        Iterable it = (Iterable) value;
        // A null value writes nothing, and no separators or wrapper are added around the elements.
        if (it != null) {
            for (Object o : it) {
                elementAdapter.write(writer, o);
            }
        }
    }

}
