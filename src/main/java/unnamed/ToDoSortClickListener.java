package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.todo.activity.ToDoSortActivity;

public final class ToDoSortClickListener implements View.OnClickListener {
    public final ResultOwner host;

    @Override
    public final void onClick(View view) {
        ResultOwner resultOwner = this.host;
        // The sort screen opens only when this availability check passes on the context.
        if (ColorUtils.isVip(resultOwner.getContext())) {
            Intent intent = new Intent(resultOwner.getContext(), ToDoSortActivity.class);
            // The serial id tells the sort screen whose list to sort; the design screen has no
            // system widget id (-1), which the sort screen only logs. The result returns to the
            // owner.
            intent.putExtra("_system_widget_id", -1);
            intent.putExtra("_serial_id", resultOwner.owner.widgetKey);
            resultOwner.owner.startActivityForResultWithCallback(intent, new ActivityResultHandler(resultOwner));
        }
    }

    public ToDoSortClickListener(ResultOwner resultOwner) {
        this.host = resultOwner;
    }
}
