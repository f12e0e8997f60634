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
     * Alpha byte of the packed ARGB color, 0–255. For example, 0x80FF0000 gives 128.
     */
    public int getAlpha() {
        return Color.alpha(color);
    }
}
