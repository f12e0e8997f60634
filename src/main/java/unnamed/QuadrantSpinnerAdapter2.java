/*
 * Spinner adapter for the quadrant options of QuadrantEditFragment. The closed spinner view is
 * inflated fresh on each call from the second item layout, with its title text and arrow tinted in
 * the quadrant's color. Drop-down rows call the base class's getView and skip this override.
 * bindItem fills the first item layout with title and color only.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantSpinnerItem2Binding;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantSpinnerItemBinding;

public class QuadrantSpinnerAdapter2 extends BindingListAdapter<QuadrantEditFragment.QuadrantOption, AppwidgetTodoQuadrantSpinnerItemBinding> {
    public final QuadrantEditFragment owner;

    public QuadrantSpinnerAdapter2(QuadrantEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Calling super.getView rather than this.getView routes drop-down rows through the base
        // adapter instead of the item-2 layout below.
        return super.getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads from the owner's options list, so the position must be valid there and not only in
        // the adapter's own data.
        QuadrantEditFragment.QuadrantOption param = this.owner.options.get(position);
        // convertView is ignored, so every call inflates a new binding.
        AppwidgetTodoQuadrantSpinnerItem2Binding binding = AppwidgetTodoQuadrantSpinnerItem2Binding.inflate(this.owner.getLayoutInflater());
        binding.title.setText(param.title);
        binding.title.setTextColor(QuadrantWidget.getQuadrantColor(param.index));
        binding.allow.setColorFilter(QuadrantWidget.getQuadrantColor(param.index));
        return binding.getRoot();
    }

    @Override
    public void bindItem(int position, QuadrantEditFragment.QuadrantOption param, AppwidgetTodoQuadrantSpinnerItemBinding binding) {
        binding.title.setText(param.title);
        binding.title.setTextColor(QuadrantWidget.getQuadrantColor(param.index));
    }
}
