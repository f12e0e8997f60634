/*
 * Builds an alert dialog around an inflated layout holding a title field and a number field, then
 * forwards each button click and the dismissal to a Callback. The constructor prepares the view,
 * and showDialog must run afterwards to create, show and wire the dialog. The Callback receives
 * the dialog together with both fields so it can read the entered text.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;

public class ExpressEditDialog extends AlertDialog.Builder {

    public EditText titleEdit, numberEdit;
    public Button neutralButton, positiveButton, negativeButton;
    public AlertDialog dialog;
    public ExpressEditDialog.Callback listener;

    public ExpressEditDialog(Context context) {
        super(context);

        View view = View.inflate(context, R.layout.appwidget_express_dialog_express_edit_text_layout, null);
        titleEdit = view.findViewById(R.id.express_title_tv);
        numberEdit = view.findViewById(R.id.express_num_tv);
        setCancelable(true);
        setView(view);
    }


    public void showDialog() {
        // The buttons are looked up only after show, since the dialog builds its button views
        // while it is being shown.
        dialog = create();
        dialog.show();

        neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        // Listeners are set directly on the buttons, so each click goes to the Callback; listener
        // is read at click time, so it only has to be assigned before a click.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositive(dialog, titleEdit, numberEdit);
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegative(dialog, titleEdit, numberEdit);
            }
        });
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNeutral(dialog, titleEdit, numberEdit);
            }
        });
        // Dismissal reaches the Callback separately from the button handlers.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss(dialog);
            }
        });
    }

    public interface Callback {
        void onDismiss(DialogInterface dialog);

        void onPositive(AlertDialog dialog, EditText titleEdit, EditText numberEdit);

        void onNeutral(AlertDialog dialog, EditText titleEdit, EditText numberEdit);

        void onNegative(AlertDialog dialog, EditText titleEdit, EditText numberEdit);
    }


}
