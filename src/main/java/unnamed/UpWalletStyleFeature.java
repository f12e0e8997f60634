/*
 * Binds a wallet style choice to a grid of option tiles. In each tile, the second child carries
 * the style number as its tag and acts as the selection mark, and the first child is the click
 * target. bind shows the mark only on the tile that matches the stored "upwallet_2x1_style" value.
 * bindListeners attaches a StyleClickListener2 to each tile with that tile's number.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartUpwallet2x1StyleFeatureBinding;

/**
 * 钱包风格
 */
public class UpWalletStyleFeature extends BindableFeature<AppwidgetQuickStartUpwallet2x1StyleFeatureBinding> {
    @Override
    public void bind(JsonBundle bundle) {
        int s = readStyleIndex(bundle);
        int count = binding.gridLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup container = (ViewGroup) binding.gridLayout.getChildAt(i);
            View select = container.getChildAt(1);
            // The tag must be an integer string: a missing tag throws NullPointerException and a
            // non-numeric one throws NumberFormatException. For example, a stored 2 shows the mark
            // on the tile tagged "2" and hides all the others.
            int style = Integer.parseInt(select.getTag().toString());
            if (s == style) {
                select.setVisibility(View.VISIBLE);
            } else {
                select.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        int count = binding.gridLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup container = (ViewGroup) binding.gridLayout.getChildAt(i);
            View select = container.getChildAt(1);
            int style = Integer.parseInt(select.getTag().toString());

            View bg = container.getChildAt(0);
            bg.setOnClickListener(new StyleClickListener2(this, style));
        }
    }

    public static int readStyleIndex(final JsonBundle bundle) {
        // Style 0 is used when no value is stored.
        return bundle.getWithDefault("upwallet_2x1_style", int.class, 0);
    }
}
