/*
 * Wraps a view binding as a RecyclerView holder, using the binding's root as the item view and
 * keeping the binding for typed access to its views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vb ViewHolder
 */
public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
