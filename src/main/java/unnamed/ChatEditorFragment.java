/*
 * The fragment's own view is empty; all interaction happens in the dialog it opens from
 * onCreateView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Message entry of the chat widget: an input dialog whose confirm sends the text
 * (ChatSendListener); closing it closes the screen.
 */
public class ChatEditorFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog's title and confirm label are fixed Chinese text.
        EditTextDialogBuilder builder = new EditTextDialogBuilder(getContext());
        builder.setTitleText("发送消息");
        builder.setPositiveText("发送");
        // The listener is set before show2, so a confirm press reaches ChatSendListener, which is
        // given this fragment.
        builder.listener = new ChatSendListener(this);
        builder.show2();
        // An empty View is returned because the fragment itself shows nothing.
        return new View(getContext());
    }
}
