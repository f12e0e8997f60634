/*
 * Saves the "show action bar" option for the RSS feature from a two-button radio group.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class RadioShowActionBarListener implements RadioGroup.OnCheckedChangeListener {
    public final RssActionBarFeature owner;

    public RadioShowActionBarListener(RssActionBarFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup r1, int n) {
        RssActionBarFeature u = owner;
        Objects.requireNonNull(u);
        // Only the show and hide buttons are handled; any other checked id leaves the saved value
        // unchanged.
        if (n == R.id.show_rb) {
            u.saveValue("rss_show_action_bar", true);
        } else if (n == R.id.hide_rb) {
            u.saveValue("rss_show_action_bar", false);
        }
    }
}
