/*
 * Makes every cell of the clock TableLayout selectable, and on a click stores the tapped cell's
 * tag as the "text_clock_format" setting.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.jalnezo.widget.clock.databinding.AppwidgetClockFeatureHourMinuteFormatBinding;

/**
 * 选择时间样式
 */
public class ClockFormatFeature extends BindableFeature<AppwidgetClockFeatureHourMinuteFormatBinding> implements View.OnClickListener {

    @Override
    public void bindListeners(JsonBundle settings) {
        TableLayout tableLayout = binding.clockTableLayout;
        // Walks two levels: each direct child must be a ViewGroup row, otherwise the cast throws,
        // and each child of a row becomes a clickable choice.
        int rows = tableLayout.getChildCount();
        for (int i = 0; i < rows; i++) {
            ViewGroup row = (ViewGroup) tableLayout.getChildAt(i);
            int columns = row.getChildCount();
            for (int j = 0; j < columns; j++) {
                View view = row.getChildAt(j);
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void bind(JsonBundle settings) {

    }

    @Override
    public void onClick(View v) {
        //保存所选格式，格式取自被点击视图的 tag
        saveValue("text_clock_format", v.getTag().toString());
    }
}
