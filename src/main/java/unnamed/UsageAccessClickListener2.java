package unnamed;

import android.content.Context;
import android.view.View;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

/**
 * Dialog button that opens the system usage-access settings screen, then closes the dialog.
 */
public class UsageAccessClickListener2 implements BaseAlertDialog.ButtonClickListener {
    public final Context context;
    public UsageAccessClickListener2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(BaseAlertDialog dialog, View view) {
        context.startActivity(ColorUtils.toIntent(UsageStatsUtils.getAppContext()));
        dialog.dialog.dismiss();
    }
}
