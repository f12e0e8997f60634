/*
 * binding is null until onCreate runs, so subclasses can reach views only after super.onCreate.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

/**
 * Dialog whose content is the ViewBinding named by the subclass's type argument, inflated in
 * onCreate.
 */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends Dialog {
    public VB binding;

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate and set as the whole content view.
        binding = UsageStatsUtils.inflateViewBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
