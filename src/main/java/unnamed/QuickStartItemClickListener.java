/*
 * Turns a click on a quick start item into the activity's result. The clicked ParcelableEntry goes
 * in as "_quick_start" beside "_type" set to "quick_start", the result code is -1
 * (Activity.RESULT_OK), and the activity then finishes and removes its task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

public final class QuickStartItemClickListener implements ItemClickListener2 {
    public final QuickStartActivity.InnerFragment host;

    @Override
    public final void onItemClick(View view, Object data, int position) {
        ParcelableEntry entry = (ParcelableEntry) data;
        Intent intent = new Intent();
        intent.putExtra("_type", "quick_start");
        intent.putExtra("_quick_start", entry);
        host.getActivity().setResult(-1, intent);
        host.getActivity().finishAndRemoveTask();
    }

    public QuickStartItemClickListener  ( QuickStartActivity.InnerFragment innerFragment ){host = innerFragment;}

}
