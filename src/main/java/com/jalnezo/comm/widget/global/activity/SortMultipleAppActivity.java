/*
 * Reads the chosen package names and a column count from the launching intent, builds a grid above
 * a done button, and runs AppListLoader on an io thread. When loading completes, showApps attaches
 * an adapter over appItems on the main thread, together with a touch helper that reorders appItems
 * in place. The done button builds its result from appItems, not selectedApps, so the returned
 * order is the grid's final order.
 */
package com.jalnezo.comm.widget.global.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.AppListLoader;

/**
 * Orders the apps picked for an app-box widget: they are laid out in the widget's grid ("col"
 * columns) in the order given by the "apps" extra and dragged into a new order; done returns the
 * package names in that order as the "apps" result extra.
 */
public class SortMultipleAppActivity extends AppCompatActivity {

    /** Package names in their chosen order. */
    public final List<String> selectedApps = new ArrayList<>();
    /**
     * The grid's cells in display order. The adapter reads it by position and onMove reorders it,
     * so its order and the adapter positions must always change together.
     */
    public final List<AppItem> appItems = new ArrayList<>();
    /**
     * Gets its adapter only in showApps, so the grid shows nothing until the load completes.
     */
    public RecyclerView listView;
    /**
     * Kept so onDestroy can cancel the load; otherwise its completion could call showApps on a
     * destroyed activity.
     */
    public Disposable disposable;

    public class AppItem {
        public final String label;
        public final Drawable icon;
        public final String packageName;

        public AppItem(String label, Drawable icon, String packageName) {
            this.label = label;
            this.icon = icon;
            this.packageName = packageName;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves selectedApps empty rather than null.
        ArrayList<String> apps = getIntent().getStringArrayListExtra("apps");
        if (apps != null) {
            selectedApps.addAll(apps);
        }
        // Defaults to 4 columns and is clamped to at least 1, because GridLayoutManager rejects a
        // span count below 1. For example, col = 0 or -2 gives one column.
        int columns = Math.max(1, getIntent().getIntExtra("col", 4));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        listView = new RecyclerView(this);
        listView.setLayoutManager(new GridLayoutManager(this, columns));
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText(R.string.done);
        done.setOnClickListener(v -> {
            // Package names are read at click time, so the result includes every drag so far. If
            // nothing has loaded, it is an empty list, not null.
            ArrayList<String> ordered = new ArrayList<>();
            for (AppItem item : appItems) {
                ordered.add(item.packageName);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("apps", ordered));
            finish();
        });
        layout.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        @SuppressWarnings("unchecked")
        Observable<Object> loading = Observable.create(new AppListLoader(this));
        // The empty onNext drops every emitted value, so only completion matters, and completion
        // calls showApps on the main thread. An error is only printed, so showApps never runs and
        // the grid stays empty.
        disposable = loading
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                }, Throwable::printStackTrace, this::showApps);
    }

    public void showApps() {
        final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each cell is a centred TextView that shows the icon above its label as a
                // compound drawable, so no layout file is needed.
                TextView cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AppItem item = appItems.get(position);
                TextView cell = (TextView) holder.itemView;
                cell.setText(item.label);
                if (item.icon != null) {
                    // setCompoundDrawables draws only within a drawable's bounds, so each icon is
                    // given a 96 by 96 pixel box on every bind.
                    item.icon.setBounds(0, 0, 96, 96);
                }
                // A null icon clears the top drawable, so a recycled cell never keeps the previous
                // app's icon.
                cell.setCompoundDrawables(null, item.icon, null, null);
            }

            @Override
            public int getItemCount() {
                return appItems.size();
            }
        };
        listView.setAdapter(adapter);
        // All four drag directions let a cell cross columns as well as rows. The swipe directions
        // are 0, so onSwiped never fires.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Example: dragging the cell at 5 onto 2 removes it from index 5 and inserts it at
                // 2, which shifts the former 2 to 4 one place right. notifyItemMoved(5, 2) reports
                // the same move, keeping the list and the grid in step.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                appItems.add(to, appItems.remove(from));
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(listView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
