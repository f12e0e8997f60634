/*
 * Turns the checked radio button into an android Gravity constant and saves it under
 * "author_gravity" on the owning feature, so the chosen alignment becomes a stored setting.
 */
package unnamed;

import android.view.Gravity;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class AuthorGravityListener
        implements RadioGroup.OnCheckedChangeListener {

    public final AuthorGravityFeature owner;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        AuthorGravityFeature feature = this.owner;
        // A null owner fails here with NullPointerException, before any save is tried.
        Objects.requireNonNull(feature);
        // Only the left, center and right ids are mapped; any other id saves nothing, including
        // -1, which RadioGroup reports when its check is cleared. The old value then stays stored.
        if (checkId == R.id.left) {
            feature.saveValue("author_gravity", Gravity.LEFT);
        } else if (checkId == R.id.center) {
            feature.saveValue("author_gravity", Gravity.CENTER);
        } else if (checkId == R.id.right) {
            feature.saveValue("author_gravity", Gravity.RIGHT);
        }
    }

    public AuthorGravityListener(AuthorGravityFeature $owner) {
        owner = $owner;
    }
}
