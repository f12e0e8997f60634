/*
 * Lets the user pick which quick-start entries a widget shows and in what order. onCreate splits
 * the incoming id list into selectedItems and fills items with every other known entry. Two
 * RecyclerViews, one per list, share the row builder and binder below; taps move entries between
 * the lists and refresh both adapters. Save joins the selected typeCodes back into the same comma
 * format it reads.
 */
package com.jalnezo.widget.quick.start.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.core.activity.BaseActivity;
import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MoveItemClickListener;
import unnamed.ParcelableEntry;
import unnamed.QuickStartRepository;

/**
 * Chooses and orders the quick-start items of a widget. Gets the current ids as the comma-separated
 * "ids" extra; tapping an available item appends it to the selected list, tapping a selected item
 * puts it back. Save returns the selected ids, in order, under "ids" with RESULT_OK.
 */
public class QuickStartEditActivity extends BaseActivity {

    /**
     * The order here is the order written to the result; the adapters read both lists by position.
     */
    public final List<ParcelableEntry> selectedItems = new ArrayList<>();
    public final List<ParcelableEntry> items = new ArrayList<>();
    public SelectedAdapter selectedAdapter;
    public ItemAdapter itemAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.quick_start_edit_title);

        // An absent or empty extra falls back to the repository default, so split never runs on
        // null.
        String ids = getIntent().getStringExtra("ids");
        if (TextUtils.isEmpty(ids)) {
            ids = QuickStartRepository.getDefault();
        }
        // The split pieces go to parseEntries as strings; for example "3,1" becomes the array
        // {"3", "1"}.
        selectedItems.addAll(QuickStartRepository.parseEntries(ids.split(",")));
        // Every known entry whose typeCode is not already selected starts in the available list,
        // in getEntries order.
        for (ParcelableEntry entry : QuickStartRepository.getEntries()) {
            if (!contains(selectedItems, entry.typeCode)) {
                items.add(entry);
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        selectedAdapter = new SelectedAdapter(this);
        itemAdapter = new ItemAdapter(this);
        root.addView(header(R.string.quick_start_edit_selected));
        // Height 0 with weight 1 on both lists splits the space left by the headers and the save
        // button equally between them.
        root.addView(list(selectedAdapter), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(header(R.string.quick_start_edit_available));
        root.addView(list(itemAdapter), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button save = new Button(this);
        save.setText(R.string.save);
        // Builds for example "3,1,7" from three selected entries: a comma goes before every
        // typeCode except the first, so an empty selection yields an empty string.
        save.setOnClickListener(v -> {
            StringBuilder result = new StringBuilder();
            for (ParcelableEntry entry : selectedItems) {
                if (result.length() > 0) {
                    result.append(',');
                }
                result.append(entry.typeCode);
            }
            // An empty result, if passed back later as the ids extra, would make onCreate load the
            // default set.
            setResult(Activity.RESULT_OK, new Intent().putExtra("ids", result.toString()));
            finish();
        });
        root.addView(save);
        setContentView(root);
    }

    private static boolean contains(List<ParcelableEntry> entries, int id) {
        for (ParcelableEntry entry : entries) {
            if (entry.typeCode == id) {
                return true;
            }
        }
        return false;
    }

    private TextView header(int text) {
        TextView header = new TextView(this);
        header.setText(text);
        // 12dp converted to pixels for the current screen density; the bottom padding gets half of
        // that.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        header.setPadding(padding, padding, padding, padding / 2);
        return header;
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * One row: the entry's icon and title.
     */
    static RecyclerView.ViewHolder row(ViewGroup parent) {
        // The row is a bare TextView so bindRow can cast itemView back to TextView; any other view
        // type here would break that cast.
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    static void bindRow(RecyclerView.ViewHolder holder, ParcelableEntry entry, View.OnClickListener listener) {
        TextView view = (TextView) holder.itemView;
        view.setText(entry.title);
        // entry.count is passed as the start drawable's resource id; 0 on the other sides means no
        // drawable, and the relative form puts the icon on the right in right-to-left layouts.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(entry.count, 0, 0, 0);
        // A fresh listener is set on every bind, replacing the one left from the view's previous
        // position.
        view.setOnClickListener(listener);
    }

    /**
     * The items not yet selected; a tap moves one into the selected list.
     */
    public static class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final QuickStartEditActivity activity;

        public ItemAdapter(QuickStartEditActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return row(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The listener is given this adapter and the position as it was at bind time.
            bindRow(holder, activity.items.get(position), new MoveItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return activity.items.size();
        }
    }

    /**
     * The selected items in widget order; a tap puts one back into the available list.
     */
    public static class SelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final QuickStartEditActivity activity;

        public SelectedAdapter(QuickStartEditActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return row(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindRow(holder, activity.selectedItems.get(position), v -> {
                // getAdapterPosition is read at click time, so the entry removed is the one this
                // row shows now; it is appended to the end of the available list.
                activity.items.add(activity.selectedItems.remove(holder.getAdapterPosition()));
                // Both lists changed, so both adapters are fully refreshed.
                activity.selectedAdapter.notifyDataSetChanged();
                activity.itemAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return activity.selectedItems.size();
        }
    }
}
