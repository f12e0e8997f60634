/*
 * Dialog button handler that saves the edited RSS links as JSON and then closes the dialog.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class SaveRssLinksListener implements CommAlertDialog.ButtonClickListener {
    public final RssSettingsFeature dataHolder;

    public SaveRssLinksListener(RssSettingsFeature dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // The links list is stored as one JSON string under "rss_links".
        dataHolder.saveValue("rss_links", new Gson().toJson(dataHolder.links));
        dialog.dialog.dismiss();
    }
}
