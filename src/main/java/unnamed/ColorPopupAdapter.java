/*
 * Binds each string to a popup list row: the row whose position equals selectedIndex gets the
 * accent colour and a visible check, and every other row gets black text with the check hidden.
 * INVISIBLE keeps the check's space, so titles stay aligned across rows.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsPopopListItemBinding;

public class ColorPopupAdapter extends BindingListAdapter<String, ActivitySettingsPopopListItemBinding> {

    public final SettingsActivity activity;
    public final int selectedIndex;

    public ColorPopupAdapter(SettingsActivity activity, int selectedIndex) {
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void bindItem(int position, String item, ActivitySettingsPopopListItemBinding viewBinding) {
        String city = item;
        ActivitySettingsPopopListItemBinding b = viewBinding;

        b.title.setText(city);

        int color;
        if (selectedIndex == position) {
            color = activity.getColor(R.color.colorAccent);
            b.title.setTextColor(color);
            b.check.setVisibility(View.VISIBLE);
        } else {
            color = activity.getColor(R.color.black);
            b.title.setTextColor(color);
            b.check.setVisibility(View.INVISIBLE);
        }

        // The check icon is tinted with the same colour as the title, so a selected row is tinted
        // in the accent colour.
        b.check.setImageTintList(ColorStateList.valueOf(color));
    }
}
