/*
 * A click writes the constant 238 under the "version_code" key of ConfigStore.store, then
 * dismisses the dialog. The stored value does not come from the dialog or its builder.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * 储存当前版本号并关闭版本更新弹窗
 */
public class SaveVersionClickListener implements View.OnClickListener {
    public final VersionUpdateDialog dialog;
    public final VersionUpdateDialog.Builder callback;
    
    public SaveVersionClickListener(VersionUpdateDialog dialog, VersionUpdateDialog.Builder callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    
    @Override
    public void onClick(View v) {
        VersionUpdateDialog dialog = this.dialog;
        Button button = dialog.binding.okBtn;
        // 存储当前版本号
        ConfigStore.store.putInt("version_code", 238);
        // 把窗口关闭
        dialog.dialog.dismiss();
    }
}
