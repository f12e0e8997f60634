/*
 * Finishes the activity it holds, so the previous screen returns; nothing is saved here.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

/**
 * Back arrow of the night-colour screen.
 */
public final class BackClickListener implements View.OnClickListener {

    public final NightColorSettingActivity activity;

    public BackClickListener(NightColorSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
