/*
 * Observes an error message for the game-role chooser screen. A null or empty message shows the
 * role list and hides the error view. Any other text hides the list and shows the error view. The
 * message is set on the error view in both cases.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoActivityGenshinChooseGameRoleBinding;
import com.dalsatec.core.activity.BaseVBActivity;

public final class RpgRoleErrorListener implements Observer {
    public final RpgChooseGameRoleActivity activity;

    public RpgRoleErrorListener(RpgChooseGameRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseVBActivity baseActivity = this.activity;
        // The cast expects the observed value to be a String or null.
        String str = (String) obj;
        // TextUtils.isEmpty treats null and empty text alike, so clearing the message with either
        // one brings the list back.
        if (TextUtils.isEmpty(str)) {
            ((AppwidgetMihoyoActivityGenshinChooseGameRoleBinding) baseActivity.binding).recyclerView.setVisibility(View.VISIBLE);
            ((AppwidgetMihoyoActivityGenshinChooseGameRoleBinding) baseActivity.binding).errorMsg.setVisibility(View.GONE);
        } else {
            ((AppwidgetMihoyoActivityGenshinChooseGameRoleBinding) baseActivity.binding).recyclerView.setVisibility(View.GONE);
            ((AppwidgetMihoyoActivityGenshinChooseGameRoleBinding) baseActivity.binding).errorMsg.setVisibility(View.VISIBLE);
        }
        ((AppwidgetMihoyoActivityGenshinChooseGameRoleBinding) baseActivity.binding).errorMsg.setText(str);
    }
}
