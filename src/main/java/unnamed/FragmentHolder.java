/*
 * Adapter over a list of PendingTask items, one row each, inflated from
 * ItemAddedWidgetListLayoutBinding. Each bind fills the name and shape icon from the task's
 * PurchaseItem callback and hands the task to widgetViewer to render. It also attaches a
 * FragmentWidgetClickListener that receives this adapter and the task. The list is kept as passed
 * in, so whoever changes it must then notify the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.databinding.ItemAddedWidgetListLayoutBinding;

import java.util.List;

/**
 * The "My widgets" list: a card per widget on the home screen with its live preview; tapping a
 * card opens its design screen (or the chooser for an empty slot).
 */
public class FragmentHolder extends RecyclerView.Adapter<FragmentHolder.ViewHolder> {

    public final Context context;
    public final ContextHolder contextHolder;
    public final List<PendingTask> widgets;

    public FragmentHolder(Context context, ContextHolder contextHolder, List<PendingTask> widgets) {
        this.context = context;
        this.contextHolder = contextHolder;
        this.widgets = widgets;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(ItemAddedWidgetListLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PendingTask task = widgets.get(position);
        PurchaseItem config = task.callback;
        holder.binding.widgetName.setText(config.widgetName);
        // The shape icon is picked by ColorHelper.widgetShapeRes from the config's needWidth and
        // needHeight.
        holder.binding.shape.setImageResource(ColorHelper.widgetShapeRes(config.needWidth, config.needHeight));
        holder.binding.widgetViewer.setWidget(task);
        // A new listener on every bind means a recycled holder acts on the task now at its
        // position, not on the one it showed before.
        holder.binding.clickLayout.setOnClickListener(new FragmentWidgetClickListener(this, task));
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemAddedWidgetListLayoutBinding binding;

        public ViewHolder(ItemAddedWidgetListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
