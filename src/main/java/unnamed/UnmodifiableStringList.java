/*
 * Read-only view over a ProtoStringList: sizes, String reads, raw elements and byte strings come
 * straight from the wrapped list, while every mutating path throws UnsupportedOperationException.
 * The wrapped list is stored, not copied, so later changes to it show through this view. The
 * custom iterators wrap the delegate's iterators so that their remove, set and add cannot reach
 * the delegate. Inherited AbstractList mutators such as add and set throw too, since
 * AbstractList's defaults do.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableStringList extends AbstractList<String> implements ProtoStringList, RandomAccess {
    /**
     * The wrapped list, held by reference and never replaced after construction.
     */
    public final ProtoStringList delegate;

    /**
     * Returns the delegate's stored element as is, without converting it to a String.
     */
    @Override // ProtoStringList
    public Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }

    /**
     * The returned list comes straight from the delegate and is not wrapped by this class.
     */
    @Override // ProtoStringList
    public List<?> getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    /**
     * Already unmodifiable, so returning this avoids wrapping the view in a second layer.
     */
    @Override // ProtoStringList
    public ProtoStringList getUnmodifiableView() {
        return this;
    }

    @Override // ProtoStringList
    public ByteString getByteString(int index) {
        return this.delegate.getByteString(index);
    }

    @Override // java.util.AbstractList, java.util.List
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            public ListIterator<String> delegate;

            {
                // Runs once per iterator in the instance initializer, capturing index from the
                // enclosing call.
                this.delegate = UnmodifiableStringList.this.delegate.listIterator(index);
            }

            @Override // java.util.ListIterator, java.util.Iterator
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override // java.util.ListIterator, java.util.Iterator
            public String next() {
                return this.delegate.next();
            }

            @Override // java.util.ListIterator
            public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override // java.util.ListIterator
            public String previous() {
                return this.delegate.previous();
            }

            @Override // java.util.ListIterator
            public int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override // java.util.ListIterator
            public int previousIndex() {
                return this.delegate.previousIndex();
            }

            // These three mutators throw, which blocks changes the delegate iterator could
            // otherwise make.
            @Override // java.util.ListIterator, java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override // java.util.ListIterator
            public void set(String string) {
                throw new UnsupportedOperationException();
            }

            @Override // java.util.ListIterator
            public void add(String string) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Uses the delegate's own iterator for traversal, wrapped only so that remove throws.
     */
    @Override // java.util.AbstractList, java.util.List
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            public Iterator<String> delegate;

            {
                this.delegate = UnmodifiableStringList.this.delegate.iterator();
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override // java.util.Iterator
            public String next() {
                return this.delegate.next();
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Adding raw bytes is refused like the other mutations.
     */
    @Override // ProtoStringList
    public void addByteString(ByteString element) {
        throw new UnsupportedOperationException();
    }

    public UnmodifiableStringList(ProtoStringList list) {
        this.delegate = list;
    }

    /**
     * Size is read from the delegate on each call, so a view over an empty list grows if the
     * delegate later gains elements.
     */
    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        return this.delegate.size();
    }

    /**
     * Index checks and conversion to String are left to the delegate's get.
     */
    @Override // java.util.AbstractList, java.util.List
    public String get(int index) {
        return this.delegate.get(index);
    }
}
