package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.jalnezo.comm.widget.global.databinding.DialogBootUserPurchaseBinding;

/**
 * The start-up reminder to buy VIP: "go" or close, each closing the dialog first.
 */
public class BootPurchaseDialog {

    public final DialogBootUserPurchaseBinding binding;
    public final DialogHandle dialog;

    public BootPurchaseDialog(Context context) {
        DialogHandle.Builder builder = new DialogHandle.Builder(context);
        binding = DialogBootUserPurchaseBinding.inflate(LayoutInflater.from(context));
        builder.setContentView(binding.getRoot());
        builder.params.cancelable = false;
        dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
    }

    public void setButtonListeners(View.OnClickListener okListener, View.OnClickListener cancelListener) {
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
