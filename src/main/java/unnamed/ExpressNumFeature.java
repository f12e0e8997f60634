package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.express.databinding.AppwidgetExpressViewFeatureExpressNumBinding;

/**
 * Tracking number of the express chip, stored under express_num and entered in an input dialog.
 */
public class ExpressNumFeature extends BindableFeature<AppwidgetExpressViewFeatureExpressNumBinding> {

    public static String getExpressNum(JsonBundle settings) {
        return settings.getWithDefault("express_num", String.class, null);
    }

    @Override
    public void bind(JsonBundle settings) {
        binding.expressNumTv.setText(getExpressNum(settings));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.inputBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommAlertDialog dialog = new CommAlertDialog(getContext(), true);
                dialog.setTitle(R.string.please_input_express_num);
                dialog.setInputVisible(true);
                dialog.dialog.setCancelable(true);
                dialog.binding.txtEt.setText(getExpressNum(getSettings()));
                dialog.setFirstButton(R.string.cancel, DismissOnlyListener.INSTANCE);
                dialog.setSecondButton(R.string.done, new ExpressNumConfirmListener(ExpressNumFeature.this));
                dialog.dialog.show();
                KeyboardUtils.showInput(dialog.binding.txtEt);
            }
        });
    }
}
