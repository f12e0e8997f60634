/*
 * Click handler that asks for write-storage permission for the folder picker page.
 */
package unnamed;

import android.view.View;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class StoragePermissionClickListener3 implements View.OnClickListener {
    public final FolderRandomFragment page;

    public StoragePermissionClickListener3(FolderRandomFragment basePickerPage) {
        this.page = basePickerPage;
    }

    @Override
    public final void onClick(View view) {
        FolderRandomFragment pickerPage = this.page;
        WidgetDesignFragment fragment = pickerPage.owner;
        // The request is made through PermissionX, started from the page's owning design fragment.
        PermissionMediator packageManager = PermissionX.init(fragment);
        PermissionBuilder builder = packageManager.permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The settings callback is set before request() is called, so it applies to this request.
        // ListChangeListener then gets the result with the page.
        builder.forwardToSettingsCallback = PermissionDisabledHandler.INSTANCE;
        builder.request(new ListChangeListener(pickerPage));
    }
}
