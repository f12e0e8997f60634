package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public class ChipConfig {

    public boolean enabled = false;

    public int color = 0;

    public int size = 0;

    public JsonBundle options;

    public Context context = UsageStatsUtils.getAppContext();

    public ChipConfig() {
        this.options = new JsonBundle();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // options gets its own clone, while context is shared by reference with the original.
        ChipConfig chipConfig = new ChipConfig();
        chipConfig.context = this.context;
        chipConfig.options = this.options.clone();

        chipConfig.enabled = this.enabled;
        chipConfig.color = this.color;
        chipConfig.size = this.size;
        return chipConfig;
    }

    /**
     * Night colours apply while the app's night mode is on: enabled, background colour in
     * color and font colour in size (the fields ChipConfig's previews read); by day the words
     * are dark on the white card that resetColor and ColorFeature's defaults paint.
     */
    public void applyDayNightColors() {
        enabled = AppConfig.isCustomColor();
        color = enabled ? AppConfig.nightBgColor : 0xFFFFFFFF;
        size = enabled ? AppConfig.getDefaultColor() : AppConfig.DARK_TEXT_COLOR;
    }

    /**
     * Alpha byte of the packed ARGB color, 0–255. For example, 0x80FF0000 gives 128.
     */
    public int getAlpha() {
        return Color.alpha(color);
    }
}
