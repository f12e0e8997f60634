/*
 * Iterates an Attributes set by index, wrapping each key and value slot in a new Attribute.
 */
package unnamed;

import java.util.Iterator;

public class AttributeIterator implements Iterator<Attribute> {
    public int i = 0;
    public final Attributes attributes;

    public AttributeIterator(Attributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public boolean hasNext() {
        return i < attributes.size;
    }

    @Override
    public Attribute next() {
        Attribute attr = new Attribute(attributes.keys[i], attributes.values[i], attributes);
        i++;
        return attr;
    }

    @Override
    public void remove() {
        // Steps back to the slot just returned; removeAt shifts later slots down, so next reads
        // the following entry.
        attributes.removeAt(--i);
    }
}
