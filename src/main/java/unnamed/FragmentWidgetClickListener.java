/*
 * On click, opens WidgetChooseActivity with request code 1 when the task's widget is locked, or
 * WidgetDesignActivity with request code 2 when it is not. Both intents carry the task's
 * requestCode under "_system_widget_id", so results from the two screens can be told apart by
 * request code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.app.activity.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

import java.util.Objects;

public final class FragmentWidgetClickListener implements View.OnClickListener {
    public final FragmentHolder holder;
    public final PendingTask task;

    @Override
    public final void onClick(View view) {
        FragmentHolder fragmentHolder = holder;
        PendingTask pendingTask = task;

        Fragment fragment = fragmentHolder.contextHolder.fragment;
        // Throws if the holder has no fragment, before any intent is built.
        Objects.requireNonNull(fragment);

        if (pendingTask.widget.isLocked()) {
            Intent intent = new Intent(fragment.getContext(), WidgetChooseActivity.class);
            intent.putExtra("_system_widget_id", pendingTask.requestCode);
            fragment.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(fragment.getContext(), WidgetDesignActivity.class);
            intent.putExtra("_system_widget_id", pendingTask.requestCode);
            fragment.startActivityForResult(intent, 2);
        }
    }

    public FragmentWidgetClickListener(FragmentHolder holder, PendingTask task) {
        this.holder = holder;
        this.task = task;
    }
}
