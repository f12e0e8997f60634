/*
 * Spinner adapter for quadrant choices, taken from the owner fragment's items list. The closed
 * spinner view is inflated fresh from the second item layout; its title and arrow are tinted with
 * the quadrant color. Drop-down rows use the base class's getView instead of this override.
 * bindItem sets the title and its color on the first item layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantSpinnerItem2Binding;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantSpinnerItemBinding;

public class QuadrantSpinnerAdapter extends BindingListAdapter {
    public final DismissHostFragment owner;

    public QuadrantSpinnerAdapter(DismissHostFragment owner) {
        this.owner = owner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Calls super.getView, not this class's getView, so drop-down rows keep the base layout
        // rather than the closed-spinner look.
        return super.getView(position, convertView, parent);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // convertView is ignored and a new binding is inflated on every call.
        AppwidgetTodoQuadrantSpinnerItem2Binding inflate = AppwidgetTodoQuadrantSpinnerItem2Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
        inflate.title.setText(this.owner.items.get(i).title);
        // The same quadrant color is used for both the title text and the arrow tint.
        inflate.title.setTextColor(QuadrantWidget.getQuadrantColor(this.owner.items.get(i).color));
        inflate.allow.setColorFilter(QuadrantWidget.getQuadrantColor(this.owner.items.get(i).color));
        return inflate.getRoot();
    }

    @Override
    public void bindItem(int position, Object item, ViewBinding ui2) {
        DismissHostFragment.Item item1 = (DismissHostFragment.Item) item;

        AppwidgetTodoQuadrantSpinnerItemBinding itemBinding = (AppwidgetTodoQuadrantSpinnerItemBinding) ui2;
        itemBinding.title.setText(item1.title);
        itemBinding.title.setTextColor(QuadrantWidget.getQuadrantColor(item1.color));
    }
}
