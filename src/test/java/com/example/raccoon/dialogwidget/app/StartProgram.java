package com.example.raccoon.dialogwidget.app;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import unnamed.AppSettings;
import unnamed.ConfigStore;
import unnamed.IdGenerator;
import unnamed.JsonBundle;
import unnamed.PurchaseItem;

/**
 * The start command (see README): starts the app under Robolectric as a phone does - the
 * application from the manifest, then the launcher's activity - prints what the screen shows and
 * saves it as target/start-screen.png. With -Dwidget=KIND (a WidgetTypeEnumPlus constant) it also
 * places that widget on Robolectric's home screen through the app's own slot provider and saves its
 * rendering as target/start-widget.png. The app's clients talk to the back-end stand-in, started on
 * this machine before the application. Not part of the test run (its name isn't a test's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartProgram.StartApp.class)
public class StartProgram {

    /**
     * The manifest's application, started on a host clock set to this machine's time: Robolectric's
     * clock (the framework's TextClock and DateUtils) otherwise stands at its own start time, while the
     * app's own code reads the machine's clock.
     */
    public static class StartApp extends App {
        @Override
        public void onCreate() {
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            super.onCreate();
        }
    }

    /** Starts before Robolectric creates the application, so App's clients get the stand-in's URL. */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        System.out.println("== back end " + backend.baseUrl());
        App app = (App) RuntimeEnvironment.getApplication();
        // a phone that has been started before: the privacy policy is accepted
        AppSettings.settings.putInt("privacy_policy", 3);
        // ... and has checked for a new version today: that check asks DNS servers on the internet
        // (a TXT record), which no run here may reach; "today" is asked of the framework's
        // DateUtils, which reads Robolectric's clock
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        View screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                        .asSubclass(android.app.Activity.class), launch)
                .setup().get().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        System.out.println("== screen " + launch.getComponent().getShortClassName());
        print(screen, "");
        save(screen, new File("target/start-screen.png"));

        String kind = System.getProperty("widget");
        if (kind != null && !kind.isEmpty()) {
            WidgetTypeEnumPlus type = WidgetTypeEnumPlus.valueOf(kind);
            AppWidgetManager manager = AppWidgetManager.getInstance(app);
            int[] ids = shadowOf(manager).createWidgets(FrameWorkWidget.class,
                    com.example.raccoon.dialogwidget.R.layout.comm_widget_sdk_initial, 1);
            // Robolectric's home screen applies the pushed views on the pushing thread, and list views
            // need a looper there (a launcher applies them on its own UI thread)
            AppWidgetCenter.instance.executor = new HomeScreen.LooperExecutor();
            PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(type.clazz);
            AppWidgetCenter.instance.changeWidgetInner(ids[0], IdGenerator.generateId(), config, new JsonBundle());
            // the widget is drawn on the centre's executor, then pushed to the home screen; the host's
            // clock keeps the machine's time meanwhile
            for (int i = 0; i < 50; i++) {
                SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            View widget = shadowOf(manager).getViewFor(ids[0]);
            System.out.println("== widget " + kind + " in slot " + ids[0]);
            print(widget, "");
            save(widget, new File("target/start-widget.png"));
        }
    }

    /** Prints the visible views, indented, with their texts. */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() > 0 ? " #" + idName(view) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return String.valueOf(view.getId());
        }
    }

    /**
     * Saves a picture of the views: their background colours and outlines, and their texts.
     * (Robolectric draws nothing itself on this machine, so the picture is drawn from the views.)
     */
    static void save(View root, File file) throws Exception {
        if (root.getWidth() == 0) {
            // a home-screen widget's view is on no window: lay it out in a slot as wide as the screen
            int slot = root.getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(slot, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(slot / 2, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        draw(g, root, 0, 0);
        g.dispose();
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        System.out.println("saved " + file.getAbsolutePath());
    }

    static void draw(Graphics2D g, View view, int left, int top) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int x = left + view.getLeft();
        int y = top + view.getTop();
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) background).getColor(), true));
            g.fillRect(x, y, view.getWidth(), view.getHeight());
        }
        g.setColor(new Color(0x22000000, true));
        g.drawRect(x, y, view.getWidth() - 1, view.getHeight() - 1);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            g.setColor(new Color(textView.getCurrentTextColor(), true));
            g.setFont(g.getFont().deriveFont(Math.max(8f, textView.getTextSize())));
            g.drawString(String.valueOf(textView.getText()), x + textView.getPaddingLeft(),
                    y + Math.max(textView.getBaseline(), (int) textView.getTextSize()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                draw(g, group.getChildAt(i), x - group.getScrollX(), y - group.getScrollY());
            }
        }
    }
}
