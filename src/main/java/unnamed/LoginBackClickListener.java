/*
 * Closes the login activity when the back view is clicked, with no other cleanup.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class LoginBackClickListener implements View.OnClickListener {
    public final MihoyoLoginActivity activity;

    public LoginBackClickListener(MihoyoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p1) {
        activity.finish();
    }
}
