/*
 * Allocates head with one slot more than capacityHint and points tail at that same array, with
 * size starting at zero.
 */
package unnamed;

public class LinkedArrayList<T> {

    public final Object[] head;
    
    public Object[] tail;
    
    public int size;
    
    public LinkedArrayList(int capacityHint) {
        super();
        this.head = new Object[capacityHint + 1];
        this.tail = head;
    }
    
    public interface ElementPredicate<T> extends ElementTester<T> {
        @Override
        boolean test(T element);
    }

}
