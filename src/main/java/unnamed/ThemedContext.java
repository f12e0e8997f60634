/*
 * Wraps a base context with a theme and overrides getResources, getAssets and getClassLoader to
 * return the objects passed in. Assets are taken from those resources, so the two always agree.
 * These three methods never consult the base context's own versions.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/**
 * A themed context that answers with its own Resources and class loader, so its display metrics
 * can be changed without touching the wrapped context's.
 */
public class ThemedContext extends ContextThemeWrapper {
    public final ClassLoader classLoader;
    public final Resources resources;

    public ThemedContext(Context base, int themeResId, ClassLoader classLoader, Resources resources) {
        super(base, themeResId);
        this.classLoader = classLoader;
        this.resources = resources;
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public AssetManager getAssets() {
        return resources.getAssets();
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }
}
