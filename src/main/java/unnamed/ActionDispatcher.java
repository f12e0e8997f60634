/*
 * Passes each observed settings value, cast to JsonBundle, to bind on every SettingsEditor in the
 * owning fragment's tabs, in list order.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ActionDispatcher implements Observer {
    public final WidgetDesignFragment owner;

    @Override
    public final void onChanged(Object data) {
        JsonBundle settings = (JsonBundle) data;
        for (SettingsEditor feature : owner.tabs) {
            feature.bind(settings);
        }
    }


    public ActionDispatcher  ( WidgetDesignFragment widgetDesignFragment ){owner = widgetDesignFragment;}


}
