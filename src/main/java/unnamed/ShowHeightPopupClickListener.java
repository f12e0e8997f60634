/*
 * Click listener that opens a background picture bottom sheet as tall as the owner's root view and
 * connects its picture callback to the gradient tab.
 */
package unnamed;

import android.view.View;

public final class ShowHeightPopupClickListener implements View.OnClickListener {
    public final BackgroundGradientTab tab;

    public ShowHeightPopupClickListener(BackgroundGradientTab backgroundGradientTab) {
        this.tab = backgroundGradientTab;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BackgroundGradientTab backgroundGradientTab = this.tab;
        // The measured root height is 0 before the first layout, which would give the sheet a zero
        // height and peek.
        int height = backgroundGradientTab.owner.binding.getRoot().getHeight();
        BgPictureBottomSheet bgPictureBottomSheet = new BgPictureBottomSheet(backgroundGradientTab.getContext(), height, backgroundGradientTab.isVip);
        // The callback is set before show so a picture chosen in the sheet reaches
        // AssetBackgroundLoader for this tab.
        bgPictureBottomSheet.pictureCallback = new AssetBackgroundLoader(backgroundGradientTab);
        // The peek height equals the full height, so the sheet opens fully instead of partly
        // collapsed.
        bgPictureBottomSheet.getBehavior().setPeekHeight(height);
        bgPictureBottomSheet.show();
    }
}
