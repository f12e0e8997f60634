/*
 * An item listener for an option list inside an AlertDialog. It closes the dialog first, then
 * passes the clicked view, the adapter's string at that position, and the position to the
 * ItemClickListener2.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * An option of a settings option list: closes the list and hands the option on.
 */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {

    public final ItemClickListener2<String> listener;
    public final ColorPopupAdapter adapter;
    public final AlertDialog dialog;

    public PopupItemClickListener(ItemClickListener2<String> listener, ColorPopupAdapter adapter, AlertDialog dialog) {
        this.listener = listener;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dismiss comes before the callback, so the list is already closed when the callback
        // runs, even if the callback opens another dialog.
        dialog.dismiss();
        listener.onItemClick(view, adapter.getItem(position), position);
    }
}
