/*
 * Offers a static hook that takes a selection listener and an adapter view, and does nothing with
 * either.
 */
package unnamed;

import android.widget.AdapterView;

public final class AdapterViewHelper {
    public static void ignoreSelection(SpinnerItemSelectedListener spinnerItemSelectedListener, AdapterView<?> adapterView) {
    }
}
