/*
 * Opens a text input dialog for a text feature, titled with the feature's title. Cancel is wired
 * to ParamDismissClickListener and Done to TextInputConfirmListener, both holding the same
 * feature.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Text click listener
 */
public final class TextClickListener implements View.OnClickListener {
    public final TextContentFeature host;

    @Override
    public final void onClick(View view) {
        TextContentFeature feature = this.host;
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.setTitle(feature.title);
        // The dialog's title color is overridden to black here, only for this dialog.
        dialog.binding.title.setTextColor(Color.BLACK);
        dialog.setInputVisible(true);
        dialog.setFirstButtonText(R.string.cancel);
        dialog.setFirstButtonListener(new ParamDismissClickListener(feature));
        dialog.setSecondButtonText(R.string.done);
        dialog.setSecondButtonListener(new TextInputConfirmListener(feature));
        // The dialog is shown first; then the input field is filled from getTextContent with the
        // saved settings and the feature's text, and the keyboard is requested on that field.
        dialog.dialog.show();

        // 显示内容
        dialog.binding.txtEt.setText(TextContentFeature.getTextContent(feature.getSettings(), feature.text));
        KeyboardUtils.showInput(dialog.binding.txtEt);
    }

    public TextClickListener(TextContentFeature host) {
        this.host = host;
    }
}
