/*
 * Wraps an AppCompat AlertDialog around an inflated multiline-input layout using the
 * CommInputDialog style. The constructor only builds the dialog, so callers show it through the
 * public dialog field and reach the input through binding.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.DialogCommMultilineInputBinding;

public class MultilineInputDialog {
    public final AlertDialog dialog;
    public final DialogCommMultilineInputBinding binding;

    public MultilineInputDialog(Context context) {
        binding = DialogCommMultilineInputBinding.inflate(LayoutInflater.from(context));
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CommInputDialog);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface InputConfirmListener {

        /**
         * Callback that receives this dialog and an input view.
         */
        void onConfirm(MultilineInputDialog dialog, View input);
    }
}
