/*
 * On click, finishes the quick start activity and removes its task from the recent tasks list,
 * instead of only closing the screen.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

public final class FinishActivityOnClick implements View.OnClickListener {
    public final QuickStartActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finishAndRemoveTask();
    }

    public FinishActivityOnClick(QuickStartActivity qSActivity) {
        this.activity = qSActivity;
    }
}
