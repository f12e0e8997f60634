/*
 * Click listener that closes the folder pop-up window it was created with, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.widget.FolderPopWindow;

public final class FolderWindowDismisser implements View.OnClickListener {
    public final FolderPopWindow window;

    @Override
    public final void onClick(View view) {
        window.dismiss();
    }

    public FolderWindowDismisser(FolderPopWindow window) {
        this.window = window;
    }
}
