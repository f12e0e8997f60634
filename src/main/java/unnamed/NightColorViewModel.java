/*
 * Holds the night-mode background and font colours as LiveData. Every public setter ends in
 * saveBgColor or saveFontColor, which update the LiveData, persist the value, copy it into
 * AppConfig and then redraw the widgets through notifyWidgets. Background colour and alpha share
 * one ARGB int, so the colour setter and the alpha setter each keep the other part of the current
 * value. Before any value is set, they fall back to AppConfig.DEFAULT_BG_COLOR.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.example.raccoon.dialogwidget.app.App;

/**
 * The night-mode colours of the widgets: background (with its alpha) and font. Each change is
 * stored, applied in every process and redraws the widgets.
 */
public class NightColorViewModel extends BaseViewModel {

    public final MutableLiveData<Integer> bgColor = new MutableLiveData<>();

    public final MutableLiveData<Integer> fontColor = new MutableLiveData<>();

    /**
     * New background colour; the alpha set with the seek bar is kept.
     */
    public void setBgColor(int rgb) {
        int current = bgColor.getValue() == null ? AppConfig.DEFAULT_BG_COLOR : bgColor.getValue();
        // Keeps the top byte of the current value and takes the low 24 bits from rgb: current
        // 0x80112233 with rgb 0xFFAABBCC gives 0x80AABBCC.
        saveBgColor((current & 0xFF000000) | (rgb & 0x00FFFFFF));
    }

    public void setBgAlpha(int alpha) {
        int current = bgColor.getValue() == null ? AppConfig.DEFAULT_BG_COLOR : bgColor.getValue();
        // Shifts alpha into the top byte over the current RGB: alpha 0x40 on 0x80112233 gives
        // 0x40112233.
        saveBgColor((alpha << 24) | (current & 0x00FFFFFF));
    }

    /**
     * New font colour (from the colour dialog).
     */
    public void setColor(int color) {
        saveFontColor(color);
    }

    /**
     * Font colour back to the default.
     */
    public void update() {
        saveFontColor(AppConfig.DEFAULT_FONT_COLOR);
    }

    /**
     * Background colour back to the default.
     */
    public void apply() {
        saveBgColor(AppConfig.DEFAULT_BG_COLOR);
    }

    public void saveBgColor(int color) {
        bgColor.setValue(color);
        AppSettings.setNightBgColor(color);
        AppConfig.nightBgColor = color;
        notifyWidgets();
    }

    public void saveFontColor(int color) {
        fontColor.setValue(color);
        AppSettings.settings.putInt("night_font_color", color);
        AppConfig.nightFontColor = color;
        notifyWidgets();
    }

    /**
     * Both save methods call this only after AppConfig holds the new value, so the refresh draws
     * with it.
     */
    public static void notifyWidgets() {
        App.instance.notifySettingUpdate();
        ActiveWidgetIds.refreshWidgets();
    }
}
