/*
 * Result callback that, once the owner reports ready, hands the current selection to the pending
 * request's onDenied; when the owner is not ready the result is dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class TaskListCallback implements ResultCallback {
    public final AppConstants owner;

    @Override
    public final void onResult(Object obj) {
        EventInfo info = (EventInfo) obj;
        AppConstants constants = owner;
        int i = AppConstants.CONSTANT;
        ParamChecks.checkNotNullParameter(constants, "this$0");
        if (constants.isReady()) {
            PermissionRequest task = constants.task;
            if (task != null) {
                SelectionState pb = constants.pb;
                if (pb != null) {
                    Set set = pb.selected;
                    // A new ArrayList is built from the set, so the callee gets its own list in
                    // the set's iteration order.
                    task.onDenied(new ArrayList<>(set));
                    return;
                }
                // If throwUninitialized returns, throw null still ends this path with a
                // NullPointerException, so the method never falls through.
                ParamChecks.throwUninitialized("pb");
                throw null;
            }
            ParamChecks.throwUninitialized("task");
            throw null;
        }
    }

    public TaskListCallback(AppConstants appConstants) {
        this.owner = appConstants;
    }
}
