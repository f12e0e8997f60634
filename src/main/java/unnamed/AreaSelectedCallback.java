/*
 * Handles a value chosen in a country-code dialog by closing that dialog and then showing the
 * chosen text in the login fragment's area field.
 */
package unnamed;


import java.util.Objects;

public final class AreaSelectedCallback implements ValueCallback4 {
    public final LoginFragment bindingHolder;
    public final CountryCodeDialog dialog;

    public AreaSelectedCallback(LoginFragment loginFragment, CountryCodeDialog countryCodeDialog) {
        this.bindingHolder = loginFragment;
        this.dialog = countryCodeDialog;
    }

    @Override
    public final void accept(Object value) {
        LoginFragment loginFragment = this.bindingHolder;
        CountryCodeDialog baseDialog = this.dialog;
        // The value must be a String; anything else fails here with a ClassCastException before
        // the dialog is touched.
        String area = (String) value;
        Objects.requireNonNull(loginFragment);
        // The dialog is dismissed before the text is set, so it closes even if the binding access
        // below throws.
        baseDialog.dismiss();
        loginFragment.binding.areaTv.setText(area);
    }
}
