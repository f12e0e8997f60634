/*
 * Holds the crop activity, loading dialog helper and path that a crop widget result callback works
 * with. The constructor only stores them in final fields.
 */
package unnamed;

import com.dalsatec.core.activity.CropActivity;
import com.dalsatec.core.widget.CropWidget;

public final class CropResultListener implements CropWidget.ResultCallback {
    public final CropActivity activity;
    public final LoadingDialogHelper loadingDialogHelper;
    public final String path;

    public CropResultListener(CropActivity activity, LoadingDialogHelper loadingDialogHelper, String path) {
        this.activity = activity;
        this.loadingDialogHelper = loadingDialogHelper;
        this.path = path;
    }
}
