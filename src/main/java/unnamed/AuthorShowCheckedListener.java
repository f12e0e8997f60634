/*
 * Saves the "author_show" flag as true or false, depending on which radio button is checked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class AuthorShowCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AuthorShowFeature owner;

    public AuthorShowCheckedListener(AuthorShowFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.show) {
            owner.saveValue("author_show", true);
        } else if (checkedId == R.id.hide) {
            // Any checked id other than show or hide leaves the stored value unchanged.
            owner.saveValue("author_show", false);
        }
    }
}
