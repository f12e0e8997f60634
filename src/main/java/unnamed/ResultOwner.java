/*
 * Bindable setting row whose only wiring is its sort button, which gets a click listener holding
 * this row.
 */
package unnamed;

import com.jalnezo.widget.todo.databinding.AppwidgetTodoFeatureViewFeatureListSortBinding;

/**
 * To-do list setting row that opens the sort screen (ToDoSortClickListener); the sorted order
 * comes back through ActivityResultHandler.
 */
public class ResultOwner extends BindableFeature<AppwidgetTodoFeatureViewFeatureListSortBinding> {

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.sortBtn.setOnClickListener(new ToDoSortClickListener(this));
    }
}
