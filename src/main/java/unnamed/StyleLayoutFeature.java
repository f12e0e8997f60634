/*
 * Gives every direct child of the style layout one shared ColorSwatchClickListener, created once
 * per feature, so a click on any style entry reaches the same handler along with the clicked view.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureSystemPanelPreStyleBinding;

public class StyleLayoutFeature extends BindableFeature<CommViewFeatureSystemPanelPreStyleBinding> {

    public final View.OnClickListener styleClickListener = new ColorSwatchClickListener(this);

    @Override
    public void bindListeners(JsonBundle settings) {
        int childCount = binding.styleLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            binding.styleLayout.getChildAt(i).setOnClickListener(styleClickListener);
        }
    }
}
