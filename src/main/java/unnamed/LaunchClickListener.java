/*
 * Clears the stored launch target by setting "launch" and "launch_ext" to empty strings in a
 * single save.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class LaunchClickListener implements View.OnClickListener {

    public final LaunchFeature2 owner;

    public LaunchClickListener(LaunchFeature2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("launch", "");
        values.put("launch_ext", "");
        owner.saveValues(values);
    }
}
