/*
 * Closes the quadrant title edit activity on click. finishAndRemoveTask finishes the activity and
 * also removes its task from the recent tasks list.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;

public final class FinishActivityListener implements View.OnClickListener {
    public final QuadrantTitleEditActivity activity;

    public FinishActivityListener(QuadrantTitleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishAndRemoveTask();
    }
}
