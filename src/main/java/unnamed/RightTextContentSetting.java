/*
 * Settings feature for the right-hand text. It shows the "right_text_content" value, or a default
 * label when absent, and attaches a text-setting click handler to the content layout.
 */
package unnamed;

import com.jalnezo.widget.pr.site.logo.databinding.AppwidgetPrSiteLogoViewFeatureRightTextContentBinding;

public class RightTextContentSetting extends BindableFeature<AppwidgetPrSiteLogoViewFeatureRightTextContentBinding> {

    public static String getRightTextContent(JsonBundle bundle) {
        return bundle.getWithDefault("right_text_content", String.class, "小组件");
    }

    @Override
    public void bind(JsonBundle bundle) {
        // Uses the same key and default as getRightTextContent, so both agree when the key is
        // missing.
        binding.txtTv.setText(bundle.getWithDefault("right_text_content", String.class, "小组件"));
    }

    @Override
    public void bindListeners(JsonBundle bundle) {

        binding.textContentLayout.setOnClickListener(new SetTextClickListener(this));
    }

}
