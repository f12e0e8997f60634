/*
 * Saves which source the brand panel background uses, the string "brand" or "bg", under
 * "brand_panel_bg" each time the matching radio button becomes checked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class BrandPanelBgListener
        implements RadioGroup.OnCheckedChangeListener {

    public final BrandPanelFeature owner;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        BrandPanelFeature feature = this.owner;
        Objects.requireNonNull(feature);
        // Any other id, such as -1 after clearCheck, writes nothing, so the earlier choice stays
        // stored.
        if (checkId == R.id.brand_rb) {
            feature.saveValue("brand_panel_bg", "brand");
        } else if (checkId == R.id.bg_rb) {
            feature.saveValue("brand_panel_bg", "bg");
        }
    }

    public BrandPanelBgListener(BrandPanelFeature $owner) {
        owner = $owner;
    }
}
