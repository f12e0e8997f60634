/*
 * Builds a new-version dialog from an inflated layout that the user cannot cancel with back or
 * outside taps. The dialog is centered on a transparent window background. The builder, binding
 * and created dialog are kept in fields, and setOkText returns the same instance so calls can be
 * chained.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.jalnezo.comm.widget.global.databinding.DialogFindNewVersionBinding;

/**
 * 此弹窗不可取消
 */
public class NewVersionDialog {
    public AlertDialog.Builder builder;

    public final DialogFindNewVersionBinding binding;
    public final AlertDialog dialog;

    public NewVersionDialog(final Context context) {
        builder = new AlertDialog.Builder(context);
        binding = DialogFindNewVersionBinding.inflate(LayoutInflater.from(context));
        builder.setView(binding.getRoot());
        // Cancelability is set on the builder before create(), so the built dialog picks it up.
        builder.setCancelable(false);
        dialog = builder.create();

        Window window = dialog.getWindow();
        // A transparent window background leaves the inflated layout to define the dialog's
        // visible edges.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
    }

    public NewVersionDialog setOkText(String text) {
        binding.okBtn.setText(text);
        return this;
    }

    public interface OkClickListener {
        void onClick(NewVersionDialog dialog, View view);
    }
}
