/*
 * On click, saves the style id bound at construction under "upwallet_2x1_style", so each style
 * option needs its own listener instance.
 */
package unnamed;

import android.view.View;

public final class StyleClickListener2 implements android.view.View.OnClickListener {
    public final UpWalletStyleFeature owner;
    public final int styleId;

    public StyleClickListener2(UpWalletStyleFeature feature, int styleId) {
        owner = feature;
        this.styleId = styleId;
    }

    @Override
    public final void onClick(View view) {
        owner.saveValue("upwallet_2x1_style", styleId);
    }
}
