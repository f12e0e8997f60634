/*
 * Builds a styled text card on one slot and stores a note in the preferences named by its row's
 * title. It then binds a second slot, calls onRestored from the old id to the new one, and calls
 * onDeleted on the old id. The order matters: the data must move before the delete runs, so
 * finding the note and colour on the new id shows the delete did not take them along. slot binds a
 * shadow widget to the provider, and place adds the stored row and the first update on top of
 * that.
 */
package com.jalnezo.comm.widget.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.jalnezo.widget.text.CardTextWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AppSettings;
import unnamed.FontColorFeature;
import unnamed.IdGenerator;
import unnamed.JsonBundle;
import unnamed.WidgetPreferences;

/**
 * A restore (or a MIUI id change) moves a widget to a new slot id: the new slot shows the widget
 * with its style and stored data, and dropping the old id afterwards leaves them in place.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetIdRemapTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    /**
     * The centre comes from its static field and the manager from the application, so changes made
     * in the test reach the code under test.
     */
    private final AppWidgetCenter center = AppWidgetCenter.instance;
    private final Class<? extends SDKWidgetProvider> provider = AppWidgetConfig.BASE_WIDGET_PROVIDERS[3];

    /** A slot of the 4x2 provider showing the text card in this style (as WidgetHostTest places it). */
    private int place(JsonBundle style) throws Exception {
        int id = slot();
        center.widgetStore.addWidget(id, center.findConfigByClass(CardTextWidget.class).widgetId,
                IdGenerator.generateId(), false, null, style.toString(), false);
        provider.newInstance().onUpdate(app, manager, new int[]{id});
        ShadowLooper.idleMainLooper();
        return id;
    }

    /** A slot of the 4x2 provider as the launcher binds it. */
    private int slot() {
        // Binding the provider info marks the slot as the app's own. The new id is made the same
        // way but gets no stored row, so only the restore can fill it.
        int id = shadowOf(manager).createWidget(provider, R.layout.comm_widget_sdk_initial);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        shadowOf(manager).putWidgetInfo(id, info);
        return id;
    }

    @Test
    public void restoredWidgetKeepsItsStyleAndDataOnItsNewSlot() throws Exception {
        // The privacy setting lets the slot draw its widget, and the inline executor makes
        // onUpdate draw before it returns. Both must be set before place is called.
        AppSettings.settings.putInt("privacy_policy", 3);
        center.executor = new AbstractExecutorService() {
            public void execute(Runnable command) { command.run(); }
            public void shutdown() { }
            public List<Runnable> shutdownNow() { return Collections.emptyList(); }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        };
        JsonBundle red = new JsonBundle();
        FontColorFeature.saveFontColor(red, 0xff0000);
        int oldId = place(red);
        // The row's title holds the widget's serial id, which names the preferences store the note
        // is written to.
        new WidgetPreferences(center.widgetStore.getWidget(oldId).title).put("note", "kept");
        // the launcher has bound the restored slot under its new id, which the app does not know yet
        int newId = slot();

        SDKWidgetProvider slots = provider.newInstance();
        // onRestored pairs old and new ids by array index, so with this single pair the old slot's
        // widget is expected to move to newId.
        slots.onRestored(app, new int[]{oldId}, new int[]{newId});
        // ... and then drops the old id
        slots.onDeleted(app, new int[]{oldId});
        // Idling runs anything the restore and the delete posted to the main thread before the
        // checks.
        ShadowLooper.idleMainLooper();

        String newSerial = center.widgetStore.getWidget(newId).title;
        // A fresh preferences object for the new slot's serial must still read the note, so the
        // stored data is reachable from the new slot.
        assertEquals("kept", new WidgetPreferences(newSerial).getString("note", null));
        TextView text = shadowOf(manager).getViewFor(newId).findViewById(R.id.content_tv);
        // Masked to the RGB bytes; red on the new slot shows that the saved style moved with the
        // widget.
        assertEquals(0xff0000, text.getCurrentTextColor() & 0xffffff);
    }
}
