/*
 * Sets dark or light status bar icons for the activity behind a context, choosing a method by ROM.
 * It first unwraps the context to find an Activity, then reads ro.build.display.id to detect
 * Flyme, and otherwise reads build.prop to detect MIUI. Each branch ends in a UsageStatsUtils
 * call, except older Flyme, which sets window flags by reflection. A shared instance is available
 * through InstanceHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.Properties;

/**
 * 状态栏
 */
public class StatusBarStyler implements StatusBarStrategy {
    public final DefaultDarkModeHelper darkModeHelper = new DefaultDarkModeHelper();

    public StatusBarStyler() {
    }

    /**
     * Holds the shared instance, which is created when this nested class is first loaded.
     */
    public static class InstanceHolder {
        public static StatusBarStyler INSTANCE = new StatusBarStyler();
    }


    /**
     * 设置状态栏深色字体图标，
     * 适配 Flyme、MIUI 和其他 Android
     */

    public final void setDarkStatusBar(Context context, boolean dark) {
        // Walks the ContextWrapper chain until an Activity appears. If the chain holds no
        // Activity, such as an application context, activity stays null and nothing changes.
        Activity activity = null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        // With no activity, or a destroyed one, the method returns without touching any window.
        if (activity != null && !activity.isDestroyed()) {
            Window window = activity.getWindow();
            String display = null;

            // SystemProperties is hidden API, so it is reached by reflection. Any failure leaves
            // display null, which counts as not Flyme.
            try {
                Class clazz = Class.forName("android.os.SystemProperties");
                Method getProperty = clazz.getMethod("get", String.class, String.class);
                display = (String) getProperty.invoke(clazz, "ro.build.display.id", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The match ignores case, so a display id containing "Flyme" also matches.
            boolean isFlyme = !TextUtils.isEmpty(display) && display.toLowerCase().contains("flyme");
            if (isFlyme) {
                Objects.requireNonNull(darkModeHelper);
                // On API 24 and up the common helper is used; older Flyme instead toggles a Meizu
                // flag bit in the window attributes through reflection.
                if (Build.VERSION.SDK_INT >= 24) {
                    UsageStatsUtils.setStatusBarDarkMode(window, dark);
                } else if (window != null) {
                    try {
                        WindowManager.LayoutParams attrs = window.getAttributes();
                        Field f1 = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        Field f2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                        f1.setAccessible(true);
                        f2.setAccessible(true);
                        // The flag constant is a static field, so it is read with getInt(null),
                        // while meizuFlags is read from this window's attributes.
                        int bit = f1.getInt(null);
                        int value = f2.getInt(attrs);
                        // Only the one bit is set or cleared, so other flags are kept; for
                        // example, flags 0b0100 with bit 0b0001 become 0b0101 for dark and stay
                        // 0b0100 for light.
                        if (dark) {
                            value |= bit;
                        } else {
                            value &= ~bit;
                        }

                        f2.setInt(attrs, value);
                        // Setting the attributes again applies the changed flags to the window.
                        window.setAttributes(attrs);
                    } catch (final Exception e) {
                    }
                }
            } else {
                // Finding any one of these three keys in build.prop marks the device as MIUI.
                final String[] sProperties = new String[]{"ro.miui.ui.version.code", "ro.miui.ui.version.name", "ro.miui.internal.storage"};

                boolean isMiui;
                try {
                    Properties properties = new Properties();
                    // If build.prop cannot be read, the IOException is treated as not MIUI.
                    properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                    int index = 0;

                    while (true) {
                        isMiui = false;
                        // Once all three keys have been checked without a match, the loop ends
                        // with isMiui false.
                        if (index >= 3) {
                            break;
                        }

                        String key = sProperties[index];
                        if (properties.getProperty(key) != null) {
                            isMiui = true;
                            break;
                        }

                        ++index;
                    }
                } catch (IOException e) {
                    isMiui = false;
                }

                if (isMiui) {
                    Objects.requireNonNull(darkModeHelper);
                    // MIUI on API 25 and up uses the MIUI-specific helper. Older MIUI and all
                    // other ROMs use the common one.
                    if (Build.VERSION.SDK_INT >= 25) {
                        UsageStatsUtils.setMiuiStatusBarDarkMode(window, dark);
                    } else {
                        UsageStatsUtils.setStatusBarDarkMode(window, dark);
                    }
                } else {
                    Objects.requireNonNull(darkModeHelper);
                    UsageStatsUtils.setStatusBarDarkMode(window, dark);
                }
            }
        }

    }
}
