package unnamed;

import android.view.View;

/**
 * Asks for storage write permission before the picker page continues.
 */
public final class StoragePermissionClickListener3 implements View.OnClickListener {
    public final PicturePickerPage page;

    public StoragePermissionClickListener3(PicturePickerPage basePickerPage) {
        this.page = basePickerPage;
    }

    @Override
    public final void onClick(View view) {
        PicturePickerPage pickerPage = this.page;
        WidgetDesignFragment fragment = pickerPage.fragment;
        PermissionRequester packageManager = new PermissionRequester(fragment);
        SelectionState builder = packageManager.permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Runs when the user has turned the permission off.
        builder.disabledHandler = PermissionDisabledHandler.INSTANCE;
        builder.request(new ListChangeListener(pickerPage));
    }
}
