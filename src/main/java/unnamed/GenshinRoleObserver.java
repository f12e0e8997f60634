/*
 * Watches a message value and switches the role selection screen between its role list and its
 * error text. A null or empty message shows the list, and any other text shows the error view.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;

public final class GenshinRoleObserver implements Observer {
    public final GenshinChooseGameRoleActivity activity;

    public GenshinRoleObserver(GenshinChooseGameRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // The value must be a String, or this cast throws ClassCastException.
        String message = (String) it;
        // an empty message shows the role list, otherwise the error text
        if (TextUtils.isEmpty(message)) {
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.errorMsg.setVisibility(View.GONE);
        } else {
            activity.binding.recyclerView.setVisibility(View.GONE);
            activity.binding.errorMsg.setVisibility(View.VISIBLE);
        }
        // The text is set in both branches, so an empty message clears any earlier error text.
        activity.binding.errorMsg.setText(message);
    }
}
