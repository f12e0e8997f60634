/*
 * RxJava source that, on subscription, decodes the fragment's "data" extra from JSON into a
 * TargetItem. It stores the item on both the fragment and its progress calculator, runs the
 * progress calculation, and then completes without emitting any item.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.widget.target.db.entities.TargetItem;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class TargetDataHandler implements ObservableOnSubscribe {
    public final TargetBottomSheetFragment fragment;

    @Override
    public final void subscribe(ObservableEmitter cacheEmitter) {
        TargetBottomSheetFragment targetBottomSheetFragment = this.fragment;
        // A missing extra gives a null string, and Gson returns null for it, which the check below
        // turns into an error.
        TargetItem targetItem = new Gson().fromJson(targetBottomSheetFragment.extras.getWithDefault("data", String.class, null), TargetItem.class);
        // The fragment's field is assigned before the null check, so it is set to null when
        // decoding fails.
        targetBottomSheetFragment.targetItem = targetItem;
        if (targetItem == null) {
            // The exception thrown inside subscribe is delivered to the subscriber's onError with
            // this message.
            throw new RuntimeException("数据传递过程异常，可尝试重新操作！");
        }
        TargetProgressCalculator targetProgressCalculator = targetBottomSheetFragment.progressTracker;
        // The calculator must receive the item before calculateProgress runs, since it works from
        // that field.
        targetProgressCalculator.targetItem = targetItem;
        targetProgressCalculator.calculateProgress();
        cacheEmitter.onComplete();
    }

    public TargetDataHandler(TargetBottomSheetFragment targetBottomSheetFragment) {
        this.fragment = targetBottomSheetFragment;
    }
}
