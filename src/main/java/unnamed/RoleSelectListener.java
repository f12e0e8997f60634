/*
 * Closes the role-picking activity on item click and returns the chosen role to the caller as JSON
 * under the "data" extra with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;

public final class RoleSelectListener implements ItemClickListener2 {
    public final RpgChooseGameRoleActivity activity;

    @Override
    public final void onItemClick(View view, Object role, int position) {
        Activity host = activity;
        Intent intent = new Intent();
        // The item is cast to GameRoleList.Role before serializing, so any other item type throws
        // ClassCastException.
        intent.putExtra("data", new Gson().toJson((GameRoleList.Role) role));
        host.setResult(Activity.RESULT_OK, intent);
        host.finish();
    }

    public RoleSelectListener(RpgChooseGameRoleActivity host) {
        activity = host;
    }

}
