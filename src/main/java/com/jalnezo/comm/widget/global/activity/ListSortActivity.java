package com.jalnezo.comm.widget.global.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.SortItemTouchCallback;
import unnamed.SortListAdapter;

/**
 * Base of the screens that reorder a widget's items by dragging: the subclass loads the items and
 * applies the order the user leaves when pressing done.
 */
public abstract class ListSortActivity extends AppCompatActivity {

    /** The items in their current order; dragging swaps them. */
    public final List<BaseItemAdapter.ItemData> sortItems = new ArrayList<>();
    public SortListAdapter adapter;

    public abstract List<BaseItemAdapter.ItemData> loadSortItems();

    public abstract void applySort(List<BaseItemAdapter.ItemData> items);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortItems.addAll(loadSortItems());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SortListAdapter(this, sortItems);
        listView.setAdapter(adapter);
        new ItemTouchHelper(new SortItemTouchCallback(this, adapter)).attachToRecyclerView(listView);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText(R.string.done);
        done.setOnClickListener(v -> applySort(sortItems));
        layout.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }
}
