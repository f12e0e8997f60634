/*
 * Builds the sort screen in code: onCreate asks the subclass for its rows once and shows them in a
 * vertical list. SortItemTouchCallback drives dragging through the same SortListAdapter, and a
 * full-width button sits under the list. The list handed to the adapter is the very object later
 * passed to applySort, so the saved order reflects dragging only insofar as the adapter reorders
 * that list in place.
 */
package com.jalnezo.comm.widget.global.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.core.activity.BaseActivity;
import com.example.raccoon.dialogwidget.R;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.SortItemTouchCallback;
import unnamed.SortListAdapter;

/**
 * Sort screen of a widget's list (to-dos, check-ins, parcels): the rows from loadSortItems are
 * reordered by dragging, and the save button hands the new order to applySort.
 */
public abstract class BaseSortActivity extends BaseActivity {
    /**
     * Filled once in onCreate and shared with the adapter. The save button reads this field at
     * click time, so assigning a new list here later would send applySort a list the adapter no
     * longer edits.
     */
    public List<BaseItemAdapter.ItemData> sortItems;
    public SortListAdapter adapter;

    /**
     * Called once, from onCreate, after super.onCreate and before any view is built.
     */
    public abstract List<BaseItemAdapter.ItemData> loadSortItems();

    /**
     * Called on every press of the save button, so it can run more than once. Nothing here
     * finishes the screen afterwards.
     */
    public abstract void applySort(List<BaseItemAdapter.ItemData> items);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortItems = loadSortItems();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SortListAdapter(this, sortItems);
        recyclerView.setAdapter(adapter);
        // The touch helper works on the same adapter instance, so drag moves change the rows the
        // list shows.
        new ItemTouchHelper(new SortItemTouchCallback(this, adapter)).attachToRecyclerView(recyclerView);
        // Height 0 with weight 1 gives the list all vertical space left over after the button's
        // wrap-content height, so the button stays on screen however many rows there are.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button saveBtn = new Button(this);
        saveBtn.setText(R.string.save);
        saveBtn.setOnClickListener(v -> applySort(sortItems));
        root.addView(saveBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
