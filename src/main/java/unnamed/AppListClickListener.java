/*
 * Click handler that opens AppListActivity for a result. The editor's owner starts it and pairs it
 * with a LaunchAppResultCallback2 bound to the same SettingsEditor. A null editor fails with
 * NullPointerException at click time, before any Intent is built.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

import java.util.Objects;

public final class AppListClickListener implements View.OnClickListener {
    public final SettingsEditor owner;
    @Override
    public final void onClick(View v) {
        SettingsEditor appFeature = owner;
        Objects.requireNonNull(appFeature);
        Intent intent = new Intent(appFeature.getContext(), AppListActivity.class);
        appFeature.owner.startActivityForResultWithCallback(intent, new LaunchAppResultCallback2(appFeature));
    }

    public AppListClickListener(SettingsEditor appFeature) {
        this.owner = appFeature;
    }
}
