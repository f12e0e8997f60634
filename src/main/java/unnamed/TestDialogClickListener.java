/*
 * Click handler for the test activity that opens a colour picker dialog and sends its result to a
 * TestColorPickerListener bound to the same activity.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

import java.util.Objects;

public final class TestDialogClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        TestActivity activity = this.activity;
        // Throws NullPointerException on click if the listener was built with a null activity.
        Objects.requireNonNull(activity);
        ColorPickerDialog2 colorPickerDialog2 = new ColorPickerDialog2(activity, 2171169, new TestColorPickerListener(activity));
        colorPickerDialog2.show();
    }

    public TestDialogClickListener(TestActivity activity) {
        this.activity = activity;
    }
}
