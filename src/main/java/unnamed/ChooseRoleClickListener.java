/*
 * Starts the role picker through the owning page's result-callback launcher, so the answer comes
 * back to the anonymous ResultCallback2 rather than to an onActivityResult override.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;

/**
 * Opens the Genshin role list; the picked role (JSON in the "data" extra) is saved as the widget's
 * "role".
 */
public final class ChooseRoleClickListener implements View.OnClickListener {
    public final GameRoleFeatureView owner;

    public ChooseRoleClickListener(GameRoleFeatureView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The intent is built with the feature view's context.
        Intent intent = new Intent(owner.getContext(), GenshinChooseGameRoleActivity.class);
        owner.owner.startActivityForResultWithCallback(intent, new ResultCallback2<Integer, Intent>() {
            @Override
            public void onResult(Integer resultCode, Intent data) {
                // A cancel, a missing intent or a missing "data" extra leaves the saved role
                // untouched.
                if (resultCode != null && resultCode == Activity.RESULT_OK && data != null) {
                    String role = data.getStringExtra("data");
                    if (role != null) {
                        // The whole JSON string is stored, as received, under "role".
                        owner.saveValue("role", role);
                    }
                }
            }
        });
    }
}
