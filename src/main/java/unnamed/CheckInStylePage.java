package unnamed;

import com.jalnezo.widget.check.in.databinding.AppwidgetCheckInViewFeatureListSortBinding;

public class CheckInStylePage extends BindableFeature<AppwidgetCheckInViewFeatureListSortBinding> {
    @Override
    public void bind(JsonBundle jsonBundle) {
    }

    @Override
    public void bindListeners(JsonBundle jsonBundle) {
        // The sort button opens the check-in sort screen; its result redraws the preview.
        binding.sortBtn.setOnClickListener(new OpenCheckSortListener(this));
    }
}
