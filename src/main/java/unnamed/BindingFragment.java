/*
 * Fragment base that inflates its ViewBinding once per instance and reuses it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

/*
封装ViewBinding变量，首次调用onCreateView时进行初始化
 */
public abstract class BindingFragment<VB extends ViewBinding> extends BaseViewModelFragment {

    public VB binding;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later onCreateView calls on the same instance return the same root view, and initViews
        // is not run again.
        if (binding == null) {
            binding = UsageStatsUtils.inflateViewBinding(getClass(), inflater, container, false);
            rootView = binding.getRoot();
            initViews();
        }
        // Runs on every onCreateView call, unlike initViews, which runs only once.
        bindData();
        return rootView;
    }

    public abstract void initViews();

    public abstract void bindData();
 }
