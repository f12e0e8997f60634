/*
 * Close button of QuadrantEditActivity that saves the sort order and then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.todo.activity.QuadrantEditActivity;

public final class QuadrantCloseClickListener implements View.OnClickListener {
    public final QuadrantEditActivity activity;

    public QuadrantCloseClickListener(QuadrantEditActivity quadrantEditActivity) {
        this.activity = quadrantEditActivity;
    }

    @Override
    public final void onClick(View view) {
        QuadrantEditActivity quadrantEditActivity = this.activity;
        // Runs before finish, so closing with this button keeps the edited order.
        quadrantEditActivity.saveSortOrder();
        quadrantEditActivity.finish();
    }
}
