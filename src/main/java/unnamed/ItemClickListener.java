/*
 * Click handler that opens the presenter's value dialog for the bound item, passing true as the
 * second argument.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final RandomSettingsFragment presenter;
    public final JsonBundle item;

    public ItemClickListener(RandomSettingsFragment presenter, JsonBundle item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(
            @SuppressWarnings("unused") View it) {
        presenter.showValueDialog(item, true);
    }
}
