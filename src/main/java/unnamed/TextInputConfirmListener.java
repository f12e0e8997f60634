/*
 * Confirm-button handler for a text-entry dialog. Non-empty input closes the dialog and is saved
 * on the host under "text_content".
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class TextInputConfirmListener implements CommAlertDialog.ButtonClickListener {
	public final TextContentFeature host;

	public TextInputConfirmListener(TextContentFeature textContentFeature) {
		this.host = textContentFeature;
	}

	@Override // com.jalnezo.comm.widget.global.dialog.CommAlertDialog.ButtonClickListener
	public void onClick(CommAlertDialog commAlertDialog, View view) {
		String obj = commAlertDialog.binding.txtEt.getText().toString();
		// Empty input leaves the dialog open with no message, and nothing is saved.
		if (!TextUtils.isEmpty(obj)) {
			commAlertDialog.dialog.dismiss();
			host.saveValue("text_content", obj);
		}
	}
}
