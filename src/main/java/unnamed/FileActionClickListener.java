/*
 * Handles taps in a list of picture files for the background gradient tab. Position 0 starts a
 * storage-permission request, and any other position applies the tapped file as the picture.
 */
package unnamed;

import android.view.View;

import java.io.File;

public final class FileActionClickListener implements ItemClickListener2 {
    public final BackgroundGradientTab tab;
    @Override
    public final void onItemClick(View view, Object obj, int i) {
        BackgroundGradientTab backgroundGradientTab = this.tab;
        File file = (File) obj;
        // At position 0 the cast file is not used; write-storage permission is requested instead,
        // with a callback bound to the tab.
        if (i == 0) {
            // Both branches are gated the same way: they act only when the tab is not VIP-only or
            // ColorUtils reports VIP for the context. Otherwise the tap does nothing.
            if (!backgroundGradientTab.isVip || ColorUtils.isVip(backgroundGradientTab.getContext())) {
                backgroundGradientTab.requestPermission(new StoragePermissionCallback(backgroundGradientTab), "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else if (!backgroundGradientTab.isVip || ColorUtils.isVip(backgroundGradientTab.getContext())) {
            backgroundGradientTab.applyPicture(file);
        }
    }

    public FileActionClickListener(BackgroundGradientTab backgroundGradientTab) {
        this.tab = backgroundGradientTab;
    }
}
