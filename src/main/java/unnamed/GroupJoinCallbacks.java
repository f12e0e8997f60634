/*
 * Callbacks that RxJava group-join inner subscribers report to. Values and closes are tagged by
 * side through isLeft, alongside completion of a side and two kinds of error.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableGroupJoin$LeftRightEndSubscriber;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableGroupJoin$LeftRightSubscriber;

public interface GroupJoinCallbacks {
    void innerClose(boolean isLeft, FlowableGroupJoin$LeftRightEndSubscriber endSubscriber);
    void innerComplete(FlowableGroupJoin$LeftRightSubscriber subscriber);
    void innerError(Throwable error);
    void innerCloseError(Throwable error);
    void innerValue(boolean isLeft, Object value);
}
