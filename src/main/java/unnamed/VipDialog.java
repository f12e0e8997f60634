/*
 * Wraps an AlertDialog around an inflated purchase layout and wires its two clickable areas. The
 * constructor only builds the dialog; setButton installs the handlers afterwards. Each handler
 * receives this wrapper, so it can dismiss it or read its binding.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.comm.widget.global.databinding.DialogBootUserPurchaseBinding;

/**
 * The "needs VIP" prompt: a tip, an action button and a close row. A button without a listener
 * just closes the dialog.
 */
public class VipDialog extends BaseAlertDialog {
    public final DialogBootUserPurchaseBinding binding;

    public VipDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        binding = DialogBootUserPurchaseBinding.inflate(LayoutInflater.from(context));
        builder.setView(binding.getRoot());
        // Fills the inherited dialog field, which the default click handlers in setButton dismiss.
        dialog = builder.create();
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame, and the dialog is centred.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Either listener may be null, in which case that area just dismisses. Calling this again
     * replaces both handlers, because each view keeps only one click listener.
     */
    public void setButton(ButtonClickListener okListener, ButtonClickListener closeListener) {
        binding.okBtn.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onClick(this, v);
            } else {
                dialog.dismiss();
            }
        });
        binding.closeLayout.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClick(this, v);
            } else {
                dialog.dismiss();
            }
        });
    }
}
