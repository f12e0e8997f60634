/*
 * Click listener that asks the NightColorSettingActivity's colorViewModel to update on every
 * click; the clicked view is not inspected.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

public final class NightColorClickListener implements View.OnClickListener {
    public final NightColorSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.colorViewModel.update();
    }

    public NightColorClickListener(NightColorSettingActivity activity) {
        this.activity = activity;
    }
}
