/*
 * Runs as an Observable source that emits no items, only completion or an error. It looks the item
 * up by uid and stores the result on the fragment as a side effect. The database call runs on
 * whatever thread subscribes.
 */
package unnamed;

import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * First load of the check-in detail screen: the item named by the "check_in_uid" argument; an
 * unknown uid ends the stream with an error.
 */
public final class InitialDataLoader implements ObservableOnSubscribe<Object> {
    public final CheckInDetailFragment fragment;

    public InitialDataLoader(CheckInDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // A missing argument gives a null uid, which is passed to the DAO unchanged; a null result
        // then ends in the error below.
        String uid = fragment.extras.getWithDefault("check_in_uid", String.class, null);
        // The item goes to fragment.checkInItem rather than into the stream, so subscribers read
        // it from the fragment after onComplete.
        fragment.checkInItem = CheckInDatabase.getDatabase().getCheckInDao().getItemById(uid);
        if (fragment.checkInItem == null) {
            emitter.onError(new IllegalStateException("check-in item not found: " + uid));
            return;
        }
        emitter.onComplete();
    }
}
