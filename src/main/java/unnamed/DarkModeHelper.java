/*
 * Two-option radio toggle that shows and edits the "boolean_1" setting, using a caller-supplied
 * title and optional custom labels for the two choices. bindListeners sets the texts, detaches the
 * change listener, calls bind to check the right button, and only then attaches
 * BooleanRadioListener, so the initial check is not reported to it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBoolean1Binding;

public class DarkModeHelper extends BindableFeature<CommViewFeatureBoolean1Binding> {
    /**
     * Value used when "boolean_1" is missing from the settings.
     */
    public boolean defaultChecked = false;
    public final String title;
    public final String showLabel;
    public final String hideLabel;

    public DarkModeHelper(boolean isVip, String title, boolean defaultChecked, String showLabel, String hideLabel) {
        this.title = title;
        this.defaultChecked = defaultChecked;
        this.showLabel = showLabel;
        this.hideLabel = hideLabel;
    }

    @Override
    public void bindListeners(JsonBundle params) {
        this.binding.normalBooleanTitle.setText(this.title);
        this.binding.normalBooleanTitle.setVisibility(View.VISIBLE);
        this.binding.vipBooleanTitle.setVisibility(View.GONE);

        //设置文本
        if (!TextUtils.isEmpty(this.showLabel)) {
            // Null or empty labels leave the button text that comes from the layout.
            this.binding.templateBoolean1ShowRb.setText(this.showLabel);
        }
        if (!TextUtils.isEmpty(this.hideLabel)) {
            this.binding.templateBoolean1HideRb.setText(this.hideLabel);
        }
        // Detached so that the check() calls made inside bind do not fire a change listener.
        this.binding.booleantoggleGroup1.setOnCheckedChangeListener(null);
        bind(params);
        this.binding.booleantoggleGroup1.setOnCheckedChangeListener(new BooleanRadioListener(this, params));
    }

    @Override
    public void bind(JsonBundle r) {
        // true checks the show button and false checks the hide button.
        if (readBoolean(r, this.defaultChecked)) {
            this.binding.booleantoggleGroup1.check(R.id.template_boolean1_show_rb);
        } else {
            this.binding.booleantoggleGroup1.check(R.id.template_boolean1_hide_rb);
        }
    }

    public static boolean readBoolean(JsonBundle r, boolean def) {
        return r.getWithDefault("boolean_1", boolean.class, def).booleanValue();
    }

}
