/*
 * Design-panel feature for the tracking number. bind shows the number stored under express_num,
 * and bindListeners wires the input button to ExpressOrderClickListener, which is given this
 * feature.
 */
package unnamed;

import com.jalnezo.widget.express.databinding.AppwidgetExpressViewFeatureExpressNumBinding;

/**
 * Tracking number of the express chip, stored under express_num and entered in an input dialog.
 */
public class ExpressNumFeature extends BindableFeature<AppwidgetExpressViewFeatureExpressNumBinding> {

    public static String getExpressNum(JsonBundle settings) {
        // Null when no number has been saved yet; the text view then shows empty text.
        return settings.getWithDefault("express_num", String.class, null);
    }

    @Override
    public void bind(JsonBundle settings) {
        binding.expressNumTv.setText(getExpressNum(settings));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.inputBtn.setOnClickListener(new ExpressOrderClickListener(this));
    }
}
