package unnamed;

import com.jalnezo.widget.check.in.databinding.AppwidgetCheckInViewFeatureListSortBinding;

public class CheckInStylePage extends BindableFeature<AppwidgetCheckInViewFeatureListSortBinding> {
    @Override
    public void bind(JsonBundle jsonBundle) {
        // The value picked in the sort dialog is stored under CheckInEnv.SORT_WAY.
        viewBinding.sortBtn.setOnClickListener(v -> StringUtils.openCheckSortDialog(getContext(), value -> setValue(jsonBundle1 -> jsonBundle1.put(CheckInEnv.SORT_WAY, value))));
    }
}
