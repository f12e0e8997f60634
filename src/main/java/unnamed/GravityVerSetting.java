/*
 * Vertical-gravity picker for a widget's layout, backed by the "gravity_ver" option. The stored
 * values are Android's Gravity constants: 48 for TOP, 16 for CENTER_VERTICAL and 80 for BOTTOM.
 * bind reads the option and highlights the matching one of three child rows. bindListeners first
 * binds and then attaches one shared click listener to the three rows. A click only saves the new
 * value through saveValue and does not redraw the highlight itself.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureLayoutGravityVerBinding;

public class GravityVerSetting extends BindableFeature<CommViewFeatureLayoutGravityVerBinding> {
	/**
	 * Row i holds the normal and checked icon for child i of verGravityLayout. The rows must stay
	 * in the layout's child order (top, center, bottom), because highlightGravity indexes this
	 * table by child position.
	 */
	public static final int[][] ICONS = {new int[]{R.drawable.ic_bubble_layout_ver_gravity_top, R.drawable.ic_bubble_layout_ver_gravity_top_checked}, new int[]{R.drawable.ic_bubble_layout_ver_gravity_center, R.drawable.ic_bubble_layout_ver_gravity_center_checked}, new int[]{R.drawable.ic_bubble_layout_ver_gravity_bottom, R.drawable.ic_bubble_layout_ver_gravity_bottom_checked}};

	/**
	 * The default is used only when the key is missing. Any stored or default value other than 48,
	 * 80 or 16 collapses to 16. For example, a stored 17 returns 16, and so does a missing key
	 * with a default of 0.
	 */
	public static int getGravityVer(JsonBundle options, int defaultValue) {
		int intValue = options.getWithDefault("gravity_ver", Integer.TYPE, Integer.valueOf(defaultValue)).intValue();
		return (intValue == 48 || intValue == 80 || intValue == 16) ? intValue : 16;
	}

	@Override
	public void bind(JsonBundle options) {
		// The default 16 plus the final else treat anything that is not top or bottom as center.
		// This matches the fallback in getGravityVer.
		int intValue = options.getWithDefault("gravity_ver", Integer.TYPE, 16).intValue();
		if (intValue == 48) {
			highlightGravity(R.id.ver_top);
		} else if (intValue == 80) {
			highlightGravity(R.id.ver_bottom);
		} else {
			highlightGravity(R.id.ver_center);
		}
	}

	@Override
    public void bindListeners(JsonBundle options) {
		bind(options);
		VerGravityClickListener listener = new VerGravityClickListener();
		this.binding.verTop.setOnClickListener(listener);
		this.binding.verCenter.setOnClickListener(listener);
		this.binding.verBottom.setOnClickListener(listener);
	}

	/**
	 * All three rows share one instance. The view id picks the gravity, and any id other than top
	 * or bottom saves 16.
	 */
	public class VerGravityClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			int id = view.getId();
			int gravity = 16;
			if (id == R.id.ver_top) {
				gravity = 48;
			} else if (id == R.id.ver_bottom) {
				gravity = 80;
			}
			LogUtils.info("notify gravity="+gravity);
			saveValue("gravity_ver", Integer.valueOf(gravity));
		}
	}

	/**
	 * Repaints every row so that exactly the row whose id matches is checked. This relies on
	 * verGravityLayout holding exactly three LinearLayout children, each with an ImageView at
	 * index 0 and a TextView at index 1. A fourth child would run past ICONS.
	 */
	public final void highlightGravity(int id) {
		LinearLayout child;
		ImageView imageView;
		TextView textView;
		int count = binding.verGravityLayout.getChildCount();
		// The checked label is tinted with the app's primary color, read once before the loop.
		int dynamicColor = getContext().getResources().getColor(R.color.colorPrimary);
		for (int i = 0; i < count; i++) {
			child = (LinearLayout) binding.verGravityLayout.getChildAt(i);
			imageView = (ImageView) child.getChildAt(0);
			textView = (TextView) child.getChildAt(1);
			if (child.getId() == id) {
				imageView.setImageResource(ICONS[i][1]);
				textView.setBackgroundTintList(ColorStateList.valueOf(dynamicColor));
				// -1 is opaque white text on the primary-colored tint.
				textView.setTextColor(-1);
			} else {
				imageView.setImageResource(ICONS[i][0]);
				// MEASURED_SIZE_MASK is 0x00FFFFFF, which as a tint has zero alpha and so shows no
				// background. The unchecked text color below is 0x99000000, a translucent black.
				textView.setBackgroundTintList(ColorStateList.valueOf(ViewCompat.MEASURED_SIZE_MASK));
				textView.setTextColor(-1728053248);
			}
		}
	}
}
