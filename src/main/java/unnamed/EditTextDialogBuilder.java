/*
 * Builds an AlertDialog that holds a single EditText and routes its button clicks and its
 * dismissal to one EditTextDialogListener. Callers set the title and buttons through the builder,
 * assign listener, then call show2. show2 creates and shows the dialog and only then attaches
 * click handlers to the buttons. Because those handlers replace the default ones, a button click
 * does not close the dialog by itself; the listener decides when to dismiss.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;

public class EditTextDialogBuilder extends AlertDialog.Builder {

    public EditText editText;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public AlertDialog dialog;
    /**
     * Must be assigned before any button is clicked or the dialog is dismissed, because every
     * handler set in show2 calls it without a null check.
     */
    public EditTextDialogListener listener;

    public EditTextDialogBuilder(Context context) {
        super(context);
        initView(context, true);
    }

    /**
     * The flag goes to setCancelable; the one-argument constructor passes true.
     */
    public final void initView(Context context, boolean cancelable) {
        View layout = View.inflate(context, R.layout.dialog_edit_text_layout, null);
        editText = layout.findViewById(R.id.color_code_et);
        // Set before create(), which reads them.
        setCancelable(cancelable);
        setView(layout);
    }

    public EditTextDialogBuilder setTitleText(String title) {
        setTitle(title);
        return this;
    }

    public EditTextDialogBuilder setPositiveText(String text) {
        // No click handler here; the positive click is wired in show2 instead.
        setPositiveButton(text, null);
        return this;
    }

    /**
     * Buttons are fetched after show(), once the dialog's views exist.
     */
    public void show2() {
        dialog = create();
        dialog.show();
        neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        // A button without text is null and gets no listener.
        positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (positiveButton != null) positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(dialog, editText);
            }
        });
        if (negativeButton != null) negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(dialog, editText);
            }
        });
        if (neutralButton != null) neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNeutral(dialog, editText);
            }
        });
        // Fires however the dialog closes, including the listener's own dismiss() calls from
        // onConfirm or onCancel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onDismiss(dialogInterface);
            }
        });
    }

    /**
     * The argument is passed to setCancelable through initView.
     */
    public EditTextDialogBuilder(Context context, boolean canceledOnTouchOutside) {
        super(context);
        initView(context, canceledOnTouchOutside);
    }

    /**
     * Callbacks for the dialog. The three button methods receive the dialog and its EditText, so
     * they can read the input and dismiss the dialog themselves.
     */
    public interface EditTextDialogListener {
        void onCancel(AlertDialog dialog, EditText editText);

        void onConfirm(AlertDialog dialog, EditText editText);

        void onNeutral(AlertDialog dialog, EditText editText);

        void onDismiss(DialogInterface dialogInterface);
    }
}
