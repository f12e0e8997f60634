/*
 * Dialog button handler that opens the system Usage Access settings screen and then dismisses the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;


public class UsageAccessClickListener2 implements BaseAlertDialog.ButtonClickListener {
    public final Context context;
    public UsageAccessClickListener2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(BaseAlertDialog dialog, View view) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such as
        // an application context.
        context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dialog.dialog.dismiss();
    }
}
