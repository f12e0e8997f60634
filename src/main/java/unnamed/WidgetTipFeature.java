/*
 * Shows a fixed HTML tip in a text view, with LinkMovementMethod set so links in it respond to
 * taps. It reads nothing from the render options and saves nothing.
 */
package unnamed;

import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureWidgetTipBinding;

public class WidgetTipFeature extends BindableFeature<CommViewFeatureWidgetTipBinding> {
    public final String html;

    public WidgetTipFeature(String html) {
        this.html = html;
    }

    @Override
    public void bindListeners(JsonBundle renderOptions) {
        binding.commViewFeatureWidgetTipTv.setText(Html.fromHtml(html));
        binding.commViewFeatureWidgetTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
