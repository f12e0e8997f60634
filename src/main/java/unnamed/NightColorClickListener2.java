/*
 * Click listener that calls apply on the night color setting activity's color view model, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

public final class NightColorClickListener2 implements View.OnClickListener {
    public final NightColorSettingActivity activity;

    public NightColorClickListener2(NightColorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.colorViewModel.apply();
    }
}
