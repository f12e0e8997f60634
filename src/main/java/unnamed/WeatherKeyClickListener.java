/*
 * Click handler that opens a dialog for entering the Seniverse weather key. Cancel goes to
 * DismissCommDialogListener and done goes to WeatherKeyConfirmListener, both bound to the feature.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class WeatherKeyClickListener implements View.OnClickListener {
    public final SeniverseWeatherFeature presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeniverseWeatherFeature feature = this.presenter;
        // False is passed here, where LaunchEditClickListener passes true for its dialog.
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), false);
        dialog.setTitle2(R.string.input_pri_key);
        dialog.setInputVisible(true);
        dialog.setFirstButtonText(R.string.cancel);
        dialog.setFirstButtonListener(new DismissCommDialogListener(feature));
        dialog.setSecondButtonText(R.string.done);
        dialog.setSecondButtonListener(new WeatherKeyConfirmListener(feature));
        dialog.dialog.show();
        // The field is filled after show with the key stored under weather_seniverse_key in the
        // owner's widget-center settings. It is blank when no key is saved.
        dialog.binding.txtEt.setText(feature.owner.getWidgetCenter().settings.getString("weather_seniverse_key", ""));
    }

    public WeatherKeyClickListener(SeniverseWeatherFeature feature) {
        this.presenter = feature;
    }
}
