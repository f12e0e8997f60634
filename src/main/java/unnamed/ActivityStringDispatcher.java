package unnamed;

import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;

public final class ActivityStringDispatcher implements ValueCallback4 {
    public final MihoyoWebActivity activity;

    @Override
    public final void accept(Object o) {
        MihoyoWebActivity activity = this.activity;
        String s = (String) o;
        // Hands the string to the activity's UI thread, because the callback may run on a
        // JavaScript bridge thread.
        activity.runOnUiThread(new ShowMessageRunnable(activity, s));
    }

    public ActivityStringDispatcher(MihoyoWebActivity activity) {
        this.activity = activity;
    }
}
