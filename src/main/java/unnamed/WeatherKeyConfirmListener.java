/*
 * Saves the weather API key typed into the dialog's text field, or shows a toast when the field is
 * empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

public class WeatherKeyConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final SeniverseWeatherFeature host;

    @Override // com.jalnezo.comm.widget.global.dialog.CommAlertDialog.ButtonClickListener
    public void onClick(CommAlertDialog commAlertDialog, View view) {
        // The text is used as typed, so a key made only of spaces counts as non-empty and is
        // saved.
        String key = commAlertDialog.binding.txtEt.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            SeniverseWeatherFeature seniverseWeatherFeature = this.host;
            // The key is saved both to the widget host settings and to this feature's own config.
            seniverseWeatherFeature.owner.getWidgetCenter().settings.put("weather_seniverse_key", key);
            seniverseWeatherFeature.saveValue("weather_seniverse_key", key);
            // The dialog closes only after a successful save.
            commAlertDialog.dialog.dismiss();
            return;
        }
        // The dialog stays open so the user can correct the input.
        ToastUtils.showRes(R.string.input_not_empty);
    }

    public WeatherKeyConfirmListener(SeniverseWeatherFeature seniverseWeatherFeature) {
        this.host = seniverseWeatherFeature;
    }
}
