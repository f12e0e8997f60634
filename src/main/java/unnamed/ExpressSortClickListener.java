package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.express.activity.ExpressSortActivity;

import java.util.Objects;

/**
 * Opens the sort screen; the widget's ids let the result go to the right instance.
 */
public final class ExpressSortClickListener implements View.OnClickListener {
public final SortFeatureView owner;

 @Override
final public void onClick(View v) {
    var owner = this.owner;
    Objects.requireNonNull(owner);
    var intent = new Intent(owner.getContext(), ExpressSortActivity.class);
    // The extra keys must match those read by ExpressSortActivity; the design screen has no
    // system widget id (-1).
    intent.putExtra("_system_widget_id", -1);
    intent.putExtra("_serial_id", owner.owner.widgetKey);
    // ResultHandler receives the sort result for this owner.
    owner.owner.startActivityForResultWithCallback(intent, new ResultHandler(owner));
}

public ExpressSortClickListener(SortFeatureView owner) {
    this.owner = owner;
}
}
