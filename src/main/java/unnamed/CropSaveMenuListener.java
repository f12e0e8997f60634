/*
 * Starts an asynchronous save of the current crop to a newly named file in the activity's external
 * cache. Before the save task runs, it registers a result listener on the crop widget, and that
 * listener gets the loading helper and the same path.
 */
package unnamed;

import android.view.MenuItem;

import com.dalsatec.core.activity.CropActivity;
import com.dalsatec.core.widget.CropWidget;

import java.io.File;
import java.util.Objects;

/**
 * Menu item listener for the crop screen's save action. The activity is passed in at construction.
 */
public final class CropSaveMenuListener implements MenuItem.OnMenuItemClickListener {
    public final CropActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CropActivity cropActivity = this.activity;
        Objects.requireNonNull(cropActivity);
        // Each save goes to its own file under cropcache/ in the external cache, named by a fresh
        // generated id, so one save does not overwrite another's output.
        String absolutePath = new File(cropActivity.getExternalCacheDir(), StringUtils.builder("cropcache/").append(IdGenerator.generateId()).toString()).getAbsolutePath();
        LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper(cropActivity);
        CropWidget cropWidget = cropActivity.cropWidget;
        // The callback must be set before the task starts, or the finished bitmap would have no
        // listener to receive it.
        cropWidget.resultCallback = new CropResultListener(cropActivity, loadingDialogHelper, absolutePath);
        cropWidget.new SaveBitmapTask().execute(new String[]{absolutePath});
        // Returning true marks the menu click as handled.
        return true;
    }

    public CropSaveMenuListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }
}
