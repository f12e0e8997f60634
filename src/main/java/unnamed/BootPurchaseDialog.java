/*
 * Builds an AlertDialog that cannot be cancelled around a custom layout, and lets the caller
 * attach actions to its two buttons.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.comm.widget.global.databinding.DialogBootUserPurchaseBinding;

/**
 * The start-up reminder to buy VIP: "go" or close, each closing the dialog first.
 */
public class BootPurchaseDialog {

    public final DialogBootUserPurchaseBinding binding;
    public final AlertDialog dialog;

    public BootPurchaseDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        binding = DialogBootUserPurchaseBinding.inflate(LayoutInflater.from(context));
        builder.setView(binding.getRoot());
        // Back presses and outside taps do nothing. setButtonListeners must therefore be called
        // before the dialog is shown, or it cannot be closed.
        builder.setCancelable(false);
        dialog = builder.create();
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
    }

    public void setButtonListeners(View.OnClickListener okListener, View.OnClickListener cancelListener) {
        // Dismissing first means the caller's action runs while the dialog is already closing.
        binding.okBtn.setOnClickListener(v -> {
            dialog.dismiss();
            okListener.onClick(v);
        });
        binding.closeLayout.setOnClickListener(v -> {
            dialog.dismiss();
            cancelListener.onClick(v);
        });
    }
}
