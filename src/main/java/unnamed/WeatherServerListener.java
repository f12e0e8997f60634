/*
 * Maps the checked radio button to the stored "weather_server" value: one button saves "dw", the
 * other "seniverse".
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class WeatherServerListener implements RadioGroup.OnCheckedChangeListener {

    public final WeatherServerSetting owner;

    public WeatherServerListener(WeatherServerSetting owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.dw_btn) {
            owner.saveValue("weather_server", "dw");
        } else if (checkedId == R.id.seniverse_btn) {
            owner.saveValue("weather_server", "seniverse");
        }
    }
}
