/*
 * Builds its UI as a dialog rather than a layout: onCreateView finds the snippet named by the "id"
 * extra in the shared store for this widget's state, fills an edit-text dialog with it and shows
 * it. ClipboardEditListener2 gets this fragment and the item, so it can call reload after a
 * change.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.clipboard.ListClipboardWidget;
import com.jalnezo.widget.clipboard.data.ClipboardItem;

/**
 * Detail of one saved snippet (the "id" extra) in a text dialog: save keeps the edited text,
 * delete removes it and copy puts it on the clipboard (ClipboardEditListener2).
 */
public class ClipboardDetailFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String id = extras.getWithDefault("id", String.class, null);
        // A missing or unknown id gives null here, which ends the host task instead of showing an
        // empty editor.
        ClipboardItem item = ListClipboardWidget.store.findItem(widgetState, id);
        if (item == null) {
            // getActivity() is null once the fragment is detached, so it is checked before
            // finishing.
            if (getActivity() != null) {
                getActivity().finishAndRemoveTask();
            }
            // A blank View is returned on both paths, because the visible UI is the dialog and not
            // this fragment's own view.
            return new View(getContext());
        }
        EditTextDialogBuilder builder = new EditTextDialogBuilder(getContext());
        builder.editText.setText(item.getContent());
        builder.setTitle("编辑粘贴项");
        // The listener is set on the builder before the three buttons are added, and the buttons
        // themselves get null listeners.
        builder.listener = new ClipboardEditListener2(this, item);
        builder.setPositiveButton("保存", null);
        builder.setNegativeButton("删除", null);
        builder.setNeutralButton("复制", null);
        builder.show2();
        return new View(getContext());
    }

    /**
     * The snippets are shared by every clipboard widget, so all of them are redrawn.
     */
    public void reload() {
        AppWidgetCenter.instance.notifyWidgetByClass(ListClipboardWidget.class);
    }
}
