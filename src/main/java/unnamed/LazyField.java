/*
 * Holds a message's bytes and extension registry in LazyFieldBase and resolves them to a message
 * through getValue. equals, hashCode and toString all delegate to that resolved message.
 * LazyEntryIterator wraps each map entry whose value is a LazyField in a LazyEntry, so callers see
 * messages instead of fields. LazyEntry.setValue swaps in a new message directly on the underlying
 * field.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Iterator;
import java.util.Map;

//下面的equals()、hashCode()和 toString方法都调用的是getMessage()获取到的数据
public class LazyField extends LazyFieldBase{

    // 构造参数defaultInstance不会被保存，此字段始终为null
    public final MessageLite defaultValue = null;

    public LazyField(
            MessageLite defaultInstance,
            ExtensionRegistryLite extensionRegistry,
            ByteString bytes) {
        super(extensionRegistry,bytes);
    }

    @Override
    public boolean equals(Object obj) {
        // obj is compared against the resolved message and is not unwrapped first.
        return getMessage().equals(obj);
    }

    @Override
    public int hashCode() {
        return getMessage().hashCode();
    }

    @Override
    public String toString() {
        return getMessage().toString();
    }

    public MessageLite getMessage() {
        return super.getValue(defaultValue);
    }

    /** A map iterator which will lazily load a LazyEntry */
    public static class LazyEntryIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        public boolean hasNext() {
            return iterator.hasNext();
        }

        public Object next() {
            Map.Entry entry = iterator.next();
            // Only entries holding a LazyField are wrapped; others are returned as they are, so
            // next yields either kind of entry.
            return entry.getValue() instanceof LazyField
                    ? new LazyField.LazyEntry<K>(entry)
                    : entry;
        }

        public void remove() {
            iterator.remove();
        }
    }

    /** A map entry which will lazily load a LazyField */
    public static class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        public K getKey() {
            return entry.getKey();
        }

        public Object getValue() {
            LazyField field = entry.getValue();
            // A null field yields null without any resolution.
            return field == null ? null : field.getMessage();
        }

        public Object setValue(Object newValue) {
            //LazyField 只用于MessageSet.并且MessageSet的值必须是一个MessageLite的实例对象
            if (!(newValue instanceof MessageLite)) {
                throw new IllegalArgumentException(
                        "LazyField now only used for MessageSet, "
                                + "and the value of MessageSet must be an instance of MessageLite");
            }
            LazyFieldBase field = entry.getValue();
            MessageLite newMessage = (MessageLite) newValue;
            // The returned value is the field's value member as it stood before replacement.
            MessageLite oldValue = field.value;
            // Both byte holders are cleared before storing the message, so no stored bytes
            // describing the old message remain beside it.
            field.delayedBytes = null;
            field.memoizedBytes = null;
            field.value = newMessage;
            return oldValue;
        }
    }
}
