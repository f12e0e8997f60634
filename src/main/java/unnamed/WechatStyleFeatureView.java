/*
 * Style picker for a 2x1 quick-start widget. Each grid child is a ViewGroup with an image at index
 * 0 and a selection mark at index 1, and the mark's tag holds a style number. bind shows only the
 * mark whose tag equals the stored style. bindListeners makes each image a click target that
 * carries that number.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartWechat2x1StyleFeatureBinding;

public class WechatStyleFeatureView extends BindableFeature<AppwidgetQuickStartWechat2x1StyleFeatureBinding> {

    public static int getWechatStyle(JsonBundle dataStorage) {
        // Returns 0 when no style has been stored yet.
        return dataStorage.getWithDefault("wechat_2x1_style", int.class, 0);
    }

    @Override
    public void bind(JsonBundle dataStorage) {
        int style = getWechatStyle(dataStorage);
        int count = binding.gridLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup child = (ViewGroup) binding.gridLayout.getChildAt(i);
            View ivSelected = child.getChildAt(1);
            // The tag must parse as an integer, or Integer.parseInt throws NumberFormatException.
            int tag = Integer.parseInt(ivSelected.getTag().toString());
            // For a stored style of 2, only the child whose mark is tagged "2" shows it; all
            // others are hidden.
            if (style == tag) {
                ivSelected.setVisibility(View.VISIBLE);
            } else {
                ivSelected.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle dataStorage) {
        int count = binding.gridLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup child = (ViewGroup) binding.gridLayout.getChildAt(i);
            View ivSelected = child.getChildAt(1);
            int tag = Integer.parseInt(ivSelected.getTag().toString());
            View ivImg = child.getChildAt(0);

            // Clicks go to the image, but the style number comes from the mark's tag.
            ivImg.setOnClickListener(new WechatStyleClickListener(this, tag));
        }
    }
}
