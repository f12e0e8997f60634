/*
 * Shows the chosen game role's nickname and opens role selection through ChooseRoleClickListener.
 * The role is stored as a JSON string under "role" and parsed with Gson each time it is needed.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoViewFeatureGameRoleBinding;

public class GameRoleFeatureView extends
        BindableFeature<AppwidgetMihoyoViewFeatureGameRoleBinding> {


    public static GameRoleList.Role parseRole(JsonBundle data) {
        // A missing key gives null, and Gson returns null for null input. The caller therefore
        // gets null for no role, and also for a parse error.
        String roleStr = data.getWithDefault("role", String.class, null);
        try {
            return new Gson().fromJson(roleStr, GameRoleList.Role.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void bind(JsonBundle data) {
        GameRoleList.Role role = parseRole(data);
        if (role == null) {
            // When no role is stored or parsing failed, the text is cleared instead of keeping an
            // old nickname.
            binding.detailTv.setText("");
        } else {
            binding.detailTv.setText(role.nickname);
        }
    }

    @Override
    public void bindListeners(JsonBundle data) {
        binding.chooseLayout.setOnClickListener(new ChooseRoleClickListener(this));
    }
}
