/*
 * On click, shows a confirmation dialog warning that cleared progress cannot be recovered, and
 * wires its Cancel and Clear buttons to listeners built around the same fragment.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.view.View;


public final class ClearProgressListener implements View.OnClickListener {
   public final TargetBottomSheetFragment fragment;

   @Override
   public final void onClick(View view) {
      // The dialog uses the fragment's host activity as its context, so the fragment must still be
      // attached when clicked.
      AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
      builder.setMessage("清空进度后数据无法恢复，请确认！");
      DismissClickListener13 cancelListener = new DismissClickListener13(this.fragment);
      builder.setNegativeButton("取消", cancelListener);
      ClearProgressListener2 clearListener = new ClearProgressListener2(this.fragment);
      builder.setPositiveButton("清空", clearListener);
      builder.show();
   }

   public ClearProgressListener(TargetBottomSheetFragment fragment) {
      this.fragment = fragment;
   }
}
