package unnamed;

import android.content.Context;

import com.example.raccoon.dialogwidget.R;

/**
 * A builder that prepares a dialog listing the clock format codes, with a single close button.
 */
public class CodeTableDialog extends BaseAlertDialog.Builder {

    public CodeTableDialog(Context context) {
        super(context);
        setMessage(R.string.clock_format_code_table);
        setNegativeButton(R.string.close, DismissOnClickListener.INSTANCE);
        // Called only to build the dialog; showing it is left to the caller.
        create();
    }

}
