/*
 * Indexes the widget catalogue by implementing class, built once in the constructor. Two lookups
 * serve editing and rendering: which design activity opens a widget, and a fallback context for a
 * render config.
 */
package unnamed;

import android.app.Activity;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignMiuiActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What the widget host knows about the widget kinds of this app: their catalogue entries by class
 * simple name, the design screen that edits a kind, and the context a render starts from.
 */
public class RemoteAdapterSource {
    /**
     * Keyed by class simple name; catalogue entries with no class are never added, so lookups for
     * them return null.
     */
    public final Map<String, WidgetTypeEnumPlus> widgetTypes = new HashMap<>();

    public RemoteAdapterSource() {
        // Entries sharing a simple name overwrite each other, and the last in values() order wins.
        for (WidgetTypeEnumPlus type : WidgetTypeEnumPlus.values()) {
            if (type.clazz != null) {
                widgetTypes.put(type.clazz.getSimpleName(), type);
            }
        }
    }

    /** The design screen of a widget class: MIUI widgets (served by their own provider) have their own. */
    public Class<? extends Activity> getEditorClass(Class<?> widgetClass) {
        // A null class, or one without the WidgetProvider annotation, falls through to the default
        // design screen.
        if (widgetClass != null && widgetClass.getAnnotation(WidgetProvider.class) != null) {
            return WidgetDesignMiuiActivity.class;
        }
        return WidgetDesignActivity.class;
    }

    /** Gives a render config the app context when it has none. */
    public void prepare(ChipConfig config) {
        // An existing context is kept; only a missing one is filled with the app context.
        if (config.context == null) {
            config.context = UsageStatsUtils.getAppContext();
        }
    }
}
