/*
 * Dialog button listener for TemplateLaunchFeature. It dismisses the dialog, then opens
 * QuickStartActivity through the feature owner's startActivityForResultWithCallback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

import java.util.Objects;

public final class QuickStartClickListener4 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TemplateLaunchFeature presenter;

    public QuickStartClickListener4(TemplateLaunchFeature blockAppPresenter, AlertDialog alertDialog) {
        this.presenter = blockAppPresenter;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        TemplateLaunchFeature feature = this.presenter;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(feature);
        alertDialog.dismiss();
        Intent intent = new Intent(feature.getContext(), QuickStartActivity.class);
        // The activity result goes to a MiniAppResultHandler built around the same feature, not
        // back to this listener.
        feature.owner.startActivityForResultWithCallback(intent, new MiniAppResultHandler(feature));
    }
}
