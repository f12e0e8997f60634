package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class RssPreviewModeListener implements RadioGroup.OnCheckedChangeListener {

  public final NewsRssPreviewCard settings;

  public RssPreviewModeListener(NewsRssPreviewCard settings) {
    this.settings = settings;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    NewsRssPreviewCard card = settings;
    // With an invalid source the choice is not saved, and the radio group is reset to the stored
    // state.
    if (ColorUtils.isVip(card.getContext())) {
      if (checkedId == R.id.default_rb) {
        card.saveValue("rss_preview_mode", true);
      } else if (checkedId == R.id.inner_rb) {
        card.saveValue("rss_preview_mode", false);
      }
    } else {
      card.bindListeners(card.getSettings());
    }
  }
}
