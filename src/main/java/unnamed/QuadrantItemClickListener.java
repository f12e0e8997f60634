/*
 * When a quadrant list item is tapped, saves the activity's current sort order, then opens
 * QuadrantTitleEditActivity for a result with request code 1. The serial id, the system widget id
 * and the tapped item's quadrant are passed as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.todo.activity.QuadrantEditActivity;
import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;

public final class QuadrantItemClickListener implements ItemClickListener2 {
    public final QuadrantEditActivity activity;

    public QuadrantItemClickListener(QuadrantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, Object params, int position) {
        QuadrantEditActivity activity = this.activity;
        // Saved before leaving the screen, so any reordering is not lost while the title editor is
        // open.
        activity.saveSortOrder();
        activity.startActivityForResult(new Intent(activity, QuadrantTitleEditActivity.class)
                .putExtra("serial_id", activity.mSerialId)
                .putExtra("system_widget_id", activity.mSystemWidgetId)
                .putExtra("quadrant", activity.mList.get(position).position), 1);
    }
}
