/*
 * Click handler that swaps the sheets of the given fragment: each click shows its editSheet and
 * then dismisses its actionSheet.
 */
package unnamed;

import android.view.View;

public final class DialogShowClickListener implements View.OnClickListener {
    public final TargetBottomSheetFragment holder;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        TargetBottomSheetFragment targetBottomSheetFragment = this.holder;
        // Both sheets are read from the fragment at click time, so the fragment must have created
        // them before the first click.
        targetBottomSheetFragment.editSheet.show();
        targetBottomSheetFragment.actionSheet.dismiss();
    }

    public DialogShowClickListener(TargetBottomSheetFragment target) {
        this.holder = target;
    }
}
