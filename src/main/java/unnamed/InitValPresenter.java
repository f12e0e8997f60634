/*
 * bind writes the stored start value into the text field. bindListeners first binds, then sets a
 * tap handler that opens a number dialog titled with the row's title. saveInt is the public entry
 * for storing an int under a key.
 */
package unnamed;

import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolViewFeatureInitValBinding;

/**
 * Counter setting "init_val": the value a counter goes back to when it is reset. Shows the stored
 * value; tapping it opens a number dialog handled by InitValDialogListener.
 */
public class InitValPresenter extends BindableFeature<AppwidgetCountToolViewFeatureInitValBinding> {

    /**
     * The stored start value, 0 when none is stored.
     */
    public static int readInitVal(JsonBundle config) {
        // Read as an int with 0 as the fallback, so an unset counter starts from zero.
        return config.getWithDefault("init_val", int.class, 0);
    }

    @Override
    public void bind(JsonBundle config) {
        binding.textContent.setText(String.valueOf(readInitVal(config)));
    }

    @Override
    public void bindListeners(JsonBundle config) {
        // Binding first means the field shows the current value before any tap.
        bind(config);
        binding.textContent.setOnClickListener(v -> {
            EditTextDialogBuilder builder = new EditTextDialogBuilder(getContext());
            builder.setTitleText(binding.titleTv.getText().toString());
            // The confirm label is a fixed Chinese string rather than a resource, so it isn't
            // translated.
            builder.setPositiveText("确定");
            // A new builder and listener on every tap, so nothing carries over between dialogs;
            // the listener holds this presenter.
            InitValDialogListener listener = new InitValDialogListener(this);
            builder.listener = listener;
            listener.setupInput(builder.editText);
            builder.show2();
        });
    }

    public void saveInt(String key, int value) {
        saveValue(key, value);
    }
}
