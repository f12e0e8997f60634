/*
 * Shows a dialog for typing a new check-in title, or a login prompt when the user is not logged
 * in. The fragment returns an empty placeholder view because the UI lives in the dialogs. The
 * typed text survives instance-state saves through the activity-scoped StringListModel and is put
 * back into the input box when the dialog is rebuilt. Add goes to ContentSaveListener and cancel
 * to a shared dismiss listener. Dismissing either dialog calls DismissListener2 with this
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.jni.RaccoonComm;

public class CheckInAddFragment extends BaseDialogFragment {

        public static final int DEFAULT_VALUE = 0;

        public CommAlertDialog addDialog;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

                // Without login the add dialog is never built, so addDialog keeps its old value
                // and only the login prompt appears.
                if (!RaccoonComm.isLogin()) {
                        CommAlertDialog loginDialog = ColorUtils.createAlertDialog(getContext());
                        loginDialog.dialog.setOnDismissListener(new DismissListener2(this));
                        loginDialog.dialog.show();
                } else {


                        StringListModel mStringListModel = activityViewModel(StringListModel.class);


                        // Closes a dialog left over from an earlier onCreateView call before the
                        // field is replaced, so two input dialogs never stack.
                        if (addDialog != null && addDialog.isShowing()) {
                                addDialog.dialog.dismiss();
                        }


                        addDialog = new CommAlertDialog(getActivity(), true);


                        addDialog.dialog.setCancelable(true);


                        addDialog.setTitle(R.string.check_add);


                        addDialog.setInputVisible(true);


                        // Limits input to 12 characters; the text restored just below passes
                        // through the same filter.
                        addDialog.binding.txtEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});


                        // Refills the box with text saved by onSaveInstanceState, so after a
                        // rotation the user keeps what they typed.
                        addDialog.binding.txtEt.setText(mStringListModel.items.getValue());


                        addDialog.setFirstButton(R.string.cancel, DismissDialogClickListener2.INSTANCE);


                        addDialog.setSecondButton(R.string.add, new ContentSaveListener(this));


                        addDialog.dialog.setOnDismissListener(new DismissListener2(this));
                        addDialog.dialog.show();


                        // Called after show() so the input field is on screen when the keyboard is
                        // requested.
                        KeyboardUtils.showInput(addDialog.binding.txtEt);


                }
                // An empty view is returned because the dialogs open as separate windows and the
                // fragment itself draws nothing.
                return new View(getContext());
        }


        @Override
        public void onDestroy() {
                super.onDestroy();
                // The field is cleared only when the dialog was still showing; a dialog that was
                // already dismissed keeps its reference.
                if (addDialog != null && addDialog.isShowing()) {
                        addDialog.dialog.dismiss();
                        addDialog = null;
                }
        }


        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
                super.onSaveInstanceState(outState);
                // Copies the current input into the model only while the dialog is open, so the
                // next onCreateView can refill the box.
                if (addDialog != null && addDialog.isShowing()) {
                        StringListModel mStringListModel = activityViewModel(StringListModel.class);
                        mStringListModel.items.setValue(addDialog.binding.txtEt.getText().toString());
                }
        }
}
