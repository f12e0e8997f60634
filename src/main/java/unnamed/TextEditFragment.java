/*
 * Shows a text-input CommAlertDialog and returns an empty View, and keeps unsaved input across
 * recreation. onCreateView starts from a value held in the activity-scoped StringLiveDataHolder if
 * there is one. Otherwise it uses the text TextContentFeature gives for the widget info and the
 * def_context_text extra, which defaults to an empty string. onSaveInstanceState copies the input
 * into that holder while the dialog is showing, and onDestroy dismisses a dialog that is still
 * showing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class TextEditFragment extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;


    public CommAlertDialog dialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String def = extras.getWithDefault("def_context_text", String.class, "");
        String contentText = TextContentFeature.getTextContent(widgetInfo, def);
        LogUtils.info("def=" + def);
        LogUtils.info("contentText=" + contentText);
        StringLiveDataHolder holder = activityViewModel(StringLiveDataHolder.class);
        // A held value takes priority, so text typed before recreation is restored instead of the
        // stored content.
        if (holder.values.getValue() != null) {
            contentText = holder.values.getValue();
        }
        dialog = new CommAlertDialog(getContext(), true);
        dialog.setTitle(R.string.set_text);
        dialog.setInputVisible(true);
        dialog.binding.txtEt.setText(contentText);
        dialog.setFirstButton(R.string.cancel, DismissClickListener7.INSTANCE);
        dialog.setSecondButton(R.string.done, new TextContentConfirmListener(this));
        // DismissFinishTask runs whenever the dialog closes, whether through a button or
        // otherwise.
        dialog.dialog.setOnDismissListener(new DismissFinishTask(this));
        dialog.dialog.show();
        KeyboardUtils.showInput(dialog.binding.txtEt);
        return new View(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the fragment.
        if (dialog != null && dialog.isShowing()) {
            dialog.dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // dialog must not be null here. It is set in onCreateView and cleared only in onDestroy.
        if (dialog.isShowing()) {
            StringLiveDataHolder holder = activityViewModel(StringLiveDataHolder.class);
            holder.values.setValue(dialog.binding.txtEt.getText().toString());
        }
    }


}
