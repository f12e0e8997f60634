/*
 * Returns the clicked mini-app to the calling activity. The section is found by group position and
 * the item by child position. The first value of the item's app pair goes in as the id and the
 * second as the name, in an intent tagged alipay_mini_app. The task is then finished and removed.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

import java.util.List;

// Return selected mini-app as the activity result.
public final class MiniAppPickListener implements GroupedAdapter.OnChildClickListener {
    public final QuickStartActivity.AlipayMiniAppFragment fragment;
    public final List items;

    @Override
    public final void onChildClick(GroupedAdapter adapter, RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        Fragment fragment = this.fragment;
        List list = this.items;
        Intent intent = new Intent();
        intent.putExtra("_type", "alipay_mini_app");
        intent.putExtra("_alipay_mini_app_id", ((QuickStartActivity.Section) list.get(groupPosition)).items.get(childPosition).app.first);
        intent.putExtra("_alipay_mini_app_name", ((QuickStartActivity.Section) list.get(groupPosition)).items.get(childPosition).app.second);
        // -1 equals Activity.RESULT_OK, so the caller treats the extras as a successful pick.
        fragment.getActivity().setResult(-1, intent);
        fragment.getActivity().finishAndRemoveTask();
    }

    public MiniAppPickListener(QuickStartActivity.AlipayMiniAppFragment miniAppFragment, List list) {
        this.fragment = miniAppFragment;
        this.items = list;
    }
}
