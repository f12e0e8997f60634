/*
 * Growable list of primitive longs kept in a long array with a separate size count, so the
 * long-typed accessors avoid boxing while the class still offers List<Long>. The boxed add, get
 * and set delegate to addLong, getLong and setLong. Every mutating method first calls
 * checkMutable, and changes in size bump modCount. A single add into a full array grows it by
 * about half, while addAll of another LongArrayList resizes straight to the combined size. The
 * shared EMPTY instance is built and frozen in the static block.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends MutableAbstractList<Long>
        implements Internal.MutableList<Long>, RandomAccess, Marker {

    /**
     * Shared instance with zero capacity that cannot be changed, set up in the static block.
     */
    public static final LongArrayList EMPTY;
    /**
     * The backing store for the list.
     */
    public long[] elements;
    /**
     * The size of the list distinct from the length of the elements array.
     */
    public int size;

    /**
     * Constructs a new mutable {@code LongArrayList}.
     */
    public LongArrayList() {
        // Starts with room for ten elements and none in use.
        this(new long[10], 0);
    }

    /**
     * Adopts the given array as the backing store; size must not exceed elements.length, and slots
     * past size are ignored.
     */
    public LongArrayList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public void add(int index, Long element) {
        addLong(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends Long> collection) {
        checkMutable();
        Objects.requireNonNull(collection);

        // Other collections take the inherited path; only another LongArrayList gets the bulk
        // array copy below.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }

        LongArrayList list = (LongArrayList) collection;
        int otherSize = list.size;
        // Adding an empty list changes nothing, so it reports false and leaves modCount alone.
        if (otherSize == 0) {
            return false;
        }

        // The combined size would overflow an int
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }

        // Grows to exactly the combined size with no spare room, e.g. 8 + 5 grows a length-10
        // array to 13.
        int capacityNeeded = size + otherSize;
        if (capacityNeeded > elements.length) {
            elements = Arrays.copyOf(elements, capacityNeeded);
        }

        System.arraycopy(list.elements, 0, elements, size, list.size);
        size = capacityNeeded;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Other list types fall back to the inherited equality; two LongArrayLists compare their
        // primitive values directly without boxing.
        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }
        LongArrayList other = (LongArrayList) o;
        if (size != other.size) {
            return false;
        }

        long[] arr = other.elements;
        for (int i = 0; i < size; i++) {
            if (elements[i] != arr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Long get(int index) {
        return getLong(index);
    }

    @Override
    public int hashCode() {
        // 31-based polynomial over each value's Internal.hashLong, covering only the first size
        // slots.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = 31 * result + Internal.hashLong(elements[i]);
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        // Non-Long arguments are never found, so contains on an Integer 5 is false even when 5L is
        // stored.
        if (!(o instanceof Long)) {
            return -1;
        }
        long unboxedObject = (Long) o;
        int count = size;
        for (int i = 0; i < count; i++) {
            if (elements[i] == unboxedObject) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Long remove(int index) {
        checkMutable();
        ensureIndexInRange(index);
        long value = elements[index];
        // Shifts the tail left one slot; removing the last element needs no copy.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Moves the tail that starts at toIndex down to fromIndex, e.g. size 5 with range 1..3
        // copies slots 3 and 4 into 1 and 2 and leaves size 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public Long set(int index, Long element) {
        return setLong(index, element);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Long value) {
        // Always appends at the end and always reports true.
        addLong(value);
        return true;
    }

    public void addLong(long value) {
        addLong(size, value);
    }

    private void addLong(int index, long value) {
        checkMutable();
        // An index equal to size is allowed and means append.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }

        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            // A full array of 10 grows to 16, and a zero-length array such as EMPTY's grows to 1,
            // because the +1 keeps growth from stalling at 0.
            long[] newArray = new long[length];

            // Copy the first part directly
            System.arraycopy(elements, 0, newArray, 0, index);
            // Copy the remaining part, leaving a gap at index
            System.arraycopy(elements, index, newArray, index + 1, size - index);
            elements = newArray;
        }

        // Both branches leave a free slot at index; modCount changes because the size did.
        elements[index] = value;
        size++;
        modCount++;
    }

    public long getLong(int index) {
        ensureIndexInRange(index);
        return elements[index];
    }

    /**
     * Returns the replaced value and leaves modCount alone, since the size is unchanged.
     */
    private long setLong(int index, long value) {
        checkMutable();
        ensureIndexInRange(index);
        long previousValue = elements[index];
        elements[index] = value;
        return previousValue;
    }

    /**
     * Valid indexes run from 0 to size-1; array slots beyond size count as absent even though they
     * exist.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    /**
     * Yields text such as Index:7, Size:3.
     */
    public final String makeOutOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public Internal.MutableList<Long> mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is rejected; the copy keeps size and
        // pads extra slots with zeros, e.g. size 3 at capacity 8 holds 3 values with room for 5
        // more.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        long[] newArray = Arrays.copyOf(elements, capacity);
        return new LongArrayList(newArray, size);
    }

    static {
        // 空集合预留空间也设为0而非默认容量
        EMPTY = new LongArrayList(new long[0], 0);
        // Clearing isMutable marks the shared instance as frozen before any other code can use it.
        EMPTY.isMutable = false;
    }

}
