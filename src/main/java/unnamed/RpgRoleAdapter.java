/*
 * List adapter that fills one game role row with nickname, game uid, region name and formatted
 * level, using the owning activity for string resources.
 */
package unnamed;

import android.content.Context;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding;

import java.util.Locale;

public class RpgRoleAdapter extends BaseBindingAdapter<GameRoleList.Role, AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding> {
    public final RpgChooseGameRoleActivity activity;

    public RpgRoleAdapter(RpgChooseGameRoleActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void bindItem(final int position, AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding viewBinding, GameRoleList.Role item) {
        AppwidgetMihoyoActivityGenshinChooseGameRoleItemBinding binding = viewBinding;
        GameRoleList.Role role = item;
        binding.nick.setText(role.nickname);
        binding.uid.setText(role.gameUid);
        binding.regionName.setText(role.regionName);
        // The level_format resource is the pattern and role.level its single argument, formatted
        // with the device's default locale.
        binding.level.setText(String.format(Locale.getDefault(), activity.getString(R.string.level_format), role.level));
    }
}
