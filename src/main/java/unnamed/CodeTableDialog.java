package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;

/**
 * A dialog listing the clock format codes, with a single close button; shown when built.
 */
public class CodeTableDialog extends AlertDialog.Builder {

    public CodeTableDialog(Context context) {
        super(context);
        setMessage(R.string.clock_format_code_table);
        setNegativeButton(R.string.close, DismissOnClickListener.INSTANCE);
        show();
    }

}
