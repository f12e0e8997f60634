/*
 * Opens QuadrantEditActivity from the feature's owning design page. It passes the page's tabIndex,
 * which TabBuilder copies from systemWidgetId, as "system_widget_id" and its widgetKey as
 * "serial_id"; both are read at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.todo.activity.QuadrantEditActivity;

public final class EditQuadrantClickListener implements android.view.View.OnClickListener {
    public final TodoQuadrantFeature owner;

    public EditQuadrantClickListener(TodoQuadrantFeature quadrantFeature) {
        owner = quadrantFeature;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor quadrantFeature = owner;
        quadrantFeature.owner.startActivity(new Intent(quadrantFeature.getContext(), QuadrantEditActivity.class).putExtra("system_widget_id", quadrantFeature.owner.tabIndex).putExtra("serial_id", quadrantFeature.owner.widgetKey));
    }
}
