/*
 * Keeps a two-choice toggle group in step with the show_head setting. bind checks show_rb when the
 * value is true, or when it is missing because the default is true, and checks hide_rb otherwise.
 * bindListeners must run bind with the group's listener detached.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadShowBinding;

public class HeadShowFeature extends BindableFeature<CommViewFeatureHeadShowBinding> {
    @Override // unnamed.BindableFeature
    public void bind(JsonBundle renderOptions) {
        if (renderOptions.getWithDefault("show_head", Boolean.TYPE, true).booleanValue()) {
            this.binding.headShowToggleGroup.check(R.id.show_rb);
        } else {
            this.binding.headShowToggleGroup.check(R.id.hide_rb);
        }
    }

    @Override // unnamed.BindableFeature
    public void bindListeners(JsonBundle renderOptions) {
        // RadioGroup.check fires the change listener, so the listener is cleared first; otherwise,
        // restoring the stored value would be handled as a user choice.
        this.binding.headShowToggleGroup.setOnCheckedChangeListener(null);
        bind(renderOptions);
        this.binding.headShowToggleGroup.setOnCheckedChangeListener(new ShowHeadRadioListener(this));
    }
}
