/*
 * Design card for choosing a clock format. Each TextClock in the bound table is a clickable
 * sample, and its tag is saved as the format. A separate label opens a code-table dialog.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextClock;

import com.jalnezo.widget.clock.databinding.AppwidgetClockViewFeaturePreStyleBinding;

public class ClockFormatCard extends BindableFeature<AppwidgetClockViewFeaturePreStyleBinding> implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Each clickable sample must carry its format string as its tag. That string is stored
        // under text_clock_format.
        saveValue("text_clock_format", tag.toString());
    }

    @Override
    public void bindListeners(JsonBundle options) {
        TableLayout tableLayout = binding.clockTableLayout;
        // The walk goes two levels deep: each direct child of the table is cast to ViewGroup as a
        // row, and only the TextClock cells in those rows get this listener.
        for (int rowIndex = 0; rowIndex < tableLayout.getChildCount(); rowIndex++) {
            View row = tableLayout.getChildAt(rowIndex);
            ViewGroup rowView = (ViewGroup) row;
            for (int colIndex = 0; colIndex < rowView.getChildCount(); colIndex++) {
                View col = rowView.getChildAt(colIndex);
                if (col instanceof TextClock) {
                    col.setOnClickListener(this);
                }
            }
        }

        binding.timeFormatTableTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows itself when built.
                new CodeTableDialog(getContext());
            }
        });
    }

    @Override
    public void bind(JsonBundle options) {

    }
}
