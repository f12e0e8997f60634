/*
 * Renders each new list of keyword matches from the search view model into the activity's
 * RecyclerView, switching between the list and the empty box. Every emission builds a new adapter
 * that holds that list, so rows always reflect the latest search. Each row tints every keyword hit
 * in the widget name red. A tap sets the activity's hasChanged flag and opens WidgetDesignActivity
 * for that widget.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.added_search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityAddedSearchItemBinding;

import java.util.List;

/**
 * Lists the placed widgets found, the keyword marked in each title; tapping one opens its
 * design screen. No result shows the empty box.
 */
public final class SearchResultObserver implements Observer<List<WidgetSearchViewModel.KeywordMatch>> {

    public final AddedSearchActivity activity;

    public SearchResultObserver(AddedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<WidgetSearchViewModel.KeywordMatch> results) {
        boolean empty = results == null || results.isEmpty();
        // The empty box shows only for a non-null empty list. A null list hides both views: null
        // gives box GONE and list GONE, while an empty list gives box VISIBLE and list GONE.
        activity.binding.emptyBox.setVisibility(results != null && empty ? View.VISIBLE : View.GONE);
        activity.binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        // A fresh layout manager and adapter are set on every emission instead of notifying the
        // old adapter; the anonymous adapter keeps this results list, and later lists replace it
        // whole.
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ActivityAddedSearchItemBinding item = ActivityAddedSearchItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated row.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                WidgetSearchViewModel.KeywordMatch match = results.get(position);
                // The binding is bound to the recycled row again on each bind rather than stored
                // in the holder.
                ActivityAddedSearchItemBinding item = ActivityAddedSearchItemBinding.bind(holder.itemView);
                String title = match.info.callback.widgetName;
                SpannableString text = new SpannableString(title);
                // Each index is a start offset of the keyword in the title, and the span covers
                // keyword.length() characters from there. For title "Clock widget", keyword "wid"
                // and index 6, characters 6 to 9 turn red. Every index plus the keyword length
                // must stay within the title's length, or setSpan throws.
                for (int index : match.indexes) {
                    text.setSpan(new ForegroundColorSpan(Color.RED), index, index + match.keyword.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                item.title.setText(text);
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, WidgetDesignActivity.class);
                    // The design screen receives the widget's requestCode under the
                    // "_system_widget_id" extra.
                    intent.putExtra("_system_widget_id", match.info.requestCode);
                    // The flag is set on every tap, whether or not the design is then changed.
                    activity.hasChanged = true;
                    activity.startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        });
    }
}
