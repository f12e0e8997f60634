/*
 * Shows the saved nickname of a picked user, or a placeholder when none is saved, and opens a
 * friend search on tap. Subclasses receive the chosen id and nickname through onPick.
 */
package unnamed;

import com.jalnezo.widget.love.databinding.AppwidgetLoveFeaturePickUserBinding;

/**
 * 选取用户功能
 */
public abstract class NickPickerFeature extends BindableFeature<AppwidgetLoveFeaturePickUserBinding> {

    public abstract void onPick(String userId, String nickName);

    @Override
    public void bind(JsonBundle saveState) {
        String userNick = getPrefs().getString("pick_user_nick", "尚未选取");
        binding.friendNickTv.setText(userNick);
    }

    @Override
    public void bindListeners(JsonBundle saveState) {
        String userNick = getPrefs().getString("pick_user_nick", "尚未选取");
        binding.friendNickTv.setText(userNick);
        // Tapping the row starts a friend search that is given this feature.
        binding.pickUserLayout.setOnClickListener(new FriendSearchClickListener(this));
    }

    public static String readPickedNick(WidgetPreferences p) {
        return p.getString("pick_user_nick", "尚未选取");
    }

}
