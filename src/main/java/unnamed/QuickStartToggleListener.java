/*
 * Keeps the quick-start activity's ViewPager in step with a two-button toggle group. Checking
 * btn_quick_start shows page 0, checking btn_alipay_miniapp shows page 1, and any other id is
 * ignored.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.jalnezo.comm.widget.global.activity.QuickStartActivity;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartBinding;
import com.dalsatec.core.activity.BaseVBActivity;

import java.util.Objects;

public final class QuickStartToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final QuickStartActivity activity;
    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup toggleGroup, int checkId, boolean isChecked) {
        BaseVBActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The toggle group also reports buttons that become unchecked. Those calls are ignored, so
        // only the newly checked button moves the pager.
        if (isChecked) {
            if (checkId == R.id.btn_quick_start) {
                ((ActivityQuickStartBinding) activity.binding).viewPager.setCurrentItem(0);
            } else if (checkId == R.id.btn_alipay_miniapp) {
                ((ActivityQuickStartBinding) activity.binding).viewPager.setCurrentItem(1);
            }
        }
    }

    public QuickStartToggleListener(QuickStartActivity activity) {
        this.activity = activity;
    }
}
