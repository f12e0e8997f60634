package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * Click handler that opens a ColorPickerDialog and passes the chosen color to the page's
 * saveColor.
 */
public final class ShowCustomDialogClickListener implements View.OnClickListener {
    public final ColorSettingPage presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorSettingPage page = this.presenter;
        Objects.requireNonNull(page);
        // Each click builds a new dialog; the lambda keeps a reference to page.
        new ColorPickerDialog(page.getContext(), color -> page.saveColor(color)).show();
    }

    public ShowCustomDialogClickListener(ColorSettingPage page) {
        this.presenter = page;
    }
}
