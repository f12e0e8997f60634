package unnamed;

import android.view.View;

public final class AssetPathClickListener implements ItemClickListener2 {
    public final BgPictureBottomSheet imageView;

    @Override
    public final void onItemClick(View v, Object t, int p2) {
        BgPictureBottomSheet sheet = imageView;
        String icon = (String) t;

        // The picture is passed on only if a callback is set and the free list is empty, lists
        // this path, or the user is VIP. Otherwise the tap does nothing.
        if (sheet.pictureCallback != null && (
                BgPictureBottomSheet.freePics.isEmpty()
                        || BgPictureBottomSheet.freePics.contains(icon)
                        || ColorUtils.isVip(sheet.getContext())
        )) {
            sheet.pictureCallback.accept("assets://" + icon);
        }
    }

    public AssetPathClickListener(BgPictureBottomSheet imageView) {
        this.imageView = imageView;
    }
}
