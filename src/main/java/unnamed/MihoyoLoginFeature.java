/*
 * Design row for the game role: it shows the saved role's nickname and opens a role list when
 * tapped. Binding listeners stores the owning design page in dataProvider first, then refreshes
 * the text, then attaches the listener that starts the list. The role picked there is saved
 * through putPreference.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoViewFeatureGameRoleBinding;

/**
 * Star Rail role of the Honkai daily-note widget: shows the chosen role and opens the role list
 * (RpgChooseRoleClickListener); the picked role is saved as "role" (GameRoleResultCallback).
 */
public class MihoyoLoginFeature extends BindableFeature<AppwidgetMihoyoViewFeatureGameRoleBinding> {

    /**
     * The design page that starts the role list and gets its result.
     */
    public WidgetDesignFragment dataProvider;

    /**
     * Public entry point that lets code outside this class write a value through saveValue.
     */
    public void putPreference(String key, String value) {
        saveValue(key, value);
    }

    @Override
    public void bind(JsonBundle data) {
        GameRoleList.Role role = GameRoleFeatureView.parseRole(data);
        // No saved role, or one parseRole cannot read, shows an empty label.
        binding.detailTv.setText(role == null ? "" : role.nickname);
    }

    @Override
    public void bindListeners(JsonBundle data) {
        // Set before the click listener is created, so the role list can be started from the
        // design page.
        dataProvider = owner;
        bind(data);
        binding.chooseLayout.setOnClickListener(new RpgChooseRoleClickListener(this));
    }
}
