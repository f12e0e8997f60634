/*
 * Base for fragments whose layout comes from a ViewBinding: onCreateView inflates the binding,
 * stores it in the public field and only then calls the subclass's initViews.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseWidgetPage {
    public VB binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding type is resolved from this class's type argument
        View root = (binding = UsageStatsUtils.inflateViewBinding(getClass(), inflater, container, false)).getRoot();
        // Runs after binding is assigned, so initViews can use it; before onCreateView the field
        // is still null.
        initViews();
        return root;
    }

    public abstract void initViews();
}
