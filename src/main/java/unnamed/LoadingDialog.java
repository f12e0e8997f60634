/*
 * Wraps an AlertDialog around the common loading layout, whose image spins continuously. Callers
 * show and dismiss it through the dialog field.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.jalnezo.comm.widget.global.databinding.DialogCommLoadingBinding;

public class LoadingDialog {
    public final AlertDialog dialog;

    public LoadingDialog(Context context) {
        DialogCommLoadingBinding binding = DialogCommLoadingBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());

        // 设置旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // One full turn takes 1000 ms, and the turns repeat until the view is cleared or the
        // dialog goes away.
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        binding.progressImg.setAnimation(rotateAnimation);
        binding.progressImg.startAnimation(rotateAnimation);

        dialog = builder.create();
        // A transparent window background leaves only the layout's own drawing visible, without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
