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
            // Both ids go along so the sort screen works on the same widget instance, and the
            // result returns to the owner.
            intent.putExtra("_system_widget_id", resultOwner.page.systemWidgetId);
            intent.putExtra("_serial_id", resultOwner.page.serialId);
            resultOwner.page.startForResult(intent, new ActivityResultHandler(resultOwner));
        }
    }

    public ToDoSortClickListener(ResultOwner resultOwner) {
        this.host = resultOwner;
    }
}
