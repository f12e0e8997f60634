/*
 * Opens CheckInFinishActivity from the owner's context. FLAG_ACTIVITY_NEW_TASK lets the start
 * succeed when that context is not an Activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.check.in.activity.CheckInFinishActivity;

public final class CheckInFinishClickListener implements View.OnClickListener {
public final CheckInFinishFeature owner;

 @Override
final public void onClick(View v) {
    Context context = owner.getContext();
    int type = CheckInFinishActivity.STATE_NONE;
    final var intent = new Intent(context, CheckInFinishActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
}

public CheckInFinishClickListener(CheckInFinishFeature owner) {
    this.owner = owner;
}
}
