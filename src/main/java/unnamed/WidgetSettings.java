/*
 * Holds one widget's saved settings as plain public fields, with no logic or checks of its own.
 */
package unnamed;

public class WidgetSettings {
    public long startTime;
    public long endTime;
    public long saveTime;
    public int style;
    public int mode;
    public String packageName;
    public boolean enabled;
    public String title;
    public boolean pick_dark;
    public int sortOrder;
    public int colorIndex;
    public int alpha;
    public int watchReset;
    public long lastUpdateTime;
    public int widthCells;
    public int heightCells;
    public boolean visible;
    public int fontSize;
}
