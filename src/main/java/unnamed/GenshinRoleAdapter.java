/*
 * Binds each game role to a list row, filling in the nickname, game UID, region name and a
 * formatted level string.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding;

import java.util.Locale;

public class GenshinRoleAdapter extends BaseBindingAdapter<GameRoleList.Role, AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding> {

    public final GenshinChooseGameRoleActivity activity;

    /**
     * In this class the activity is used only in bindItem, to look up the level format string; the
     * context goes to the base adapter.
     */
    public GenshinRoleAdapter(GenshinChooseGameRoleActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void bindItem(int position, AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding binding, GameRoleList.Role item) {
        AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding  bind = binding;
        GameRoleList.Role role = item;
        bind.nick.setText(role.nickname);
        bind.uid.setText(role.gameUid);
        bind.regionName.setText(role.regionName);
        // Formats with the device's default locale, so the level number follows the user's locale
        // settings.
        bind.level.setText(String.format(Locale.getDefault(), activity.getString(R.string.level_format), role.level));
    }
}
