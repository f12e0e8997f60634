/*
 * Settings page with a two-option toggle for regular or bold font. It reads font_bold and falls
 * back to isBold. The no-arg constructor leaves that fallback false.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureFontBoldBinding;

public class FontTypeSettingPage extends BindableFeature<CommViewFeatureFontBoldBinding> {

    public boolean isBold = false;

    public FontTypeSettingPage(){

    }
    public FontTypeSettingPage(boolean isBold) {
        this.isBold = isBold;
    }

    /**
     * 读取当前是否为粗体
     */
    public static boolean readBold(JsonBundle widgetData, boolean isBold) {
        return widgetData.getWithDefault("font_bold", boolean.class, isBold);
    }

    @Override
    public void bind(JsonBundle widgetData) {
        // The listener is detached while the stored state is applied, so the programmatic check()
        // is not reported to FontBoldCheckedListener as a user change. It is attached again
        // afterwards.
        binding.fontTypeToggleGroup.setOnCheckedChangeListener(null);
        if (readBold(widgetData, isBold)) {
            binding.fontTypeToggleGroup.check(R.id.bold_rb);
        } else {
            binding.fontTypeToggleGroup.check(R.id.def_rb);
        }
        binding.fontTypeToggleGroup.setOnCheckedChangeListener(new FontBoldCheckedListener(this));
    }

    @Override
    public void bindListeners(JsonBundle prefs) {

    }
}
