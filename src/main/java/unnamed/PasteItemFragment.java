/*
 * Instead of a real layout, shows an edit-text dialog for adding a clipboard entry, whose input
 * goes to ClipboardEditListener. It returns an empty placeholder View as the fragment's content.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


/**
 * 添加粘贴项
 */
public class PasteItemFragment extends BaseDialogFragment {
    public static final int INITIAL_VALUE = 0x00;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditTextDialogBuilder builder = new EditTextDialogBuilder(getContext());
        builder.setTitle("添加粘贴项");
        builder.listener = new ClipboardEditListener(this);
        // Both buttons get null listeners here; entered text is handled through builder.listener.
        builder.setPositiveButton("添加", null);
        builder.setNegativeButton("取消", null);
        builder.show2();
        return new View(getContext());
    }
}
