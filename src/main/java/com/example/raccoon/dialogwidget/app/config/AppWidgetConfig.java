/*
 * Collects app-wide constants: a set of brand names, a small int holder, and three arrays of
 * widget provider classes, grouped as base, extra and MIUI. Fields declared in an interface are
 * implicitly public, static and final, so each array and set is created once. The final modifier
 * fixes only the reference, so their contents can still be changed.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x2Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x4Provider;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraAWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraBWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraCWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraDWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraEWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraFWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraGWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraHWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraIWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraJWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraKWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraLWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraMWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraNWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraOWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraPWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraQWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraRWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraSWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraTWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraUWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraVWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraWWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraXWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraYWidget;
import com.example.raccoon.dialogwidgetx.appwidget.ExtraZWidget;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;
import com.jalnezo.widget.todo.miui.MiuiTodo4x2WidgetProvider;

import java.util.HashSet;
import java.util.Set;

public interface AppWidgetConfig {

    /**
     * Double-brace initialisation creates an anonymous HashSet subclass whose instance initializer
     * adds the entries. String lookups with contains are case-sensitive, so a value must be
     * upper-cased to match, for example "OPPO" but not "Oppo".
     */
    Set<String> SPECIAL_BRANDS = new HashSet<String>(){{
        add("OPPO");
        add("REALME");
    }};

    /**
     * A nested class in an interface is implicitly static. number is a primitive that defaults to
     * 0, while boxedNumber can hold null. The constructor stores both values as given, with no
     * check that they agree.
     */
    public static class IntWrapper{
        public int number;
        public Integer boxedNumber;

        public IntWrapper(int number, Integer boxedNumber) {
            this.number = number;
            this.boxedNumber = boxedNumber;
        }
    }

    /**
     * Java cannot create an array of Class<? extends SDKWidgetProvider>, so a raw Class[] is
     * assigned through an unchecked conversion. The compiler therefore does not check that each
     * listed class extends SDKWidgetProvider, and that has to be kept by hand. This array holds 5
     * providers.
     */
    Class<? extends SDKWidgetProvider>[] BASE_WIDGET_PROVIDERS = new Class[]{
            FrameWorkWidget.class,
            AppWidget2x1Provider.class,
            AppWidget4x1Provider.class,
            AppWidget4x2Provider.class,
            AppWidget4x4Provider.class,
    };

    /**
     * Holds 26 providers, ExtraAWidget through ExtraZWidget, listed in letter order.
     */
    Class<? extends SDKWidgetProvider>[] EXTRA_WIDGET_PROVIDERS = new Class[]{
            ExtraAWidget.class,
            ExtraBWidget.class,
            ExtraCWidget.class,
            ExtraDWidget.class,
            ExtraEWidget.class,
            ExtraFWidget.class,
            ExtraGWidget.class,
            ExtraHWidget.class,
            ExtraIWidget.class,
            ExtraJWidget.class,
            ExtraKWidget.class,
            ExtraLWidget.class,
            ExtraMWidget.class,
            ExtraNWidget.class,
            ExtraOWidget.class,
            ExtraPWidget.class,
            ExtraQWidget.class,
            ExtraRWidget.class,
            ExtraSWidget.class,
            ExtraTWidget.class,
            ExtraUWidget.class,
            ExtraVWidget.class,
            ExtraWWidget.class,
            ExtraXWidget.class,
            ExtraYWidget.class,
            ExtraZWidget.class,
    };

    /**
     * Holds a single MIUI provider.
     */
    Class<? extends SDKWidgetProvider>[] MIUI_WIDGET_PROVIDERS = new Class[]{
            MiuiTodo4x2WidgetProvider.class,
    };

}
