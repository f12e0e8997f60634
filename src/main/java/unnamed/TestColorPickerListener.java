/*
 * Formats the picked colour as eight hex digits with alpha first, e.g. 0xFF00FF00 gives
 * "#FF00FF00", then logs it and shows it as a short toast.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: shows the colour picked in the colour dialog.
 */
public final class TestColorPickerListener implements ColorPickerDialog2.ColorPickedListener {

    public final TestActivity activity;

    public TestColorPickerListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorPicked(int color) {
        String text = String.format("#%08X", color);
        LogUtils.info("test color " + text);
        ToastUtils.show(text, 0);
    }
}
