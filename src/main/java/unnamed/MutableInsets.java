/*
 * Holds four mutable edge values; the copy constructor takes each field from another instance, so
 * the two can change independently afterwards.
 */
package unnamed;

public class MutableInsets
{
    public int left;
    public int top;
    public int right;
    public int bottom;
    
    public MutableInsets(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    public MutableInsets(final MutableInsets mutableInsets) {
        super();
        this.left = mutableInsets.left;
        this.top = mutableInsets.top;
        this.right = mutableInsets.right;
        this.bottom = mutableInsets.bottom;
    }
}
