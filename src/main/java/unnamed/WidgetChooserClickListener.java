/*
 * Click listener that opens WidgetChooseActivity from the design activity and passes along the
 * activity's systemWidgetId.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

import java.util.Objects;

public final class WidgetChooserClickListener implements View.OnClickListener {
    public final WidgetDesignActivity activity;

    public WidgetChooserClickListener(WidgetDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WidgetDesignActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, WidgetChooseActivity.class);
        // The key "_system_widget_id" is the name the chooser has to read the id under.
        intent.putExtra("_system_widget_id", activity.systemWidgetId);
        // The result comes back to the activity's onActivityResult with request code 291.
        activity.startActivityForResult(intent, 291);
    }
}
