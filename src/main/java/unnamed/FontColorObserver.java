/*
 * Receives an Integer colour and sets it as the text colour of both example widget labels in the
 * night colour screen's binding, so the preview follows each change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

/**
 * Shows the night font colour on the example widget.
 */
public final class FontColorObserver implements Observer<Integer> {

    public final NightColorSettingActivity activity;

    public FontColorObserver(NightColorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer color) {
        activity.binding.exampleWidgetText1.setTextColor(color);
        activity.binding.exampleWidgetText2.setTextColor(color);
    }
}
