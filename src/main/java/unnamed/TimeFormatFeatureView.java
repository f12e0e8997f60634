/*
 * Lets the user pick a clock text format from a table of views. bindListeners makes this object
 * the click listener of every cell in every row, and onClick saves the clicked cell's tag as
 * text_clock_format. bind is empty, so the current choice is not marked.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHourMinuteFormatBinding;

/**
 * Text clock format
 */
public class TimeFormatFeatureView extends BindableFeature<CommViewFeatureHourMinuteFormatBinding> implements View.OnClickListener {

    /**
     * 点击时保存选择的时间格式
     *
     * @param v time format view
     */
    @Override
    public void onClick(View v) {
        // Every clickable cell must carry a non-null tag; the tag's toString() is the stored
        // format.
        Object format = v.getTag();
        saveValue("text_clock_format", format.toString());
    }

    @Override
    public void bind(JsonBundle bundle) {
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        TableLayout tableLayout = binding.clockTableLayout;
        int nousedrowsize = tableLayout.getChildCount();
        for (int i = 0; i < nousedrowsize; i++) {
            // Each direct child of the table is cast to ViewGroup, so every row must be a
            // container.
            ViewGroup row = (ViewGroup) tableLayout.getChildAt(i);
            int size = row.getChildCount();
            for (int j = 0; j < size; j++) {
                View figureView = row.getChildAt(j);
                figureView.setOnClickListener(this);
            }
        }
        // 隐藏标题
        binding.timeFormatTableTv.setVisibility(View.GONE);

    }

}
