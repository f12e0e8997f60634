/*
 * Feature for choosing several apps. bindListeners sets up the title views and a click listener,
 * and bind does nothing. The static helpers store the selection in the settings bundle as a JSON
 * string array under "pick_multiple_app".
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnezo.comm.widget.global.databinding.CommViewFeaturePickMultipleAppBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择应用
 */
public class PickAppFeature extends BindableFeature<CommViewFeaturePickMultipleAppBinding> {
    public boolean vip;
    public String title;

    public PickAppFeature() {
    }

    public PickAppFeature(boolean vip, String title) {
        this.vip = vip;
        this.title = title;
    }

    public static void saveSelectedApps(JsonBundle data, List<String> selectedApps) {
        Gson gson = new Gson();
        data.putValue("pick_multiple_app", gson.toJson(selectedApps));
    }

    public static List<String> loadSelectedApps(JsonBundle data) {
        Gson gson = new Gson();
        String selectedAppString = data.getWithDefault("pick_multiple_app", String.class, "");
        // With no stored value, the default "" reaches Gson, which returns null for empty input,
        // so the method falls back to a new empty list.
        List<String> selectedApps = gson.fromJson(selectedAppString, new TypeToken<List<String>>() {
        }.getType());
        if (selectedApps == null) {
            selectedApps = new ArrayList<>();
        }
        return selectedApps;
    }

    @Override
    public void bind(JsonBundle data) {

    }

    @Override
    public void bindListeners(JsonBundle data) {
        // vip picks which of the two title views is shown; a non-empty title is written to both,
        // so either view shows the same text.
        binding.normalTitleTv.setVisibility(vip ? View.GONE : View.VISIBLE);
        binding.vipTitleTv.setVisibility(vip ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(title)) {
            binding.normalTitleTv.setText(title);
            binding.vipTitleTv.setText(title);
        }

        binding.pickAppsLayout.setOnClickListener(new PickAppClickListener2(this));
    }

}
