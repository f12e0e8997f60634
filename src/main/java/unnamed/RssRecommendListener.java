/*
 * Button handler that shows a list of preset feeds and appends the chosen address to the feature's
 * links, then refreshes its adapter. Nothing is saved here; RssSubListSaveListener saves the list
 * later.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Offers a few well-known feeds; the chosen one is added to the list being edited.
 */
public final class RssRecommendListener implements CommAlertDialog.ButtonClickListener {
    /**
     * Parallel to URLS: picking index which in NAMES adds URLS at the same index, so both arrays
     * must keep the same length and order.
     */
    public static final String[] NAMES = {"少数派", "爱范儿", "36氪", "IT之家"};
    public static final String[] URLS = {
            "https://sspai.com/feed",
            "https://www.ifanr.com/feed",
            "https://36kr.com/feed",
            "https://www.ithome.com/rss/"
    };

    public final RssSettingsFeature feature;

    public RssRecommendListener(RssSettingsFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        new AlertDialog.Builder(feature.getContext())
                .setTitle(R.string.rss_recommend)
                .setItems(NAMES, (d, which) -> {
                    // An address already in the list is skipped, so picking it twice leaves one
                    // entry and causes no refresh.
                    if (!feature.links.contains(URLS[which])) {
                        feature.links.add(URLS[which]);
                        feature.adapter.notifyDataSetChanged();
                    }
                })
                .show();
    }
}
