/*
 * Opens the game-role picker, and its result is handled by a GameRoleResultCallback tied to the
 * same feature.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;

public final class RpgChooseRoleClickListener implements View.OnClickListener {
    public final MihoyoLoginFeature owner;

    public RpgChooseRoleClickListener(MihoyoLoginFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(owner.getContext(), RpgChooseGameRoleActivity.class);
        // The launch goes through the owner's owner, so that the callback is registered together
        // with the request.
        owner.owner.startActivityForResultWithCallback(intent, new GameRoleResultCallback(owner));
    }
}
