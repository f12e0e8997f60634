/*
 * Lists app shortcuts in a RecyclerView. Each row is a plain TextView built in code, with the
 * shortcut's icon on the left and its label over its package. Taps go to an optional
 * OnItemClickListener. The caller fills items and is responsible for notifying the adapter after
 * changing it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.activity.test.TestShortcutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Test: one row per app shortcut (its label, icon and app).
 */
public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.ViewHolder> {

    /**
     * A tapped shortcut.
     */
    public interface OnItemClickListener {
        void onItemClick(ShortcutInfo info);
    }

    public final TestShortcutActivity activity;
    public final Context context;
    public final PackageManager packageManager;
    /**
     * Filled and changed by the caller. Nothing in the adapter reports changes, so the caller must
     * notify after editing the list.
     */
    public final List<ShortcutInfo> items = new ArrayList<>();
    /**
     * When null, taps on rows do nothing. It is read at tap time, so it may be set after binding.
     */
    public OnItemClickListener clickListener;

    public ShortcutAdapter(TestShortcutActivity activity, Context context, PackageManager packageManager) {
        this.activity = activity;
        this.context = context;
        this.packageManager = packageManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 12dp is converted to pixels for the current screen, so at density 3 it gives 36px. The
        // same value is used as the gap between the icon and the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding);
        // The view is created without a parent, so it needs RecyclerView layout params to span the
        // full width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShortcutInfo info = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(info.shortLabel + "\n" + info.packageName);
        // setCompoundDrawables draws a drawable at its own bounds, so the icon gets a 36dp square
        // first. A null icon is passed as null, which also clears an icon left on a recycled row.
        if (info.shortcutIcon != null) {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
            info.shortcutIcon.setBounds(0, 0, size, size);
        }
        view.setCompoundDrawables(info.shortcutIcon, null, null, null);
        // The listener is set again on every bind so a recycled row reports the item it now shows.
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
