/*
 * LiveData observer that replaces the contents of the activity's adapter with each emitted list
 * and redraws it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;

import java.util.List;

public final class GenshinRoleListCallback implements Observer {
    public final GenshinChooseGameRoleActivity activity;
    @Override
    public final void onChanged(Object value) {
        GenshinChooseGameRoleActivity activity = this.activity;
        List list = (List)value;

        BaseBindingAdapter adapter = activity.adapter;
        // Clearing first makes each emission a full replacement; notifyDataSetChanged then rebinds
        // every row.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }
    public GenshinRoleListCallback(GenshinChooseGameRoleActivity activity) {
        this.activity = activity;
    }
}
