/*
 * Shows a fixed list of NamedValue entries as padded text rows built in code, with a single view
 * type. Each bind sets the row text from the entry's value. It also installs a fresh
 * TimeZoneItemClickListener carrying this adapter and that entry, so a recycled row always answers
 * for its current item.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the time zone list: each shows a zone's "(UTC ±h:mm) name" label; a tap asks to pick it.
 */
public class TimeZoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activityRef;
    public final List<ItemList.NamedValue> items;

    public TimeZoneAdapter(Activity activity, List<ItemList.NamedValue> items) {
        this.activityRef = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 16dp converted to pixels for this display, e.g. 32 px at density 2.0, truncated by the
        // int cast.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemList.NamedValue item = items.get(position);
        ((TextView) holder.itemView).setText(item.value);
        holder.itemView.setOnClickListener(new TimeZoneItemClickListener(this, item));
    }
}
