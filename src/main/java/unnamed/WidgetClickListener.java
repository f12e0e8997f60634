/*
 * Click handler that passes its bound widget kind to the HomeFragment held as the adapter's
 * callback.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;

/**
 * A server-issued home item whose widget this app knows: opens that kind's design screen.
 */
public final class WidgetClickListener implements View.OnClickListener {
    public final HomeAdapter holder;
    public final WidgetTypeEnumPlus widget;

    public WidgetClickListener(HomeAdapter holder, WidgetTypeEnumPlus widget) {
        this.holder = holder;
        this.widget = widget;
    }

    /**
     * The adapter's callback must be a HomeFragment; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void onClick(View v) {
        ((HomeFragment) holder.callback).onWidgetSelected(widget);
    }
}
