/*
 * Handles a menu item click on the lyrics screen. It hides the soft keyboard and opens a
 * single-line text input dialog for adding a category. Done hands off to a LyricsSaveClickListener
 * built on the same activity, and Cancel uses the shared LyricsDismissAction instance.
 */
package unnamed;

import android.view.MenuItem;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class AddCategoryMenuAction implements MenuItem.OnMenuItemClickListener {
    public final LyricsActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LyricsActivity lyricsActivity = this.activity;
        // The activity's keyboard is hidden before the dialog appears, and the keyboard is opened
        // again later for the dialog's own field.
        lyricsActivity.hideSoftKeyboard();
        CommAlertDialog commAlertDialog = new CommAlertDialog(lyricsActivity, true);
        commAlertDialog.setTitle2(R.string.add_category);
        commAlertDialog.setInputVisible(true);
        commAlertDialog.setFirstButton(R.string.cancel, LyricsDismissAction.INSTANCE);
        commAlertDialog.setSecondButton(R.string.done, new LyricsSaveClickListener(lyricsActivity));
        // Input type 1 is the plain Android text class with no variation flags. Together with one
        // max line and single-line mode, it keeps the category name on one line.
        commAlertDialog.binding.txtEt.setInputType(1);
        commAlertDialog.binding.txtEt.setMaxLines(1);
        commAlertDialog.binding.txtEt.setSingleLine(true);
        commAlertDialog.dialog.show();
        // The keyboard is requested only after show(), so it targets a field that is already on
        // screen.
        StringUtils.showKeyboard(commAlertDialog.binding.txtEt);
        // Returning true marks the menu click as consumed.
        return true;
    }

    public AddCategoryMenuAction(LyricsActivity activity) {
        this.activity = activity;
    }
}
