/*
 * Observes a LiveData-style list for the role chooser screen. On each change, it replaces the
 * contents of the activity's adapter and tells the adapter to redraw all rows.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;

import java.util.List;

public final class RpgRoleObserver implements Observer {
    public RpgRoleObserver(RpgChooseGameRoleActivity rpgChooseGameRoleActivity) {
        this.activity = rpgChooseGameRoleActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        RpgChooseGameRoleActivity rpgChooseGameRoleActivity = this.activity;
        List list = (List) obj;
        BaseBindingAdapter baseBindingAdapter = rpgChooseGameRoleActivity.adapter;
        // Clearing first means the adapter shows exactly the new list, with no old items left
        // over.
        baseBindingAdapter.items.clear();
        baseBindingAdapter.items.addAll(list);
        baseBindingAdapter.notifyDataSetChanged();
    }
    public final RpgChooseGameRoleActivity activity;
}
