/*
 * Input connection wrapper that gives committed rich content to a listener first and passes it on
 * to the wrapped connection only when the listener declines.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class InputContentConnection extends InputConnectionWrapper {
    /**
     * Must be a ContentCommitController; commitContent casts it and fails with ClassCastException
     * otherwise.
     */
    public final ContentCommitListener listener;

    public InputContentConnection(InputConnection target, boolean mutable, ContentCommitListener controller) {
        super(target, mutable);
        this.listener = controller;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentCommitListener contentCommitListener = this.listener;
        // InputContentInfo can only be wrapped from API 25 on
        ContentInfoWrapper contentInfo = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new ContentInfoWrapper(new ContentInfoWrapper.ContentInfoHolder(inputContentInfo));
        // True means the listener consumed the content; otherwise the wrapped connection gets the
        // original, unwrapped InputContentInfo.
        if (((ContentCommitController) contentCommitListener).commit(contentInfo, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
