/*
 * Button listener that closes a CommAlertDialog when its button is clicked.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class DismissCommDialogListener implements CommAlertDialog.ButtonClickListener {
	/**
	 * The SeniverseWeatherFeature argument is not stored, so the listener only needs the dialog
	 * passed to onClick.
	 */
	public DismissCommDialogListener(SeniverseWeatherFeature seniverseWeatherFeature) {
	}

	@Override
	public void onClick(CommAlertDialog commAlertDialog, View view) {
		commAlertDialog.dialog.dismiss();
	}
}
