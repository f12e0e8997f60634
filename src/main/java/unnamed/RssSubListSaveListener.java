/*
 * Button handler that writes the feature's whole link list as one value, then closes its dialog.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Saves the edited feed list ("rss_links", a JSON array of addresses) and closes the list dialog.
 */
public final class RssSubListSaveListener implements CommAlertDialog.ButtonClickListener {
    public final RssSettingsFeature feature;

    public RssSubListSaveListener(RssSettingsFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Gson writes the list as a JSON array, e.g. ["x","y"]; an empty list is saved as "[]".
        feature.saveValue("rss_links", new Gson().toJson(feature.links));
        dialog.dialog.dismiss();
    }
}
