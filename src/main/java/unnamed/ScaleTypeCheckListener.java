/*
 * Radio group listener that maps the two known buttons to image scale types and saves the ordinal;
 * any other id saves nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

/**
 * Saves the picked picture scale type ("picture_scale", an ImageView.ScaleType ordinal).
 */
public final class ScaleTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ImgScaleSettingItem item;

    public ScaleTypeCheckListener(ImgScaleSettingItem item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.fit_center_rb) {
            // The platform enum's ordinal is stored, so it must be read back by indexing
            // ScaleType.values() the same way.
            item.saveValue("picture_scale", ImageView.ScaleType.FIT_CENTER.ordinal());
        } else if (checkedId == R.id.center_crop_rb) {
            item.saveValue("picture_scale", ImageView.ScaleType.CENTER_CROP.ordinal());
        }
    }
}
