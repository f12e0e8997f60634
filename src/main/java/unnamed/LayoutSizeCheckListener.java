/*
 * Saves the layout size when a radio button is picked: size_normal stores 0 and size_small stores
 * 1 under "layout_size".
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class LayoutSizeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final UsageSizeSettingPage page;

    public LayoutSizeCheckListener(UsageSizeSettingPage page) {
        this.page = page;
    }

    @Override
    public final void onCheckedChanged(RadioGroup v, int statusOrNetDelay) {
        final UsageSizeSettingPage page = this.page;
        // The second argument is the checked button's id; any id other than these two saves
        // nothing.
        if (statusOrNetDelay == R.id.size_normal) {
            page.saveValue("layout_size", 0);
        } else if (statusOrNetDelay == R.id.size_small) {
            page.saveValue("layout_size", 1);
        }
    }
}
