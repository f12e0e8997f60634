/*
 * Edits a single text value stored under the key string_0. bind shows the saved text, or the
 * constructor default when none is saved. bindListeners sets the title, sets the hint when one is
 * given, and opens an editor through LaunchEditClickListener on tap.
 */
package unnamed;

import android.text.TextUtils;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateStringBinding;

/**
 * 字符串模板类（单文本）
 */
public class StringTemplateFeature extends BindableFeature<CommViewFeatureTemplateStringBinding> {

    /**
     * Static reader for other code, with the default supplied by the caller.
     */
    public static String getStringValue(JsonBundle settings, String defaultValue) {
        return settings.getWithDefault("string_0", String.class, defaultValue);
    }

    public final String title;
    public final String defaultValue;
    public final String hint;

    public StringTemplateFeature(String title, String defaultValue, String hint) {
        this.title = title;
        this.defaultValue = defaultValue;
        this.hint = hint;
    }

    public StringTemplateFeature(String title, String defaultValue) {
        this.title = title;
        this.defaultValue = defaultValue;
        this.hint = null;
    }

    @Override
    public void bind(JsonBundle json) {
        binding.textContent.setText(json.getWithDefault("string_0", String.class, defaultValue));
    }

    @Override
    public void bindListeners(JsonBundle json) {
        binding.featureTitleTv.setText(title);
        // A null or empty hint keeps whatever hint the layout defines.
        if (!TextUtils.isEmpty(hint)) {
            binding.textContent.setHint(hint);
        }
        binding.textContent.setOnClickListener(new LaunchEditClickListener(this));
    }
}
