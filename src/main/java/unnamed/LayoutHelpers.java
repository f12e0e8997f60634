/*
 * Each create call stores the previous wrapper in the map under the previous id, then returns a
 * new wrapper for viewId, so a chain of calls builds up the map one step behind. The bindClick
 * overloads attach a tap intent to a view through the helper.
 */
package unnamed;

import android.content.Intent;

import java.util.Map;

/**
 * Builds the view wrappers of a widget layout in a chain (each call registers the previous view
 * under its id) and binds taps on them to the widget.
 */
public class LayoutHelpers {

    /**
     * Registers prev under prevId and returns the next text view of the chain.
     */
    public static AppNameTextView createTextView(int prevId, Map<Integer, ? super BasePositionedFeature> map, BasePositionedFeature prev, WidgetViewHelper helper, int viewId) {
        // A wrapper is registered only when the next call runs, so the last wrapper of a chain
        // needs one further call before it appears in the map.
        map.put(prevId, prev);
        return new AppNameTextView(helper, viewId);
    }

    public static RemoteImageView createImageView(int prevId, Map<Integer, ? super BasePositionedFeature> map, BasePositionedFeature prev, WidgetViewHelper helper, int viewId) {
        map.put(prevId, prev);
        return new RemoteImageView(helper, viewId);
    }

    public static PositionedFeature createPositionedFeature(int prevId, Map<Integer, ? super BasePositionedFeature> map, BasePositionedFeature prev, WidgetViewHelper helper, int viewId) {
        map.put(prevId, prev);
        return new PositionedFeature(helper, viewId);
    }

    /**
     * Routes a tap on viewId to the widget's onReceive; returns the intent for the next view.
     */
    public static Intent bindClick(WidgetViewHelper helper, int viewId, Intent intent) {
        // Returning the same intent lets a chain pass it on, so every view bound this way shares
        // one Intent object.
        helper.bindClick(viewId, intent);
        return intent;
    }

    public static void bindClick(WidgetViewHelper helper, int viewId) {
        // A fresh empty Intent for each call, with no action or extras.
        helper.bindClick(viewId, new Intent());
    }
}
