/*
 * On click, swaps the fragment's action sheet for a new history bottom sheet. It inflates the
 * history layout, wires the close button and the list adapter, and stores the sheet in the
 * fragment's historySheet field. It then shows the sheet and dismisses actionSheet as the final
 * step.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class HistorySheetOpener implements View.OnClickListener {
    public final TargetBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        TargetBottomSheetFragment targetBottomSheetFragment = this.fragment;
        Objects.requireNonNull(targetBottomSheetFragment);
        // A new dialog is created on every click and overwrites historySheet, so the fragment
        // keeps a reference only to the latest one.
        targetBottomSheetFragment.historySheet = new BottomSheetDialog(targetBottomSheetFragment.getContext());
        View inflate = View.inflate(targetBottomSheetFragment.getContext(), R.layout.appwidget_target_bottom_sheet_target_add_target_log_history, null);
        ((Button) inflate.findViewById(R.id.close_btn)).setOnClickListener(new DismissClickListener(targetBottomSheetFragment));
        ((ListView) inflate.findViewById(R.id.history_list)).setAdapter(targetBottomSheetFragment.new TargetHistoryAdapter());
        // Dismissing the history sheet runs a FinishOnDismissListener built on the same fragment.
        targetBottomSheetFragment.historySheet.setOnDismissListener(new FinishOnDismissListener(targetBottomSheetFragment));
        targetBottomSheetFragment.historySheet.setContentView(inflate);
        targetBottomSheetFragment.historySheet.show();
        // The action sheet is closed only after the history sheet is already showing.
        targetBottomSheetFragment.actionSheet.dismiss();
    }

    public HistorySheetOpener(TargetBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
