/*
 * Shows the sign list in an AlertDialog instead of a view of its own; onCreateView returns an
 * empty placeholder View. Tapping a sign calls pick(), which writes the name into widgetInfo,
 * saves it under serialId, clears the cached state and only then asks AppWidgetCenter to redraw,
 * so the redraw reads the saved config and finds no old data.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * Lets the user pick the horoscope widget's sign from the widget. The choice is saved in the
 * widget's options, its cached horoscope is dropped so the next render fetches the new sign, and
 * the widget is redrawn.
 */
public class ConstellationPickFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.design_constellation)
                .setItems(ConstellationItem.NAMES, (d, which) -> pick(ConstellationItem.NAMES[which]))
                .create();
        // Every way the dialog closes, including the automatic close after a list tap, ends the
        // host activity, because the activity holds nothing but this dialog.
        dialog.setOnDismissListener(d -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        dialog.show();
        return new View(getContext());
    }

    public void pick(String name) {
        widgetInfo.putValue("constellation_name", name);
        AppWidgetCenter center = AppWidgetCenter.instance;
        center.widgetStore.saveConfig(serialId, widgetInfo);
        // With no widgetState only the config is saved; the cache-clearing step is skipped.
        if (widgetState != null) {
            widgetState.put("data", null);
            widgetState.put("update_date", null);
        }
        center.notifyWidgetBySerialId(serialId);
    }
}
