/*
 * Click listener bound to one issued widget item. A click passes that widget to the home fragment
 * through the adapter's callback.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean;

public final class IssuedWidgetClickListener implements View.OnClickListener {
    public final HomeAdapter holder;
    public final IssuedWidget2Bean widget;

    public IssuedWidgetClickListener(HomeAdapter adapter, IssuedWidget2Bean issuedWidgetBean) {
        this.holder = adapter;
        this.widget = issuedWidgetBean;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter adapter = this.holder;
        // The adapter's callback must be a HomeFragment; any other callback type makes the click
        // fail with a ClassCastException.
        IssuedWidget2Bean issuedWidgetBean = this.widget;
        ((HomeFragment) adapter.callback).onPicIssuedWidget(issuedWidgetBean);
    }
}
