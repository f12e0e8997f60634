/*
 * Click handler that calls showDialog(0) on the adapter's callback; a ClassCastException is thrown
 * if that callback is not a HomeFragment.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

public final class HomeTabClickListener implements View.OnClickListener {
    public final HomeAdapter holder;

    @Override
    public final void onClick(View v) {
        HomeFragment callback = (HomeFragment) holder.callback;
        callback.showDialog(0);
    }

    // 构造器
    public HomeTabClickListener(HomeAdapter holder) {
        this.holder = holder;
    }
}
