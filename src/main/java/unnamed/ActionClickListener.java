/*
 * Click handler that forwards a tap to the host fragment's showValueDialog for the stored item,
 * always passing false as the second argument.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final RandomSettingsFragment host;
    public final JsonBundle item;

    public ActionClickListener(RandomSettingsFragment host, JsonBundle item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        host.showValueDialog(item, false);
    }
}
