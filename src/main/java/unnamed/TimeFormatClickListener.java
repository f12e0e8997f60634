/*
 * On click, builds an alert dialog with an input field prefilled with the saved
 * "text_clock_format", or "MM/dd HH:mm" when none is saved. The cancel and save buttons are wired
 * to CancelHandler and TimeFormatDialogListener, both bound to the same view, and the dialog is
 * then shown.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class TimeFormatClickListener implements View.OnClickListener {
    public final TextClockFormatView fragment;
    public final JsonBundle settings;

    public TimeFormatClickListener(
            TextClockFormatView fragment,
            JsonBundle settings
    ) {
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        TextClockFormatView fragment = this.fragment;
        JsonBundle settings = this.settings;
        CommAlertDialog dialog = new CommAlertDialog(fragment.getContext(), true);
        dialog.setTitle(R.string.time_format);
        dialog.setInputVisible(true);
        dialog.setFirstButtonText(R.string.cancel);
        dialog.setFirstButtonListener(new CancelHandler(fragment));
        dialog.setSecondButtonText(R.string.save);
        dialog.setSecondButtonListener(new TimeFormatDialogListener(fragment));
        // The field is filled before the dialog is shown, so it opens already holding the current
        // format.
        dialog.binding.txtEt.setText(settings.getWithDefault(
                "text_clock_format",
                String.class,
                "MM/dd HH:mm"
        ));
        // The dialog is shown through its wrapped dialog field, after all buttons and text are
        // set.
        dialog.dialog.show();
    }
}
