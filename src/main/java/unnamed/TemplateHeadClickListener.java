/*
 * Forwards an item tap from the head-picture list to the feature's usePicture; the item must be a
 * File, and view and position are not used.
 */
package unnamed;

import android.view.View;

import java.io.File;

/**
 * A tap on a head picture of the template head feature uses that picture.
 */
public final class TemplateHeadClickListener implements ItemClickListener2 {
    public final TemplateHeadPictureFeature host;

    public TemplateHeadClickListener(TemplateHeadPictureFeature host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        host.usePicture((File) item);
    }
}
