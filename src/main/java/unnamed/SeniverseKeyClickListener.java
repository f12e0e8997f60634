/*
 * On click, checks for a stored Seniverse private key and, if one is set, opens the city picker
 * with that key. The result goes to a WeatherCityResultCallback that holds the same key.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.weather.activity.SeniverseWeatherCityActivity;
import com.dalsatec.core.utils.ToastUtils;

public final class SeniverseKeyClickListener implements View.OnClickListener {

    public final SeniverseWeatherFeature owner;

    public SeniverseKeyClickListener(SeniverseWeatherFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        String privateKey = owner.owner.getWidgetCenter().settings.getString("weather_seniverse_key", "");
        // A missing key reads as "", so both unset and empty keys show the tip and stop here.
        if (TextUtils.isEmpty(privateKey)) {
            ToastUtils.showRes(R.string.not_set_seniverse_pri_key_tip);
            return;
        }
        Intent intent = new Intent(owner.getContext(), SeniverseWeatherCityActivity.class);
        intent.putExtra("private_key", privateKey);
        //启动选择城市的界面
        owner.owner.startActivityForResultWithCallback(intent, new WeatherCityResultCallback(owner, privateKey));
    }
}
