/*
 * Adapter that forwards a clicked list item, as a File, to HeadPictureFeature2.useHeadPicture.
 */
package unnamed;

import android.view.View;

import java.io.File;

public final class FileClickListener implements ItemClickListener2 {
    public final HeadPictureFeature2 feature;

    public FileClickListener(HeadPictureFeature2 headPictureFeature2) {
        this.feature = headPictureFeature2;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        // The item must be a File; any other type throws ClassCastException at this cast.
        this.feature.useHeadPicture((File) obj);
    }
}
