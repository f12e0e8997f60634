package unnamed;

import android.graphics.Bitmap;

public class AppEntry {

    public String appName;
    public String pkg;
    public Bitmap icon;

    public AppEntry(String appName, String pkg, Bitmap icon) {
        this.appName = appName;
        this.pkg = pkg;
        this.icon = icon;
    }

    @Override
    public String toString() {
        // The icon bitmap is never included in the string.
        final StringBuilder sb = StringUtils.builder("AppBoxItem{appName='");
        StringUtils.appendField(sb, appName, '\'', ", pkg='");
        sb.append(pkg).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
