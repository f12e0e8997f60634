/*
 * A test-screen button that opens MultipleAppActivity through the test activity's openActivity,
 * with no preselected apps and no result handling.
 */
package unnamed;

import android.view.View;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the app picker.
 */
public final class PickAppsClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public PickAppsClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(MultipleAppActivity.class);
    }
}
