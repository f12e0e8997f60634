/*
 * Click handler that opens the presenter's date picker for the bound item, passing false as the
 * second argument.
 */
package unnamed;

import android.view.View;

public final class ItemToggleClickListener implements View.OnClickListener {
    public final LifeDateFeature presenter;
    public final JsonBundle item;

    public ItemToggleClickListener(LifeDateFeature presenter, JsonBundle item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(
            @SuppressWarnings("unused") View it) {
        this.presenter.showDatePicker(item, false);
    }
}
