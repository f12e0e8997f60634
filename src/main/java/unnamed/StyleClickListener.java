/*
 * Clicking a style option saves that option's index as the chosen style through the setting's
 * saveValue.
 */
package unnamed;

import android.view.View;

public final class StyleClickListener implements View.OnClickListener {
    public final TabStyleSetting host;
    public final int index;

    public StyleClickListener(TabStyleSetting host, int index) {
        this.host = host;
        // The index is fixed when the listener is created, and every click saves that same value.
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        host.saveValue("alipay_2x1_style", index);
    }
}
