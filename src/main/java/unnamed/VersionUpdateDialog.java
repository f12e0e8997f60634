/*
 * Creates a centered AlertDialog around the inflated DialogVersionUpdatedBinding layout that back
 * cannot dismiss. Callers fill it through binding and show it through dialog.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import com.jalnezo.comm.widget.global.databinding.DialogVersionUpdatedBinding;

public class VersionUpdateDialog  {
    public AlertDialog.Builder builder;
    public final DialogVersionUpdatedBinding binding;
    public final AlertDialog dialog;

    public VersionUpdateDialog(Context ctx) {
        builder = new AlertDialog.Builder(ctx);
        binding = DialogVersionUpdatedBinding.inflate(LayoutInflater.from(ctx));
        builder.setView(binding.getRoot());
        this.builder.setCancelable(false);
        // create() must come after setView and setCancelable, because the builder's settings are
        // applied when the dialog is created.
        this.dialog = this.builder.create();
        Window window = this.dialog.getWindow();
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
    }


    public interface Builder {
    }
}
