/*
 * When the suggestion popup closes, marks the owning helper as dismissed, stamps the dismissal
 * time in wall-clock milliseconds, and asks the helper to refresh with false.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * 提示框消失监听器
 */
public class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final AutoCompleteHelper owner;

    public AutoCompleteDismissListener(AutoCompleteHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.dismissed = true;
        owner.lastDismissTime = System.currentTimeMillis();
        AutoCompleteHelper.refresh(owner, false);
    }
}
