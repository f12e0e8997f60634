/*
 * Opens the check-in sort activity through the style page's owner and registers a callback that
 * handles the activity's result for this same page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.check.in.activity.CheckSortActivity;

public final class OpenCheckSortListener implements View.OnClickListener {
    public final CheckInStylePage owner;

    @Override
    public final void onClick(View view) {
        owner.owner.startActivityForResultWithCallback(new Intent(owner.getContext(), CheckSortActivity.class), new CheckSortResultCallback(owner));
    }

    public OpenCheckSortListener(CheckInStylePage owner) {
        this.owner = owner;
    }
}
