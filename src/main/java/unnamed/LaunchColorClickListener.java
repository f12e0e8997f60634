package unnamed;

import android.view.View;

/**
 * Click handler that stores one fixed background colour under the launch_app_bg_color key of the
 * feature's settings.
 */
public class LaunchColorClickListener implements View.OnClickListener {

    public final LaunchAppFeature owner;
    public final int bgColor;

    public LaunchColorClickListener(LaunchAppFeature owner, int bgColor) {
        this.owner = owner;
        this.bgColor = bgColor;
    }

    @Override
    public void onClick(View view) {
        // The colour is captured at construction, so each swatch needs its own listener instance.
        owner.saveValue("launch_app_bg_color", bgColor);
    }
}
