package unnamed;

import android.view.View;

import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;

/**
 * The back button finishes the web activity.
 */
public final class WebBackClickListener implements View.OnClickListener {
    public final MihoyoWebActivity activity;

    @Override
    public final void onClick(View widget) {
        activity.finish();
    }

    public WebBackClickListener(MihoyoWebActivity activity) {
        this.activity = activity;
    }
}
