/*
 * Runs a city query on the activity with the search field's current text when the editor reports
 * action 3 or 0.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.jalnezo.widget.weather.activity.WeatherCityActivity;

public final class CitySearchEditorListener implements TextView.OnEditorActionListener {
    public final WeatherCityActivity activity;
    public final SearchView.SearchAutoComplete searchView;

    @Override
    public final boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
        boolean handled;
        // Returning false for other actions leaves them to the default editor handling, while true
        // marks the action as consumed.
        if (keyCode != 3 && keyCode != 0) {
            handled = false;
        } else {
            activity.queryCity(searchView.getText().toString());
            handled = true;
        }
        return handled;
    }

    public CitySearchEditorListener(WeatherCityActivity activity, SearchView.SearchAutoComplete searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }
}
