/*
 * Checks what Robolectric's start of the manifest's application leaves behind: both singleton
 * fields point at the same application, the widget centre has its store and registry, and every
 * kind of both catalogue enums finds a registered config; a second test checks the signed-out
 * defaults.
 */
package com.example.raccoon.dialogwidget.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.example.raccoon.dialogwidget.app.config.MiuiWidgetEnum;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PurchaseItem;

/**
 * The application from the manifest starts: the widget centre has its database and registry, and
 * every widget kind of the catalogue is registered.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAndRegistersEveryWidgetKind() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertSame(app, BaseApp.instance);
        AppWidgetCenter center = AppWidgetCenter.instance;
        assertNotNull(center.widgetStore);
        assertNotNull(center.commandRegistry);
        // Each kind's class must map back to a config whose widgetClass is that same class, so a
        // lookup that returned another kind's config fails here; the kind's name is the failure
        // message.
        for (WidgetTypeEnumPlus kind : WidgetTypeEnumPlus.getAll()) {
            PurchaseItem config = center.findConfigByClass(kind.clazz);
            assertNotNull(kind.name(), config);
            assertEquals(kind.name(), kind.clazz, config.widgetClass);
        }
        // The second enum's kinds are only required to be registered, not matched against the
        // config's class.
        for (MiuiWidgetEnum kind : MiuiWidgetEnum.getAll()) {
            assertNotNull(kind.name(), center.findConfigByClass(kind.clazz));
        }
    }

    @Test
    public void signedOutAtFirstStart() {
        App app = (App) RuntimeEnvironment.getApplication();
        // no stored account: no token, no channel for the back end
        assertEquals("", app.getChannelName());
        assertEquals(false, app.hasChannel());
    }
}
