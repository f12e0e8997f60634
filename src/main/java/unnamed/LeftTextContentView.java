/*
 * Shows the "left_text_content" option in a text view, defaulting to 万象 when unset, and opens a
 * reset dialog through ShowResetDialogListener when the text area is tapped.
 */
package unnamed;

import com.jalnezo.widget.pr.site.logo.databinding.AppwidgetPrSiteLogoViewFeatureLeftTextContentBinding;

public class LeftTextContentView extends BindableFeature<AppwidgetPrSiteLogoViewFeatureLeftTextContentBinding>{


    @Override
    public void bind(JsonBundle option) {
        binding.txtTv.setText(getLeftText(option));
    }

    @Override
    public void bindListeners(JsonBundle option) {
        binding.textContentLayout.setOnClickListener(new ShowResetDialogListener(this));
    }

    public static String getLeftText(JsonBundle option){
        return option.getWithDefault("left_text_content", String.class, "万象");
    }
}
