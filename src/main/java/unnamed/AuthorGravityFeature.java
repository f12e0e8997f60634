/*
 * Maps the stored gravity to one of three radio buttons, and AuthorGravityListener saves the
 * user's pick.
 */
package unnamed;

import android.view.Gravity;

import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceViewFeatureAuthorGravityBinding;

/**
 * Horizontal alignment of a sentence's author line, stored as a Gravity value under
 * "author_gravity".
 */
public class AuthorGravityFeature extends BindableFeature<AppwidgetSentenceViewFeatureAuthorGravityBinding> {

    public static int getAuthorGravity(JsonBundle bundle) {
        // Right-aligned when nothing is stored.
        return bundle.getWithDefault("author_gravity", int.class, Gravity.RIGHT);
    }

    @Override
    public void bind(JsonBundle bundle) {
        int gravity = getAuthorGravity(bundle);
        // Any stored value other than LEFT or RIGHT checks the center button.
        if (gravity == Gravity.LEFT) {
            binding.left.setChecked(true);
        } else if (gravity == Gravity.RIGHT) {
            binding.right.setChecked(true);
        } else {
            binding.center.setChecked(true);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // The listener is detached during bind so the restored state is not saved back.
        binding.gravityToggleGroup.setOnCheckedChangeListener(null);
        bind(bundle);
        binding.gravityToggleGroup.setOnCheckedChangeListener(new AuthorGravityListener(this));
    }
}
