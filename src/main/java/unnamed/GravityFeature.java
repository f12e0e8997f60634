/*
 * Lets the user pick one of four layout directions and saves it as an Android Gravity constant
 * under the key left_right_top_bottom_direction. bindListeners first draws the saved state through
 * bind, then attaches one shared DirectionClickListener to the four views. A click maps the view
 * id to a Gravity value and saves it. bind turns the stored value back into a view id, and
 * highlightDirection recolours every child of gravityLayout.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureLayoutGravityBinding;

// 图片 + 方向文字按钮
public class GravityFeature extends BindableFeature<CommViewFeatureLayoutGravityBinding> {

    // 四个图标，被选中的图标
    public static final int[][] iconPairs = new int[][]{
            {R.drawable.ic_bubble_layout_gravity_left, R.drawable.ic_bubble_layout_gravity_left_checked},
            {R.drawable.ic_bubble_layout_gravity_right, R.drawable.ic_bubble_layout_gravity_right_checked},
            {R.drawable.ic_bubble_layout_gravity_top, R.drawable.ic_bubble_layout_gravity_top_checked},
            {R.drawable.ic_bubble_layout_gravity_bottom, R.drawable.ic_bubble_layout_gravity_bottom_checked}
    };

    /**
     * Static reader for code outside this feature. Here the caller supplies the default, whereas
     * bind defaults to Gravity.LEFT.
     */
    public static int getDirection(JsonBundle settings, int defaultDirection) {
        return settings.getWithDefault("left_right_top_bottom_direction", int.class, defaultDirection);
    }

    @Override
    public void bind(final JsonBundle json) {
        // A value other than the four Gravity constants highlights nothing and leaves the views as
        // they were.
        int direction = json.getWithDefault("left_right_top_bottom_direction", int.class, Gravity.LEFT);
        if (direction == Gravity.LEFT) {
            highlightDirection(R.id.left);
            return;
        }

        if (direction == Gravity.RIGHT) {
            highlightDirection(R.id.right);
            return;
        }
        if (direction == Gravity.TOP) {
            highlightDirection(R.id.top);
            return;
        }

        if (direction == Gravity.BOTTOM) {
            highlightDirection(R.id.bottom);
            return;
        }
    }

    @Override
    public void bindListeners(final JsonBundle json) {
        bind(json);
        View.OnClickListener listener = new DirectionClickListener();
        binding.left.setOnClickListener(listener);
        binding.right.setOnClickListener(listener);
        binding.top.setOnClickListener(listener);
        binding.bottom.setOnClickListener(listener);
    }

    /**
     * 显示选中状态
     */
    public final void highlightDirection(int clickedId) {
        // Relies on gravityLayout holding LinearLayout children in the same order as the iconPairs
        // rows (left, right, top, bottom). Each child needs an ImageView at index 0 and a TextView
        // at index 1; a fifth child would run past iconPairs.
        int childCount = binding.gravityLayout.getChildCount();
        Resources resources = this.getContext().getResources();
        int selectedColor = resources.getColor(R.color.colorPrimary);
        for (int i = 0; i < childCount; i++) {
            LinearLayout child = (LinearLayout) binding.gravityLayout.getChildAt(i);
            ImageView imageView = (ImageView) child.getChildAt(0);
            TextView textView = (TextView) child.getChildAt(1);
            if (child.getId() == clickedId) {
                imageView.setImageResource(iconPairs[i][1]);
                textView.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
                textView.setTextColor(Color.WHITE);
            } else {
                imageView.setImageResource(iconPairs[i][0]);
                // Unselected entries get a fully transparent tint and translucent black text,
                // which undoes any earlier selection.
                textView.setBackgroundTintList(ColorStateList.valueOf(0x00ffffff));
                textView.setTextColor(0x99000000);
            }
        }
    }

    public class DirectionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Starts at LEFT, so an unrecognised view id also saves Gravity.LEFT. Tapping the top
            // view, for example, saves Gravity.TOP, which is 48.
            int direction = Gravity.LEFT;
            if (id == R.id.right) {
                direction = Gravity.RIGHT;
            } else if (id == R.id.top) {
                direction = Gravity.TOP;
            } else if (id == R.id.bottom) {
                direction = Gravity.BOTTOM;
            } else if (id == R.id.left) {
                direction = Gravity.LEFT;
            }

            saveValue("left_right_top_bottom_direction", direction);
        }
    }

}
