/*
 * Ignores the Disposable it is given and reads only the fragment's current check-in item uid.
 */
package unnamed;

import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs when a replacement check-in request starts: logs which item it is for.
 */
public final class CheckInLoadingAction implements Consumer<Disposable> {
    public final CheckInDetailFragment fragment;

    public CheckInLoadingAction(CheckInDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Disposable disposable) {
        // checkInItem is read at call time, so the log names whichever item the fragment holds at
        // that moment.
        LogUtils.info("replace check-in " + fragment.checkInItem.uid);
    }
}
