/*
 * Settings feature for the day-count text template stored under "text_format", with the
 * constructor's format as the fallback. bind shows the stored or fallback template, and a click on
 * it goes to RuleDialogClickListener.
 */
package unnamed;

import com.jalnezo.widget.time.databinding.AppwidgetTimeViewFeatureDateFromatBinding;

/**
 * 日期天数格式
 */
public class DateFormatFeature extends BindableFeature<AppwidgetTimeViewFeatureDateFromatBinding> {
    public String textFormat = "在一起已有%d天❤️";

    public DateFormatFeature(String format) {
        this.textFormat = format;
    }

    /**
     * Reads the same key with a caller-chosen fallback, so no feature instance is needed to
     * resolve the template.
     */
    public static String getTextFormat(JsonBundle bundle, String format) {
        return bundle.getWithDefault("text_format", String.class, format);
    }

    @Override
    public void bind(JsonBundle appwidget) {
        binding.targetTimeFormat.setText(appwidget.getWithDefault("text_format", String.class, textFormat));
    }

    @Override
    public void bindListeners(JsonBundle appwidget) {
        binding.targetTimeFormat.setOnClickListener(new RuleDialogClickListener(this));
    }
}
