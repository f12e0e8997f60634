/*
 * Receives the sort screen's result code as its first argument and ignores the second.
 */
package unnamed;

import android.app.Activity;

/**
 * Result of the check-in sort screen: after a saved order the design preview is drawn again.
 */
public final class CheckSortResultCallback implements ResultCallback2 {
    public final CheckInStylePage owner;

    public CheckSortResultCallback(CheckInStylePage owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object a, Object b) {
        Integer resultCode = (Integer) a;
        // A null code, a cancel or any other code leaves the preview as it was.
        if (resultCode != null && resultCode == Activity.RESULT_OK) {
            owner.save();
        }
    }
}
