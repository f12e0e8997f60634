/*
 * Thin subclass of Material's BottomSheetDialog. Its constructor hands the caller's theme to the
 * superclass and adds no behaviour.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the app's bottom sheets (the country code list): material's BottomSheetDialog with
 * the theme the sheet names.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {
    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
