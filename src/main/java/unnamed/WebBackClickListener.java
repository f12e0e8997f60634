/*
 * Click listener that finishes the MihoyoLoginActivity it holds, whatever view it is attached to.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final MihoyoLoginActivity activity;

    @Override
    public final void onClick(View widget) {
        activity.finish();
    }

    public WebBackClickListener(MihoyoLoginActivity activity) {
        this.activity = activity;
    }
}
