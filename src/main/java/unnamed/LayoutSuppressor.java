/*
 * Wraps ViewGroup.suppressLayout. From Android Q on it is called directly; below Q it is tried
 * until a NoSuchMethodError clears the static flag, and after that every call does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

/**
 * 控制布局是否可请求布局
 */
public class LayoutSuppressor {

    public static boolean suppressLayoutSupported = true;

    public static void setLayoutSuppressed(ViewGroup view, boolean suppressed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.suppressLayout(suppressed);
        } else if(suppressLayoutSupported) {
            try {
                view.suppressLayout(suppressed);
            } catch(NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

}
