package com.jalnezo.comm.widget.global.utils;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.WidgetBase;
import unnamed.WidgetMeta;

/**
 * The app-wide static helpers (context, colours, paths, sizes, dates, launching...) that every part calls.
 */
public class UsageStatsUtils {

    /** The application context, set by BaseApplication.onCreate. */
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    // ---- framework: request codes, widget sizes, view binding inflation ----

    private static final AtomicInteger requestCode = new AtomicInteger(1);

    /**
     * A new request code on each call, so PendingIntents built from equal intents stay distinct.
     */
    public static int nextRequestCode() {
        return requestCode.getAndIncrement();
    }

    /**
     * Pixel size of a placed widget: from the launcher's reported size, or estimated from its
     * cells when it has no system id.
     */
    public static Point getWidgetSize(WidgetBase widget, Context context) {
        if (widget.widgetId == -1) {
            return measureWidgetSize(widget, context);
        }
        return getWidgetSize(widget.widgetId, 0);
    }

    /**
     * The size the launcher reported for a system widget id (width of the portrait minimum, height
     * of the portrait maximum, in px); 0 by 0 when it reported none. The count only says which
     * notify round asks.
     */
    public static Point getWidgetSize(int systemWidgetId, int notifyCount) {
        Context context = getAppContext();
        Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(systemWidgetId);
        boolean portrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        int widthDp = options.getInt(portrait ? AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH : AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0);
        int heightDp = options.getInt(portrait ? AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT : AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0);
        return new Point(dpToPixels(context, widthDp), dpToPixels(context, heightDp));
    }

    /**
     * Estimated size from the widget's preview cells (70 dp a cell, less 30 dp of margins).
     */
    public static Point measureWidgetSize(WidgetBase widget, Context context) {
        WidgetMeta meta = widget.getWidgetInfo();
        int cellsX = meta == null ? 2 : meta.previewWidth();
        int cellsY = meta == null ? 2 : meta.previewHeight();
        return new Point(dpToPixels(context, 70 * cellsX - 30), dpToPixels(context, 70 * cellsY - 30));
    }

    private static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Inflates the ViewBinding named by the type arguments of clazz (or of its superclasses)
     * through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateBinding(Class<?> clazz, LayoutInflater inflater, ViewGroup parent, boolean attach) {
        Class<?> bindingClass = findBindingClass(clazz);
        if (bindingClass == null) {
            throw new IllegalArgumentException("no ViewBinding type argument on " + clazz.getName());
        }
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, attach);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("inflate " + bindingClass.getName(), e);
        }
    }

    public static <VB extends ViewBinding> VB inflateBinding(Class<?> clazz, LayoutInflater inflater) {
        return inflateBinding(clazz, inflater, null, false);
    }

    private static Class<?> findBindingClass(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Makes the folder and its parents when missing.
     */
    public static void prepareDir(java.io.File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir.getAbsolutePath());
        }
    }

    public static void copyFile(java.io.File src, java.io.File dest) throws java.io.IOException {
        try (java.io.InputStream in = new java.io.FileInputStream(src);
             java.io.OutputStream out = new java.io.FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
