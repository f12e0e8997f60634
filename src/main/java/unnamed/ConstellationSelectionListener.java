/*
 * Receives the constellation chosen for a constellation card widget and applies it to that widget.
 */
package unnamed;

import com.jalnezo.widget.interesting.CardConstellationWidget;
import com.jalnezo.widget.interesting.data.Constellation;

public final class ConstellationSelectionListener implements CardConstellationWidget.OnResultListener {
    public final CardConstellationWidget widget;

    public ConstellationSelectionListener(CardConstellationWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onResult(boolean success, Constellation constellation) {
        CardConstellationWidget widget = this.widget;
        // Only a successful result writes the constellation into the renderer's extras and
        // redraws the widget.
        if (success) {
            // Extras go in before redraw so the redrawn widget reflects the new constellation.
            CardConstellationWidget.putConstellationExtras(widget.widgetRenderer, constellation);

            widget.redraw();
        }
    }
}
