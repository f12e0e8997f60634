/*
 * Saves the font weight choice under "font_bold": the default button stores false, the bold button
 * stores true, and any other checked id is ignored.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class FontBoldCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FontTypeSettingPage owner;
    
    public FontBoldCheckedListener(FontTypeSettingPage owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The owner page is used through its SettingsEditor type.
        SettingsEditor editor = this.owner;
        if (checkedId == R.id.def_rb) {
            editor.saveValue("font_bold", Boolean.FALSE);
        } else if (checkedId == R.id.bold_rb) {
            editor.saveValue("font_bold", Boolean.TRUE);
        }
    }
}
