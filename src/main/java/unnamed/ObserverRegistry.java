/*
 * Tracks screen rotation. When attachContext runs, it uses reflection on WindowManagerGlobal to
 * register a RotationWatcherAdapter with the system window manager. The rotation returned at
 * registration is stored in value; the field is volatile, so a later write from another thread is
 * seen by readers. Any failure is logged and leaves the registry unregistered.
 */
package unnamed;

import android.content.Context;
import android.view.Display;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen rotation: the current rotation in value, and observers told of each change (through a
 * {@link RotationWatcherAdapter} registered with the window manager).
 */
public class ObserverRegistry extends ContextHook {

    public static final ObserverRegistry INSTANCE = new ObserverRegistry();

    public volatile int value;

    public final List<ValueCallback3<Integer>> observers = new ArrayList<>();

    @Override
    public void attachContext(Context context) {
        try {
            Object windowManager = Class.forName("android.view.WindowManagerGlobal")
                    .getMethod("getWindowManagerService").invoke(null);
            if (windowManager == null) {
                return;
            }
            for (Method method : windowManager.getClass().getMethods()) {
                // The method is matched by name and parameter count rather than by exact
                // signature, and only the first match is invoked.
                if ("watchRotation".equals(method.getName()) && method.getParameterTypes().length == 2) {
                    Object rotation = method.invoke(windowManager, new RotationWatcherAdapter(this), Display.DEFAULT_DISPLAY);
                    if (rotation instanceof Integer) {
                        value = (Integer) rotation;
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            LogUtils.error("watch rotation error " + e);
        }
    }
}
