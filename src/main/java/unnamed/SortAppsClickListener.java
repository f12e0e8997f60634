/*
 * Opens the multi-app sort screen for the controller's selected apps, passing the current column
 * and row counts, and sends the result to AppPickResultCallback. Taps from non-VIP users do
 * nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;

import java.util.ArrayList;
import java.util.List;

public final class SortAppsClickListener implements View.OnClickListener {
    public final AppPickerController owner;

    public SortAppsClickListener(AppPickerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AppPickerController it = owner;
        if (ColorUtils.isVip(it.getContext())) {
            List<String> apps = PickAppFeature.loadSelectedApps(it.getSettings());
            int column = AppColumnStore.getColumns(it.getSettings());
            int row = AppRowStore.getRows(it.getSettings());
            Intent intent = new Intent(it.getContext(), SortMultipleAppActivity.class);
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // ArrayList.
            intent.putStringArrayListExtra("apps", new ArrayList<String>(apps));
            intent.putExtra("col", column);
            intent.putExtra("row", row);
            it.owner.startActivityForResultWithCallback(intent, new AppPickResultCallback(it));
        }
    }
}
