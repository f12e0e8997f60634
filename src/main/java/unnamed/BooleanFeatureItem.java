/*
 * A two-option toggle row tied to the "boolean_2" entry of a JsonBundle state. bindListeners sets
 * the title and the optional button labels, syncs the checked button from state through bind, and
 * then attaches a BooleanRadioListener2 for later user changes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBoolean2Binding;

public class BooleanFeatureItem extends BindableFeature<CommViewFeatureBoolean2Binding> {
    /**
     * Used by bind when the state holds no "boolean_2" value.
     */
    public boolean defaultChecked = false;
    public final String title;
    public final String showText;
    public final String hideText;

    public BooleanFeatureItem(boolean force, String title, boolean defaultChecked, String showText, String hideText) {
        this.title = title;
        this.defaultChecked = defaultChecked;
        this.showText = showText;
        this.hideText = hideText;
    }

    @Override
    public void bind(JsonBundle state) {
        // A true value checks the show button and a false value checks the hide button; an absent
        // key falls back to defaultChecked.
        if (state.getWithDefault("boolean_2", boolean.class, this.defaultChecked).booleanValue()) {
            this.binding.booleantoggleGroup2.check(R.id.template_boolean2_show_rb);
        } else {
            this.binding.booleantoggleGroup2.check(R.id.template_boolean2_hide_rb);
        }
    }

    @Override
    public void bindListeners(JsonBundle state) {
        this.binding.normalBooleanTitle.setText(this.title);
        this.binding.normalBooleanTitle.setVisibility(View.VISIBLE);
        this.binding.vipBooleanTitle.setVisibility(View.GONE);
        // A null or empty label keeps the text the layout already has.
        if (!TextUtils.isEmpty(this.showText)) {
            this.binding.templateBoolean2ShowRb.setText(this.showText);
        }
        if (!TextUtils.isEmpty(this.hideText)) {
            this.binding.templateBoolean2HideRb.setText(this.hideText);
        }
        // The listener is removed before bind checks a button, so the programmatic check does not
        // look like a user change and write back to state. It is attached again only after the
        // sync.
        this.binding.booleantoggleGroup2.setOnCheckedChangeListener(null);
        bind(state);

        this.binding.booleantoggleGroup2.setOnCheckedChangeListener(new BooleanRadioListener2(this, state));
    }
}
