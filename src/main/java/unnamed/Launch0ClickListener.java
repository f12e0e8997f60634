/*
 * Clears the stored first launch target by writing empty strings to "launch_0" and "launch_0_ext"
 * together.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class Launch0ClickListener implements View.OnClickListener {

    public final TemplateLaunchFeature owner;

    public Launch0ClickListener(TemplateLaunchFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("launch_0", "");
        values.put("launch_0_ext", "");
        // One saveValues call writes both keys, so the target and its extra are cleared together.
        owner.saveValues(values);
    }
}
