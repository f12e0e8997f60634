/*
 * Click handler that opens a color picker for a host fragment. The picker starts from the color
 * read from the saved settings, and each pick is passed back to the same host's applyColor.
 */
package unnamed;

import android.view.View;

public final class ColorPickClickListener implements View.OnClickListener {
	public final AlphaColorHelper hostFragment;
	public final JsonBundle settings;

	@Override
	public final void onClick(final View view) {
		AlphaColorHelper hostFragment2 = hostFragment;
		JsonBundle options = settings;
		// The fallback argument goes to loadColor as it stands. The lambda captures the host, so
		// the picker's result always reaches the fragment that created this listener.
		new ColorPickerDialog2(hostFragment2.getContext(), AlphaColorHelper.loadColor(options, 16777215), color -> hostFragment2.applyColor(color)).show();
	}

	public ColorPickClickListener(AlphaColorHelper alphaColorHelper, JsonBundle options) {
		this.hostFragment = alphaColorHelper;
		this.settings = options;
	}
}
