/*
 * Saves the app box show type when a radio button is checked. The checked id maps to 0, 1 or 2,
 * which is written under app_box_show_type through the host as a SettingsEditor.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class AppBoxTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final AppBoxShowTypeView host;

    public AppBoxTypeListener(AppBoxShowTypeView host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingsEditor editor = host;
        int type = 0; // 默认值：已安装的 App
        // An id matching none of the three buttons also saves 0.
        if (checkedId != R.id.install_rb) {
            if (checkedId == R.id.system_rb) {
                type = 1; // 系统 App
            } else if (checkedId == R.id.all_rb) {
                type = 2; // 所有 App
            }
        }
        editor.saveValue("app_box_show_type", type);
    }
}
