/*
 * Closes the owning fragment's history sheet on click; the sheet is read when the click happens,
 * not at construction.
 */
package unnamed;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final TargetBottomSheetFragment owner;

    public DismissClickListener(TargetBottomSheetFragment bottomSheetFragment) {
        this.owner = bottomSheetFragment;
    }

    @Override
    public void onClick(View view) {
        TargetBottomSheetFragment fragment = this.owner;
        fragment.historySheet.dismiss();
    }
}
