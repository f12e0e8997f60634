/*
 * Opens a dialog listing RSS subscriptions. A vertical RecyclerView backed by the feature's own
 * adapter replaces the dialog's default content. The Save, Add and title-bar Recommend buttons
 * each get a listener that holds the same feature, so all three act on the feature's state.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class RssSubListClickListener implements View.OnClickListener {
    public final RssSettingsFeature feature;

    public RssSubListClickListener(RssSettingsFeature rssSettingsFeature) {
        this.feature = rssSettingsFeature;
    }

    @Override
    public final void onClick(View view) {
        RssSettingsFeature rssSettingsFeature = feature;
        RecyclerView recyclerView = new RecyclerView(rssSettingsFeature.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(rssSettingsFeature.getContext()));
        // Reusing the feature's adapter means the list shows whatever data that adapter holds when
        // the dialog opens.
        recyclerView.setAdapter(rssSettingsFeature.adapter);
        CommAlertDialog dialog = new CommAlertDialog(rssSettingsFeature.getContext(), false);
        // The default content is cleared so the list is the only child of the content area.
        dialog.binding.contentLayout.removeAllViews();
        dialog.binding.contentLayout.addView(recyclerView);
        // Making the dialog cancelable lets the back key close it without going through the save
        // listener.
        dialog.dialog.setCancelable(true);
        dialog.setTitle(R.string.rss_sub_list);
        dialog.setSecondButtonText(R.string.save);
        dialog.setSecondButtonListener(new RssSubListSaveListener(rssSettingsFeature));
        dialog.setFirstButtonText(R.string.add);
        dialog.setFirstButtonListener(new RssSubAddListener(rssSettingsFeature));
        dialog.binding.titleBtn.setVisibility(View.VISIBLE);
        dialog.binding.titleBtn.setText(R.string.rss_recommend);
        RssRecommendListener recommendListener = new RssRecommendListener(rssSettingsFeature);
        dialog.binding.titleBtn.setVisibility(View.VISIBLE);
        // The recommend listener is passed with the dialog to DialogButtonClickListener, so the
        // handler receives both objects.
        dialog.binding.titleBtn.setOnClickListener(new DialogButtonClickListener(dialog, recommendListener));
        dialog.dialog.show();
    }
}
