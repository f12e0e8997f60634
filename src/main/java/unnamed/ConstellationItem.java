/*
 * Draws one chip per sign in bindListeners and then restores the saved sign through bind.
 * markChecked pairs child index i with NAMES[i], so the flow layout must hold exactly these chips
 * in NAMES order. pick changes only the chips' checks and leaves selected unchanged. It hands
 * itself, the loading dialog and the sign to ConstellationSelectListener, and the fetch's outcome
 * decides what is saved.
 */
package unnamed;

import android.widget.CheckedTextView;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationViewFeatureBinding;

/**
 * Picks the zodiac sign of the horoscope widgets ("constellation_name"). Picking a sign fetches
 * its horoscope for today first (a login is needed); the sign is saved with the data only when
 * that succeeds, otherwise the previous choice stays.
 */
public class ConstellationItem extends BindableFeature<AppwidgetConstellationViewFeatureBinding> {

    /**
     * Order matters: chip i is built from NAMES[i] and matched back by the same index.
     */
    public static final String[] NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    /**
     * Null until bound, or when no sign was ever saved.
     */
    public String selected;

    public String getSelected() {
        return selected;
    }

    /**
     * Marks the chip of the given sign, or none for null.
     */
    public void setSelected(String name) {
        selected = name;
        // Stores the choice before updating the checks, so the two stay in step.
        markChecked(name);
    }

    /**
     * Checks the chip of the given sign only, without changing the saved choice.
     */
    public void markChecked(String name) {
        // Children that are not CheckedTextView are skipped, but the index still advances, which
        // is why the layout must hold only the chips.
        for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
            View child = binding.flowLayout.getChildAt(i);
            if (child instanceof CheckedTextView) {
                ((CheckedTextView) child).setChecked(NAMES[i].equals(name));
            }
        }
    }

    public WidgetPreferences getPreferences() {
        return getPrefs();
    }

    public void save(String key, String value) {
        saveValue(key, value);
    }

    @Override
    public void bind(JsonBundle settings) {
        // A missing key gives null, which leaves every chip unchecked.
        setSelected(settings.getWithDefault("constellation_name", String.class, null));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        // Clearing first keeps repeated binding from adding a second set of twelve chips and
        // breaking the index match.
        binding.flowLayout.removeAllViews();
        for (final String name : NAMES) {
            CheckedTextView chip = new CheckedTextView(getContext());
            chip.setText(name);
            chip.setGravity(Gravity.CENTER);
            // Padding is 8 dp at the sides and half that, 4 dp, at top and bottom.
            int padding = ColorUtils.dpToPx(getContext(), 8);
            chip.setPadding(padding, padding / 2, padding, padding / 2);
            // Each lambda captures its own sign, so a tap always picks the chip's own name.
            chip.setOnClickListener(v -> pick(name));
            binding.flowLayout.addView(chip);
        }
        // Runs after the chips exist, because markChecked walks the layout's children.
        bind(settings);
    }

    public void pick(String name) {
        // Tapping the sign already saved does nothing and does not fetch again.
        if (name.equals(selected)) {
            return;
        }
        if (!BaseApp.instance.hasChannel()) {
            ToastUtils.showRes(R.string.please_login);
            // Re-applies the saved choice to the chips, or clears all checks when none is saved.
            setSelected(selected);
            return;
        }
        // Only the chip check moves here; selected stays at the old sign while the fetch is under
        // way.
        markChecked(name);
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.dialog.show();
        // Asks for today's horoscope of the tapped sign; the dialog is handed on so the callback
        // side can close it.
        ConstellationApi.ApiHolder.api.fetchToday(name, "today")
                .enqueue(new ConstellationCallback(new ConstellationSelectListener(this, dialog, name), true));
    }
}
