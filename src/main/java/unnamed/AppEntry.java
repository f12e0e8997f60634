/*
 * Holds one app's display label, package name and icon bitmap, and builds a debug string from the
 * label and package name only; the icon is left out of toString.
 */
package unnamed;

import android.graphics.Bitmap;

public class AppEntry {

    public String label;
    public String packageName;
    public Bitmap icon;

    public AppEntry(String appName, String pkg, Bitmap icon) {
        this.label = appName;
        this.packageName = pkg;
        this.icon = icon;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringUtils.builder("AppBoxItem{appName='");
        StringUtils.appendField(sb, label, '\'', ", pkg='");
        sb.append(packageName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
