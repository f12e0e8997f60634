/*
 * Feature whose only binding step puts a CheckInFinishClickListener, built with this feature, on
 * the entry button.
 */
package unnamed;

import com.jalnezo.widget.check.in.databinding.AppwidgetCheckInViewFeatureCheckInFinishBinding;

public class CheckInFinishFeature extends BindableFeature<AppwidgetCheckInViewFeatureCheckInFinishBinding> {
    @Override
    public void bindListeners(JsonBundle data) {
        binding.entryBtn.setOnClickListener(new CheckInFinishClickListener(this));
    }
}
