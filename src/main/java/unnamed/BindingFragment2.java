/*
 * Base dialog fragment that inflates a view binding of type VB in onCreateView and stores it in
 * binding. It then calls setupViews, so subclasses can use binding there, and returns the binding
 * root as the fragment's view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public abstract class BindingFragment2<VB extends ViewBinding> extends BaseDialogFragment {

    public VB binding;

    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UsageStatsUtils.inflateViewBinding(getClass(), inflater, container, false);
        View root = binding.getRoot();

        setupViews();

        return root;
    }

}
