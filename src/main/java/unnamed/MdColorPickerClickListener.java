/*
 * Test screen button: opens the Material colour activity through TestActivity's openActivity
 * helper.
 */
package unnamed;

import android.view.View;
import com.jalnezo.comm.widget.global.activity.MdColorActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the Material colour library.
 */
public final class MdColorPickerClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public MdColorPickerClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(MdColorActivity.class);
    }
}
