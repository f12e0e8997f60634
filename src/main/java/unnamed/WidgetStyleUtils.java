/*
 * Copies style values from an AppWidget's widget style into a JsonBundle under keys chosen by the
 * caller, so each widget kind being moved can use its own key names. The radius helper also
 * returns the font colour parsed through ColorUtils with the caller's fallback. The shape helper
 * writes the gravity key only for a square widget, so a non-square widget leaves that key
 * unwritten.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.db.AppWidget;

/**
 * Moves style values of an old (LitePal) widget into the new style bundle.
 */
public final class WidgetStyleUtils {

    /**
     * Puts the old widget's corner radius under radiusKey and gives its font colour (the default
     * when unset or unreadable).
     */
    public static int putRadiusAndParseFontColor(AppWidget appWidget, JsonBundle style, String radiusKey, int defaultColor) {
        style.putValue(radiusKey, appWidget.getWidgetStyle().getRoundRadius());
        return ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), defaultColor);
    }

    /**
     * Puts whether the widget is square under shapeKey and, for a square one, its placement in
     * the square under gravityKey.
     */
    public static void putSquareShape(boolean shape, JsonBundle style, String shapeKey, AppWidget appWidget, String gravityKey) {
        style.putValue(shapeKey, shape);
        if (shape) {
            style.putValue(gravityKey, appWidget.getWidgetStyle().getShapeGravity());
        }
    }
}
