/*
 * Keeps an ordered list of callbacks and sends each notification through a shared Notifier.
 * Removing a callback while a notification is running only sets a bit for its index, so list
 * indices stay stable during the walk. lowBits holds indices 0 to 63, and extraBits[k] holds the
 * next 64 indices per word. notifyDepth counts nested notifications, and only the outermost
 * notifyCallbacks deletes the marked entries. add, remove, clone and notifyCallbacks synchronize
 * on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry <C,T,A>
        implements Cloneable{
    //通告，提醒
    public abstract static class Notifier<C, T, A>{
        public abstract void onNotify(C callback,T sender,int arg, A arg2);
    }

    // 当前通知的嵌套深度，不为0时删除回调只做标记
    public int notifyDepth;

    // 回调列表
    public List<C> callbacks = new ArrayList<>();

    // 对于64位以下的索引存储位
    public long lowBits = 0;

    // 高于64位的索引存储位
    public long[] extraBits;

    public final Notifier<C, T, A> notifier;

    /**
     * 使用给定的通知器创建新的回调注册表。
     */
    public CallbackRegistry(Notifier<C, T, A> notifier){
        this.notifier = notifier;
    }

    //将所有未删除的回调添加到新的注册表中
    public synchronized Object clone() throws CloneNotSupportedException {
        CallbackRegistry<C, T, A> newRegistry = null;
        try {
            // The shallow copy shares the notifier, so it must get its own list and cleared bits
            // and depth; otherwise both registries would share removal state.
            newRegistry = (CallbackRegistry<C, T, A>) super.clone();
            newRegistry.lowBits = 0;
            newRegistry.extraBits = null;
            newRegistry.notifyDepth = 0;
            newRegistry.callbacks = new ArrayList<>();

            int numListeners = this.callbacks.size();
            for (int i = 0; i < numListeners; i++) {
                // Only callbacks not marked for removal are copied, so pending removals take
                // effect in the copy.
                if (!this.isBitSet(i)) {
                    newRegistry.callbacks.add(this.callbacks.get(i));
                }
            }
        } catch (CloneNotSupportedException e) {
            // If super.clone throws, the trace is printed and null is returned.
            e.printStackTrace();
        }
        return newRegistry;
    }

    /**
     *向注册表增加回调。
     *
     * @param callback 要添加的回调
     */
    public synchronized void add(C callback){
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null");
        }
        // 查找该回调最后出现的位置
        int index = this.callbacks.lastIndexOf(callback);
        // A callback is appended only if it is absent or its last occurrence is already marked
        // removed, so re-adding during a notification yields a live entry.
        if (index < 0 || isBitSet(index)) {
            this.callbacks.add(callback);
        }
    }

    //从指定bit位，判断被是否设置
    public final boolean isBitSet(int index) {
        // 如果index<64判断bit位对应的值是否为1
        if (index < 64) {
            // Example: index 5 tests bit 5 of lowBits.
            return (lowBits & (1L << index)) != 0;
        }

        //定义一个长整型数组
        long[] bits = extraBits;
        // 如果bit位＝＝＝null，说明没有值则返回false
        if (bits == null) {
            return false;
        }

        // extraBits[0] covers indices 64 to 127, so index 70 maps to word 0, bit 6.
        int bitsIndex = index / 64 - 1;
        //如果索引超出数组长度，则返回false
        if (bitsIndex >= bits.length) {
            // An index beyond the allocated words has never been marked, so it counts as not
            // removed.
            return false;
        } else {
            return (bits[bitsIndex] & (1L << (index % 64))) != 0;
        }
    }

    /**
    * 更新除最近删除的回调外，所有这些回调的值和状态。
    *
    * @param arg 值的实际参数。
      在“全部”通知中，这个值应该被所有回调所接收。
      在“更改”通知中，这是发送到此类型的第一个回调的值。
    */
    public synchronized void notifyCallbacks(T sender, int arg, A arg2){
        // A nonzero depth makes remove() only mark entries instead of shifting the list under the
        // running loops.
        notifyDepth++;
        //callbacks的大小
        int callbackCount = callbacks.size();
        // maxIndex is the last extraBits word, or -1 when only lowBits exists.
        int maxIndex = extraBits == null ? -1 : extraBits.length-1;
        notifyRecurse(sender, arg, arg2, maxIndex);
        // Indices past the last bit word carry no marks, so they are notified with bits 0, up to
        // the size taken before notifying. Example: with no extraBits, maxIndex is -1, the
        // recursion covers 0 to 63 and this call covers 64 up to callbackCount.
        notifyRemovals(sender, arg, arg2, (maxIndex + 2) * Long.SIZE, callbackCount, 0);
        notifyDepth--;
        // Clean up
        if (notifyDepth==0){
            long[] bits = extraBits;
            if (bits != null){  //清除highbits
                // Words are handled from the highest down, so deleting entries never shifts marked
                // indices that are still waiting in lower words.
                for (int bitIndex = bits.length - 1; bitIndex >= 0; bitIndex--) {
                    long bitMask = bits[bitIndex];
                    // 如果bitMask不等于0说明有数值，则去掉它
                    if (bitMask != 0){
                        // Word k starts at index (k+1)*64, one word after lowBits.
                        removeRemovedCallbacks((bitIndex+1)*64, bitMask);
                        bits[bitIndex] = 0;
                    }
                }
            }

            // 如果lowBits有值，则清除它
            if (lowBits != 0){
                removeRemovedCallbacks(0, lowBits);
                lowBits = 0;
            }
        }
    }

    /**
     * Calls the notifier on all callbacks that have not been marked removed from startIndex to endIndex
     */
    public final void notifyRemovals(T sender, int arg, A arg2, int startIndex, int endIndex,
                                long bits) {
        // The bits variable stores information about 64 callbacks at a time. If a bit is set in
        // bits, then the callback at that index should be skipped because it was removed.
        for (int i = startIndex; i < endIndex; i++){
            // Java masks a long shift distance to its low six bits, so the absolute index i
            // selects bit i % 64 of this word.
            if ((bits & (1L << i)) ==0){
                notifier.onNotify(callbacks.get(i), sender, arg, arg2);
            }
        }
    }

    public final void notifyRecurse(T sender, int arg, A arg2, int bitIndex){
        // bitIndex -1 selects lowBits; any other value selects that extraBits word.
        final long bits = bitIndex < 0 ? lowBits : extraBits[bitIndex];
        final int startIndex = ((bitIndex+1)*Long.SIZE);
        final int endIndex = Math.min(callbacks.size(), startIndex+Long.SIZE);
        if (bitIndex >= 0) {
            // Recursing before notifying makes lower words run first, so callbacks are notified in
            // list order.
            notifyRecurse(sender, arg, arg2, bitIndex - 1);
            notifyRemovals(sender, arg, arg2, startIndex, endIndex, bits);
        }else{
            // The lowBits range is clamped to the list size, so fewer than 64 callbacks is
            // handled.
            notifyRemovals(sender, arg, arg2, 0,
                    Math.min(Long.SIZE, callbacks.size()), bits);
        }
    }

    public synchronized void remove(C callback){
        // With no notification running, the first equal element is removed at once; during one,
        // the last occurrence is only marked.
        if (notifyDepth==0){
            callbacks.remove(callback);
        }else{
            int index = callbacks.lastIndexOf(callback);
            if (index >= 0) {
                setRemovalBit(index);
            }
        }
    }

    public final void setRemovalBit(int index) {
        // 如果index < 64的值是1
        if (index < 64){  //index<64的时候，左移index位，而且赋值到lowbits
            lowBits |= 1L << index;
        }else{
            // index / 64 - 1
            int bitsIndex = (index / Long.SIZE)-1;
            long[] bits = extraBits;
            if (bits == null) {
                //新建一个长整型数组
                extraBits = new long[callbacks.size()/Long.SIZE];
            }else if (bits.length <= bitsIndex) {
                //按callbacks的数量扩展数组
                long[] newBits = new long[callbacks.size()/Long.SIZE];
                // Existing marks are carried into the larger array so earlier pending removals are
                // kept.
                System.arraycopy(bits, 0, newBits, 0, bits.length);
                extraBits = newBits;
            }	//在对应位置设置删除标记位
            extraBits[bitsIndex] |= 1L << (index%Long.SIZE);
        }
    }

    public final void removeRemovedCallbacks(int startIndex, long bits) {
        // The 64 indices of this word are walked from highest to lowest, so each removal leaves
        // the lower marked indices in place.
        int endIndex = startIndex + Long.SIZE - 1;
        for (int i = endIndex; i >= startIndex; i--) {
            if ((bits & (1L << i)) != 0) {
                callbacks.remove(i);
            }
        }
    }

}
