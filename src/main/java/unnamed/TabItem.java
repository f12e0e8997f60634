/*
 * Holds the position, size, look and state of one tab, with a hit test on its bounds and a switch
 * that clears its icon and listener when the tab is made inactive.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class TabItem implements Hittable {
    /**
     * Position starts at -1 until the tab is laid out.
     */
    public float x = -1;
    public float y = -1;
    public int width;
    public int height;
    public boolean selected;
    public boolean pressed;
    public boolean enabled;
    public boolean visible = true;
    public boolean active = true;
    public int alpha = 50;

    //图片
    public Drawable icon;
    public int iconColor;

    public TabItemListener listener;

    public CharSequence text;
    public int textColor;
    public float rotation;

    public int margin;
    public int padding;
    public float scale;

    public int state;
    public int gravity;

    public int index;
    public int color;

    @Override
    public boolean contains(float x, float y) {
        // All edges count as inside: with x = 10 and width 20, any x from 10 to 30 hits.
        return x >= this.x && x <= this.x + width
                && y >= this.y && y <= this.y + height;
    }

    public void setActive(boolean active) {
        // Deactivating drops the icon and listener; setting active back to true does not restore
        // them.
        if (!active) {
            icon = null;
            listener = null;
        }
        this.active = active;
    }
}
