/*
 * Receives the result of a constellation lookup started for a ConstellationItem. It always closes
 * the loading dialog. On success it stores the constellation's extras in the item's preferences
 * and saves the chosen name.
 */
package unnamed;

import com.jalnezo.widget.interesting.CardConstellationWidget;
import com.jalnezo.widget.interesting.data.Constellation;

import java.util.Objects;

public final class ConstellationSelectListener implements CardConstellationWidget.OnResultListener {
    public final ConstellationItem outer;
    public final LoadingDialog dialog;
    public final String name;

    public ConstellationSelectListener(ConstellationItem $outer, LoadingDialog dialog, String name) {
        this.outer = $outer;
        this.dialog = dialog;
        this.name = name;
    }

    @Override
    public final void onResult(boolean success, Constellation constellation) {
        ConstellationItem outer = this.outer;
        LoadingDialog dialog = this.dialog;
        String str = this.name;
        Objects.requireNonNull(outer);
        dialog.dialog.dismiss();
        if (success) {
            CardConstellationWidget.putConstellationExtras(outer.getPreferences(), constellation);
            outer.save("constellation_name", str);
            return;
        }
        // On failure nothing is saved, and the item's selected flag is set back to its own current
        // value.
        ConstellationItem card = outer;
        card.setSelected(card.getSelected());
    }
}
