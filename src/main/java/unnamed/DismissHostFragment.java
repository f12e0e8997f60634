package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantDialogInputBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The four-quadrant to-do's add dialog: several lines of text, one item each, into the quadrant
 * picked in the spinner. Optional extra "quadrant" is the tapped screen slot (0..3), which
 * preselects the quadrant shown in that slot. Dismissing the dialog ends the host activity.
 */
public class DismissHostFragment extends BaseDialogFragment {

    /** Spinner rows in screen-slot order. */
    public List<Item> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppwidgetTodoQuadrantDialogInputBinding binding = AppwidgetTodoQuadrantDialogInputBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.CommInputDialog).create();

        // sortOrder[i] is the quadrant shown in slot i; e.g. the order {2,0,1,3} gives rows for
        // quadrants 2, 0, 1 and 3, each titled by its own quadrant.
        int[] sortOrder = QuadrantWidget.getSortOrder(widgetInfo);
        String[] titles = {
                TodoQuadrantFeature.getQuadrantTitle0(widgetInfo),
                TodoQuadrantFeature.getQuadrantTitle1(widgetInfo),
                TodoQuadrantFeature.getQuadrantTitle2(widgetInfo),
                TodoQuadrantFeature.getQuadrantTitle3(widgetInfo),
        };
        items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            int quadrant = sortOrder[i];
            // The quadrant index serves as both id and colour, so each quadrant keeps its colour
            // whatever slot it sits in.
            items.add(new Item(quadrant, titles[quadrant], quadrant));
        }
        QuadrantSpinnerAdapter adapter = new QuadrantSpinnerAdapter(this);
        binding.spinner.setAdapter(adapter);
        adapter.setItems(items);
        // Without extras or without the key, -1 means no preselection; values outside 0..3 are
        // ignored as well.
        int slot = extras == null ? -1 : extras.getWithDefault("quadrant", int.class, -1);
        if (slot >= 0 && slot < items.size()) {
            // The value is a slot, not a quadrant: under the order {2,0,1,3}, slot 1 selects
            // quadrant 0.
            binding.spinner.setSelection(slot);
        }

        binding.title.setText(R.string.appwidget_todo_add_todo);
        binding.firstBtn.setText(R.string.close);
        binding.firstBtn.setOnClickListener(v -> dialog.dismiss());
        binding.secondlyBtn.setText(R.string.add);
        binding.secondlyBtn.setOnClickListener(new TodoMultilineSaveListener(this, binding, dialog));

        dialog.setCancelable(true);
        // Back can cancel the dialog, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Every way of closing, including the close button, ends the host activity.
        dialog.setOnDismissListener(d -> getActivity().finish());
        dialog.show();
        // The keyboard is requested after show(), once the field is in a shown window.
        KeyboardUtils.showInput(binding.txtEt);

        // The real UI is the AlertDialog above.
        return new View(getContext());
    }

    /** One quadrant in the spinner: its index (stored in an item's width), title and colour index. */
    public static class Item {
        public final int id;
        public final String title;
        public final int color;

        public Item(int id, String title, int color) {
            this.id = id;
            this.title = title;
            this.color = color;
        }
    }
}
