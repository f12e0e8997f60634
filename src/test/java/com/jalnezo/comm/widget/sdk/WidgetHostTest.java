/*
 * Each test places a slot through the place helper and then reads the rendered views back from the
 * shadow manager. The helper creates a shadow widget, binds it to the provider, stores a row for
 * the kind and runs onUpdate. setUp swaps the centre's executor for one that runs tasks at once
 * and sets the privacy setting; every test relies on both. Tests read the centre's widgetStore and
 * widgetsBySystemId to see what the provider callbacks changed.
 */
package com.jalnezo.comm.widget.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.clipboard.ListClipboardWidget;
import com.jalnezo.widget.text.CardTextWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AppSettings;
import unnamed.EmptyViewsFactory;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.FontColorFeature;
import unnamed.IdGenerator;
import unnamed.JsonBundle;
import unnamed.PurchaseItem;
import unnamed.WidgetSettings;

/**
 * A home-screen slot (a provider named in AppWidgetConfig) shows the widget kind stored for it:
 * onUpdate goes through AppWidgetCenter, the kind renders into RemoteViews that reach
 * AppWidgetManager with its saved style, and a tap goes through SDKFunctionActivity and the
 * command registry to the widget's onReceive; a resize is kept on the slot's row and a delete drops
 * it; a list widget's list gets its factory from SDKRemoteViewsService.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetHostTest {

    private Application app;
    private AppWidgetManager manager;
    private AppWidgetCenter center;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(app);
        // The centre is reached through a static field, so the executor set below replaces the one
        // used by every caller of the centre.
        center = AppWidgetCenter.instance;
        // the user has accepted the privacy policy (else every slot shows the spare preview)
        AppSettings.settings.putInt("privacy_policy", 3);
        // draw on this thread, so the test sees the views as soon as onUpdate returns
        center.executor = new AbstractExecutorService() {
            // Running the task inline makes execute synchronous. The shutdown and termination
            // methods only satisfy the interface, since no test here shuts this executor down.
            public void execute(Runnable command) { command.run(); }
            public void shutdown() { }
            public List<Runnable> shutdownNow() { return Collections.emptyList(); }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        };
    }

    /** Places a slot of the 4x2 provider, stores the kind and style for it, and updates it. */
    private int place(JsonBundle style) {
        return place(CardTextWidget.class, style);
    }

    private int place(Class<? extends WidgetBase> kind, JsonBundle style) {
        // Index 3 of BASE_WIDGET_PROVIDERS is the provider every test uses. The slot starts with
        // the initial SDK layout, and the views read later come from onUpdate.
        Class<? extends SDKWidgetProvider> provider = AppWidgetConfig.BASE_WIDGET_PROVIDERS[3];
        int id = shadowOf(manager).createWidget(provider, R.layout.comm_widget_sdk_initial);
        // the slot is bound to the app's provider (else the centre's sync drops it as gone)
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        shadowOf(manager).putWidgetInfo(id, info);
        // The kind's config supplies the widgetId stored on the row. A freshly generated id is
        // passed alongside it, and the style is stored in the bundle's string form.
        PurchaseItem config = center.findConfigByClass(kind);
        center.widgetStore.addWidget(id, config.widgetId, IdGenerator.generateId(), false, null, style.toString(), false);
        try {
            // Called on a new provider instance, as the system would call it. Reflection failures
            // become assertion errors, so place needs no checked exception.
            provider.newInstance().onUpdate(app, manager, new int[]{id});
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Idling runs anything the update posted to the main thread before the caller reads the
        // views.
        ShadowLooper.idleMainLooper();
        return id;
    }

    @Test
    public void slotShowsItsKindInItsSavedStyle() {
        int plain = place(new JsonBundle());
        WidgetSettings row = center.widgetStore.getWidget(plain);
        // The row keeps the kind's config widgetId in its heightCells field, so this checks that
        // the stored kind reached the row.
        assertEquals(center.findConfigByClass(CardTextWidget.class).widgetId, row.heightCells);
        assertEquals(CardTextWidget.class, center.getWidget(plain).widget.getClass());
        TextView text = shadowOf(manager).getViewFor(plain).findViewById(R.id.content_tv);
        // With an empty style, the card shows its default content text.
        assertEquals("人生太短暂，不要去做一些根本没有人想要的东西。", text.getText().toString());

        JsonBundle red = new JsonBundle();
        FontColorFeature.saveFontColor(red, 0xff0000);
        int styled = place(red);
        TextView redText = shadowOf(manager).getViewFor(styled).findViewById(R.id.content_tv);
        // Masking with 0xffffff drops the alpha byte, so the check matches on RGB alone; for
        // example, 0xffff0000 & 0xffffff is 0xff0000.
        assertEquals(0xff0000, redText.getCurrentTextColor() & 0xffffff);
        // The plain card's text is compared too, so the red must come from the saved style and not
        // from a colour shared by both slots.
        assertTrue(text.getCurrentTextColor() != redText.getCurrentTextColor());
    }

    @Test
    public void tapReachesTheWidgetsOnReceive() {
        JsonBundle style = new JsonBundle();
        // a launch target makes the click go through the widget's onReceive, which opens it
        style.putValue("launch", app.getPackageName());
        int id = place(style);
        // The click runs on the views the manager holds for this slot, so their pending intent is
        // what starts the activity read next.
        HomeScreen.shown(shadowOf(manager).getViewFor(id), R.id.parent_layout, "slot " + id, 2, 2).performClick();
        Intent click = shadowOf(app).getNextStartedActivity();
        assertNotNull(click);
        // The tap is routed to SDKFunctionActivity rather than straight to the launch target.
        assertEquals(SDKFunctionActivity.class.getName(), click.getComponent().getClassName());

        // Building the activity from the click intent carries the tap on to the widget. The 400 ms
        // idle lets delayed steps run before the opened activity is read.
        Robolectric.buildActivity(SDKFunctionActivity.class, click).setup();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        // The launch value was this app's package name, so the opened intent must match that
        // package's launch component.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                opened.getComponent());
    }

    @Test
    public void resizeIsStoredAndDeleteDropsTheSlot() throws Exception {
        int id = place(new JsonBundle());
        SDKWidgetProvider provider = AppWidgetConfig.BASE_WIDGET_PROVIDERS[3].newInstance();
        Bundle options = new Bundle();
        // Each of the four size options gets a distinct value, so each stored field can be checked
        // against exactly one option.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180);
        provider.onAppWidgetOptionsChanged(app, manager, id, options);
        WidgetSettings row = center.widgetStore.getWidget(id);
        // The row stores min width in alpha, min height in fontSize, max width in colorIndex and
        // max height in sortOrder, so these four fields are what the resize changed.
        assertEquals(250, row.alpha);
        assertEquals(110, row.fontSize);
        assertEquals(320, row.colorIndex);
        assertEquals(180, row.sortOrder);
        // the kind stays on its slot
        assertEquals(CardTextWidget.class, center.getWidget(id).widget.getClass());

        // Deleting must clear both the stored row and the centre's in-memory map entry; checking
        // only one would miss a slot left half removed.
        provider.onDeleted(app, new int[]{id});
        assertNull(center.widgetStore.getWidget(id));
        assertNull(center.widgetsBySystemId.get(id));
    }

    @Test
    public void listWidgetGetsItsListFactoryFromTheService() {
        int id = place(ListClipboardWidget.class, new JsonBundle());
        assertNotNull(shadowOf(manager).getViewFor(id).findViewById(R.id.list));
        String serialId = center.getWidget(id).widget.serialId;
        // the service intent bindRemoteAdapter sets on the list
        Intent intent = new Intent(app, SDKRemoteViewsService.class)
                .putExtra("_system_widget_id", id)
                .putExtra("_serial_id", serialId)
                .putExtra("_listview", R.id.list)
                .putExtra("_adapter_name", "clipboard");
        // With these extras, the service is expected to return the clipboard adapter keyed by the
        // widget's serial id.
        RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.setupService(SDKRemoteViewsService.class).onGetViewFactory(intent);
        assertTrue(factory instanceof ListClipboardWidget.ClipboardListAdapter);
        assertEquals(serialId, ((WidgetListFactory) factory).dataKey);
        // without a list id the service gives the empty factory
        intent.removeExtra("_listview");
        // Each call builds a fresh service, so this result does not depend on state left by the
        // first call.
        assertSame(EmptyViewsFactory.EMPTY,
                Robolectric.setupService(SDKRemoteViewsService.class).onGetViewFactory(intent));
    }
}
