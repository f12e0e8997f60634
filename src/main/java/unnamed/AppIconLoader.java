/*
 * Builds a map from package names to icon entries, using an icon pack's appfilter XML when the
 * pack can be found. loadIcons collects the package of each resolved activity and loads the pack's
 * AppInfo. If that succeeds, loadFromAppFilter fetches the pack's Resources, stores them on the
 * AppInfo and hands the appfilter resource id to parseAppFilter; otherwise createDefaultMap is
 * used. Packages with no matching item get entries without resources, so IconEntry.getIcon later
 * falls back to the installed app's own icon through the loader's context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppIconLoader {

    /**
     * Inner rather than static because icon lookups use the loader's context. This loader fills
     * componentName with a package name, and resources stays null for fallback entries.
     */
    public class IconEntry {
        public String packageName;
        public Resources resources;
        public final String componentName;
        public String drawableName;

        public IconEntry(String packageName, Resources resources, String componentName, String drawableName) {
            this.packageName = packageName;
            this.resources = resources;
            this.componentName = componentName;
            this.drawableName = drawableName;
        }

        public IconEntry(String component) {
            this.componentName = component;
        }

        /**
         * Tries the pack drawable first. getIdentifier returns 0 for a missing name and
         * getDrawable then throws; that is caught, so control drops to the application icon of
         * componentName. Returns null only if both lookups fail.
         */
        public Drawable getIcon() {
            Drawable icon = null;
            if (resources != null) {
                try {
                    int id = resources.getIdentifier(drawableName, "drawable", packageName);
                    icon = resources.getDrawable(id, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (icon == null) {
                try {
                    PackageManager pm = context.getPackageManager();
                    icon = pm.getApplicationIcon(componentName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return icon;
        }

        /**
         * Returns null when the id is 0 and for pack drawables that are not BitmapDrawable, such
         * as vector or adaptive drawables. The fallback branch converts the app icon with
         * ImageSaver.
         */
        @Deprecated
        public Bitmap getBitmap2() {
            if (resources == null) {
                try {
                    PackageManager pm = context.getPackageManager();
                    return ImageSaver.toBitmap(pm.getApplicationIcon(componentName));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return null;
            }

            int id = resources.getIdentifier(drawableName, "drawable", packageName);
            if (id > 0) {
                Drawable drawable = resources.getDrawable(id);
                return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
            }
            return null;
        }
    }

    /**
     * The constructor leaves resources null; only loadFromAppFilter sets it.
     */
    public static class AppInfo {
        public Resources resources;
        public String packageName;
        public Drawable appIcon;
        public String appLabel;

        public AppInfo(String packageName, String appLabel, Drawable appIcon) {
            this.packageName = packageName;
            this.appLabel = appLabel;
            this.appIcon = appIcon;
        }
    }

    public final Context context;

    public AppIconLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns null on any failure, such as a package that is not installed, which sends loadIcons
     * down the default path.
     */
    public final AppInfo loadAppInfo(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            String label = pm.getApplicationLabel(info).toString();
            Drawable icon = pm.getApplicationIcon(packageName);
            return new AppInfo(packageName, label, icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Duplicate package names collapse into a single key.
     */
    public final Map<String, IconEntry> createDefaultMap(List<String> list) {
        Map<String, IconEntry> map = new HashMap<>();
        // 未加载到appfilter，把所有都当成默认的
        for (String packageName : list) {
            map.put(packageName, new IconEntry(packageName));
        }
        return map;
    }

    public final Map<String, IconEntry> loadFromAppFilter(AppInfo appInfo, List<String> list) {
        Map<String, IconEntry> map = new HashMap<>();
        try {
            PackageManager pm = this.context.getPackageManager();
            Resources resources = pm.getResourcesForApplication(appInfo.packageName);
            // Must be set before parseAppFilter runs, because it reads the parser from
            // appInfo.resources.
            appInfo.resources = resources;
            // If anything throws before parseAppFilter returns, including a missing appfilter
            // resource, the empty map created on the first line is returned.
            int appfilterId = resources.getIdentifier("appfilter", "xml", appInfo.packageName);
            map = parseAppFilter(appInfo, appfilterId, list);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
        }
        return map;
    }

    public Map<String, IconEntry> loadIcons(String appPackage, List<ResolveInfo> resolveInfoList) {
        // Adds one entry per resolved activity, so a package with several activities appears
        // several times.
        ArrayList<String> packageList = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            packageList.add(activityInfo.applicationInfo.packageName);
        }
        AppInfo appInfo = loadAppInfo(appPackage);
        if (appInfo != null) {
            return loadFromAppFilter(appInfo, packageList);
        } else {
            return createDefaultMap(packageList);
        }
    }

    /**
     * <ul>
     *     <li>加载图标</li>
     *     <li>应用包名</li>
     * </ul>
     *
     * @param appInfo     应用信息
     * @param appfilterId 解析@id
     * @param list        应用包名列表
     */
    public final Map<String, IconEntry> parseAppFilter(AppInfo appInfo, int appfilterId, List<String> list) {
        // Mutates the caller's list: each matched package is removed, and every package still left
        // after parsing gets a default entry.
        Map<String, IconEntry> map = new HashMap<String, IconEntry>();
        try {
            XmlPullParser xmlPullParser = appInfo.resources.getXml(appfilterId);
            int eventType = xmlPullParser.getEventType();
            // Stops early once every requested package has been matched.
            while (eventType != XmlPullParser.END_DOCUMENT && list.size() > 0) {
                if (eventType == XmlPullParser.START_TAG && xmlPullParser.getName().equals("item")) {
                    String component = null;
                    String drawable = null;
                    for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                        if (xmlPullParser.getAttributeName(i).equals("component")) {
                            component = xmlPullParser.getAttributeValue(i);
                        } else if (xmlPullParser.getAttributeName(i).equals("drawable")) {
                            drawable = xmlPullParser.getAttributeValue(i);
                        }
                    }

                    String packageName = null;
                    // For ComponentInfo{com.example.app/com.example.app.MainActivity}, substring
                    // keeps ComponentInfo{com.example.app and replace leaves com.example.app. A
                    // null component, or one without a slash, throws and leaves packageName null.
                    try {
                        // ComponentInfo{com.example.app/com.example.app.MainActivity}
                        packageName = component.substring(0, component.indexOf("/")).replace("ComponentInfo{", "");
                    } catch (Exception ignore) {
                    }
                    if (packageName != null && list.contains(packageName)) {
                        // removeAll drops every duplicate of the package, so the first matching
                        // item wins and later items for it are ignored.
                        list.removeAll(Collections.singleton(packageName));
                        map.put(packageName, new IconEntry(appInfo.packageName, appInfo.resources, packageName, drawable));
                    }
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        // Also runs after a parse error, so partial matches are kept and the remaining packages
        // fall back to defaults.
        for (String it2 : list) {
            map.put(it2, new IconEntry(it2));
        }
        return map;
    }
}
