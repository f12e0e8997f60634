/*
 * Reads and writes widget data through the WidgetDatabase singleton. The mapping DAO holds one
 * WidgetSettings row per widget, with the widget id stored in widthCells and the serial in title.
 * The style DAO holds the config JSON per serial, and the store DAO holds stored values by widget
 * id and by serial. addWidget replaces the mapping row and then saves the config.
 * changeWidgetSerial moves store rows, the style row and the mapping row from the old serial to
 * the new one.
 */
package unnamed;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

public class WidgetRepository {
    public WidgetSettings getWidget(int widgetId) {
        return WidgetDatabase.instance.getMappingDao().findById(widgetId);
    }

    public void deleteWidget(int widgetId) {
        LogUtils.info("delete widget " + widgetId);
        // Store rows are removed before the mapping row for the same id.
        WidgetDatabase.instance.getStoreDao().deleteByWidgetId(widgetId);
        WidgetDatabase.instance.getMappingDao().deleteById(widgetId);
    }

    public JsonBundle getConfig(String serialId) {
        StringPair style = WidgetDatabase.instance.getStyleDao().findBySerial(serialId);
        // With no style row, an empty JsonBundle is returned; otherwise the JSON kept in key is
        // parsed.
        return style == null ? new JsonBundle() : new JsonBundle(style.key);
    }

    public void saveConfig(String serialId, JsonBundle config) {
        WidgetDatabase database = WidgetDatabase.instance;
        StringPair style = database.getStyleDao().findBySerial(serialId);
        // A missing row gets a fresh StringPair carrying only the serial before the JSON is
        // written.
        if (style == null) {
            style = new StringPair();
            style.serialId = serialId;
        }

        style.key = config.toString();
        database.getStyleDao().update(style);
    }

    public void changeWidgetSerial(int widgetId, String oldSerial, String newSerial) {
        // Clears any store rows already under the new serial so they don't mix with the renamed
        // ones.
        WidgetDatabase.instance.getStoreDao().deleteBySerial(newSerial);
        WidgetDatabase.instance.getStoreDao().updateSerial(oldSerial, newSerial);
        StringPair style = WidgetDatabase.instance.getStyleDao().findBySerial(oldSerial);
        style.serialId = newSerial;
        WidgetDatabase.instance.getStyleDao().update(style);
        WidgetSettings settings = WidgetDatabase.instance.getMappingDao().findById(widgetId);
        // When no row has this id, rows whose title is the old serial are taken over and given the
        // id; the loop does not stop, so the last such row is the one updated.
        if (settings == null) {
            // a restored slot, its new id not yet known, takes the old serial's row
            for (WidgetSettings row : WidgetDatabase.instance.getMappingDao().getItems()) {
                if (oldSerial.equals(row.title)) {
                    settings = row;
                    settings.widthCells = widgetId;
                }
            }
        }
        if (settings != null) {
            settings.title = newSerial;
            // The renamed row has these four fields reset to 0.
            settings.sortOrder = 0;
            settings.colorIndex = 0;
            settings.fontSize = 0;
            settings.alpha = 0;
            WidgetDatabase.instance.getMappingDao().update(settings);
        }

    }

    public void addWidget(int widgetId, int heightCells, String serialId, boolean enabled, String extra, String configJson, boolean visible) {
        LogUtils.info("serialId=" + serialId);
        // Deleting first makes re-adding the same id replace the old row instead of adding a
        // second one.
        WidgetDatabase.instance.getMappingDao().deleteById(widgetId);
        WidgetSettings settings = new WidgetSettings();
        settings.endTime = System.currentTimeMillis();
        settings.lastUpdateTime = System.currentTimeMillis();
        settings.widthCells = widgetId;
        settings.heightCells = heightCells;
        settings.title = serialId;
        settings.enabled = enabled;
        settings.packageName = null;
        settings.visible = visible;
        WidgetDatabase.instance.getMappingDao().insert(settings);
        // The JSON string is parsed and stored under the serial through saveConfig.
        JsonBundle config = new JsonBundle(configJson);
        this.saveConfig(serialId, config);
    }

    public void updateWidget(WidgetSettings settings) {
        // Goes through the DAO's insert, the same call addWidget uses for new rows.
        WidgetDatabase.instance.getMappingDao().insert(settings);
    }

    /**
     * The key-value store of one widget instance.
     */
    public WidgetPreferences getWidgetPreferences(String serialId) {
        // Each call builds a new WidgetPreferences for the serial.
        return new WidgetPreferences(serialId);
    }
}
