/*
 * Hands out a new, empty ArrayList on every call, and the constructor ignores its config argument.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayListFactory implements ObjectFactory {
    public ArrayListFactory(final ConfigHolder configHolder) {
    }

    @Override
    public Object createList() {
        return new ArrayList<>();
    }
}
