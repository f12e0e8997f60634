/*
 * Three radio buttons reflect and set the stored horizontal gravity. bind checks the button for
 * the stored value. bindListeners sets the title if one is given, clears the group's listener,
 * binds, then attaches TextGravityCheckListener. That order keeps the programmatic check in bind
 * from being reported as a choice.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceViewFeatureTextGravityBinding;

/**
 * Horizontal alignment of a widget's main text (left, center or right), stored as a Gravity value
 * under "text_gravity".
 */
public class TextGravityFragment extends BindableFeature<AppwidgetSentenceViewFeatureTextGravityBinding> {
    public final boolean vip;
    public final String title;
    public final int defaultGravity;

    /**
     * Without an explicit default, the stored value falls back to Gravity.LEFT.
     */
    public TextGravityFragment(boolean vip, String title) {
        this(vip, title, Gravity.LEFT);
    }

    public TextGravityFragment(boolean vip, String title, int defaultGravity) {
        this.vip = vip;
        this.title = title;
        this.defaultGravity = defaultGravity;
    }

    /**
     * The static reader always defaults to LEFT, while bind uses this instance's defaultGravity.
     */
    public static int getTextGravity(JsonBundle bundle) {
        return getTextGravity(bundle, Gravity.LEFT);
    }

    public static int getTextGravity(JsonBundle bundle, int defaultGravity) {
        return bundle.getWithDefault("text_gravity", int.class, defaultGravity);
    }

    @Override
    public void bind(JsonBundle bundle) {
        int gravity = getTextGravity(bundle, defaultGravity);
        // Any value other than exactly RIGHT or LEFT selects center, including Gravity.START or a
        // combined value such as LEFT | TOP.
        if (gravity == Gravity.RIGHT) {
            binding.right.setChecked(true);
        } else if (gravity == Gravity.LEFT) {
            binding.left.setChecked(true);
        } else {
            binding.center.setChecked(true);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // A null title keeps the layout's own text, but the title view is still made visible.
        if (title != null) {
            binding.featureTitleTv.setText(title);
        }
        binding.featureTitleTv.setVisibility(View.VISIBLE);
        binding.gravityToggleGroup.setOnCheckedChangeListener(null);
        bind(bundle);
        binding.gravityToggleGroup.setOnCheckedChangeListener(new TextGravityCheckListener(this));
    }
}
