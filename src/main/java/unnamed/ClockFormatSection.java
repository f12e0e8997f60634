/*
 * Lets the user pick a clock text format from a table of preset cells and saves the tapped cell's
 * tag string under "text_clock_format". Nothing is read back in bind, and the format-table caption
 * is hidden.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHourMinuteSecondFormatBinding;

public class ClockFormatSection extends BindableFeature<CommViewFeatureHourMinuteSecondFormatBinding> implements View.OnClickListener {
    @Override
    public void bind(JsonBundle setting) {
    }

    @Override
    public void bindListeners(JsonBundle setting) {
        // Walks two levels: every child of the table must be a ViewGroup row, or the cast throws,
        // and every cell in each row gets this listener.
        for (int i = 0; i < binding.clockTableLayout.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) binding.clockTableLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                row.getChildAt(j).setOnClickListener(this);
            }
        }
        binding.timeFormatTableTv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Every clickable cell must carry a tag; a null tag throws here.
        saveValue("text_clock_format", v.getTag().toString());
    }
}
