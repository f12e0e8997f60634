/*
 * On click, opens MusicAppActivity for a result through the host owner's callback launcher and
 * passes the result to a LaunchAppResultCallback bound to the same host.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.MusicAppActivity;

import java.util.Objects;

public final class MusicAppClickListener implements View.OnClickListener {
    public final LaunchAppFeature2 host;

    public MusicAppClickListener(LaunchAppFeature2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        LaunchAppFeature2 host = this.host;
        // Fails fast with NullPointerException if the host is null.
        Objects.requireNonNull(host);
        Intent intent = new Intent(host.getContext(), MusicAppActivity.class);
        host.owner.startActivityForResultWithCallback(intent, new LaunchAppResultCallback(host));
    }
}
