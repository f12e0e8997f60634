package unnamed;

import android.view.View;

/**
 * Click handler that stores one fixed background colour under the launch_app_bg_color key of the
 * holder's settings.
 */
public class LaunchColorClickListener implements View.OnClickListener {

    public final LaunchColorHolder owner;
    public final int bgColor;

    public LaunchColorClickListener(LaunchColorHolder owner, int bgColor) {
        this.owner = owner;
        this.bgColor = bgColor;
    }

    @Override
    public void onClick(View view) {
        // The colour is captured at construction, so each swatch needs its own listener instance.
        owner.outer.put("launch_app_bg_color", bgColor);
    }
}
