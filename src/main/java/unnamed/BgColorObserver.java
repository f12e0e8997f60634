/*
 * Tints the example widget's background image with each new night background colour the observed
 * data emits, so the preview follows every change.
 */
package unnamed;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

/**
 * Shows the night background colour on the example widget.
 */
public final class BgColorObserver implements Observer<Integer> {

    public final NightColorSettingActivity activity;

    public BgColorObserver(NightColorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer color) {
        // The colour is unboxed here, so it must not be null.
        activity.binding.exampleWidgetBg.setImageTintList(ColorStateList.valueOf(color));
    }
}
