/*
 * Handles the buttons of a text-entry dialog that edits a format string for a DateFormatFeature.
 * Confirm test-formats an integer with the entered text and only then saves it under "text_format"
 * and closes. Cancel puts "%d" back in the field, and neutral inserts "%d" at the cursor.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

public class FormatDialogListener implements EditTextDialogBuilder.EditTextDialogListener {
   public final DateFormatFeature owner;

   public FormatDialogListener(DateFormatFeature owner) {
      this.owner = owner;
   }

   @Override
   public void onCancel(AlertDialog dialog, EditText text) {
      text.setText("%d");
   }

   @Override
   public void onConfirm(AlertDialog dialog, EditText text) {
      String format = text.getText().toString();

      try {
         // A trial run with 0; a pattern such as "%s%s" throws MissingFormatArgumentException, so
         // nothing is saved, the dialog stays open and a toast is shown instead.
         String.format(format, new Object[]{Integer.valueOf(0)});
         this.owner.saveValue("text_format", format);
         dialog.dismiss();
      } catch (Exception e) {
         e.printStackTrace();
         Objects.requireNonNull(this.owner);
         ToastUtils.show("格式出错", 0);
      }

   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
   }

   @Override
   public void onNeutral(AlertDialog dialog, EditText text) {
      // The placeholder is added at most once, at the selection start, so a selected range is kept
      // rather than replaced.
      if(!text.getText().toString().contains("%d")) {
         int selectionStart = text.getSelectionStart();
         text.getText().insert(selectionStart, "%d");
      }

   }

   public void resetToDefault(EditText text) {
      DateFormatFeature feature = this.owner;
      // The stored format is looked up from the feature's settings, with the feature's textFormat
      // also passed to getTextFormat.
      text.setText(DateFormatFeature.getTextFormat(feature.getSettings(), this.owner.textFormat));
   }
}
