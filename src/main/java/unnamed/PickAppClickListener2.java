/*
 * Opens MultipleAppActivity preloaded with the apps already in the feature's settings. It
 * registers a MultiAppPickResultCallback with the owning screen, so the picked set comes back to
 * the same feature.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;

import java.util.ArrayList;

/**
 * Opens the multiple-app picker with the apps chosen so far; the new choice comes back through
 * {@link MultiAppPickResultCallback}.
 */
public final class PickAppClickListener2 implements View.OnClickListener {
    public final PickAppFeature feature;

    public PickAppClickListener2(PickAppFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(feature.getContext(), MultipleAppActivity.class);
        // The list is copied into an ArrayList because this intent extra takes that type.
        intent.putStringArrayListExtra("apps", new ArrayList<>(PickAppFeature.loadSelectedApps(feature.getSettings())));
        feature.owner.startActivityForResultWithCallback(intent, new MultiAppPickResultCallback(feature));
    }
}
