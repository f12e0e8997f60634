/*
 * Handles an activity result that carries a role as JSON in the "data" extra. On success it logs
 * the role's nickname and saves the raw JSON under "role" in the feature's preferences and under
 * "rpgRole" in its prefs store.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;

public final class GameRoleResultCallback implements ResultCallback2 {
  public final MihoyoLoginFeature fragment;

  public GameRoleResultCallback(MihoyoLoginFeature fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(Object code, Object data) {
    Integer resultCode = (Integer) code;
    Intent intent = (Intent) data;
    // -1 is Activity.RESULT_OK, so cancelled results and results without an intent are ignored.
    if (resultCode.intValue() == -1 && intent != null) {
      String stringExtra = intent.getStringExtra("data");
      Gson gson = new Gson();
      GameRoleList.Role role = gson.fromJson(stringExtra, GameRoleList.Role.class);

      // Gson returns null for a null or empty string, so a missing extra stops here and nothing is
      // saved.
      if (role == null) {
        return;
      }
      LogUtils.info(role.nickname);
      this.fragment.putPreference("role", stringExtra);
      // Only the second write is guarded. If it fails, the stack trace is printed and the first
      // write is kept.
      try {
        this.fragment.getPrefs().put("rpgRole", stringExtra);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
