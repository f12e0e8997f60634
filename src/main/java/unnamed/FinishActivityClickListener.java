/*
 * Click handler that closes the activity it was built with by calling finish on it when the view
 * is tapped.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final GenshinChooseGameRoleActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishActivityClickListener(GenshinChooseGameRoleActivity genshinChooseGameRoleActivity) {
        this.activity = genshinChooseGameRoleActivity;
    }
}
