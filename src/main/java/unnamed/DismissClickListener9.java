/*
 * Click listener that dismisses the CountryCodeDialog it was given, whichever view is clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener9 implements View.OnClickListener {
    public final CountryCodeDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener9(CountryCodeDialog countryCodeDialog) {
        this.dialog = countryCodeDialog;
    }
}
