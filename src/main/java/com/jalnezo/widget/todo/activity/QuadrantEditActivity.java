/*
 * Lets the user reorder a quadrant to-do widget's four quadrants by dragging them in a list, and
 * stores the new order when the screen is left with back. onCreate reads the widget serial id from
 * the intent, wires the list, drag helper and click listener, then calls loadData. loadData reads
 * the widget options, builds one item per quadrant and orders them by the stored sort array. Drags
 * swap entries in mList, and saveSortOrder writes the quadrant indexes back under "sort". loadData
 * needs mSerialId set first, and it runs again after a request-1 result.
 */
package com.jalnezo.widget.todo.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantActivityEditBinding;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantActivityEditItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BaseBindingAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.JsonBundle;
import unnamed.QuadrantCloseClickListener;
import unnamed.QuadrantItemClickListener;
import unnamed.StatusBarStyler;
import unnamed.TodoQuadrantFeature;

public class QuadrantEditActivity extends BaseAppActivity<AppwidgetTodoQuadrantActivityEditBinding> {


    public String mSerialId;
    public int mSystemWidgetId;
    public JsonBundle mWidgetConfig;

    /**
     * Filled with exactly four items by loadData; the drag callback swaps its entries and
     * saveSortOrder reads them in slot order.
     */
    public List<QuadrantItem> mList;

    public final BaseBindingAdapter<QuadrantItem, AppwidgetTodoQuadrantActivityEditItemBinding> adapter = new BaseBindingAdapter<QuadrantItem, AppwidgetTodoQuadrantActivityEditItemBinding>(this) {


        @Override
        public void bindItem(int index, AppwidgetTodoQuadrantActivityEditItemBinding binding, QuadrantItem data) {
            binding.title.setText(data.title);
            binding.subTitle.setText(data.subTitle);
            // data.position is the quadrant index 0..3 and picks both the numeral icon and its
            // tint, so quadrant 2 always shows the third numeral in color3 wherever it sits in the
            // list. A value outside 0..3 would throw ArrayIndexOutOfBoundsException.
            binding.tag.setImageResource(new int[]{
                    R.drawable.ic_roman_num_1,
                    R.drawable.ic_roman_num_2,
                    R.drawable.ic_roman_num_3,
                    R.drawable.ic_roman_num_4,
            }[data.position]);
            binding.tag.setImageTintList(ColorStateList.valueOf(getColor(new int[]{
                    R.color.appwidget_todo_quadrant_color1,
                    R.color.appwidget_todo_quadrant_color2,
                    R.color.appwidget_todo_quadrant_color3,
                    R.color.appwidget_todo_quadrant_color4,
            }[data.position])));

        }
    };
    public static final int DEFAULT_INDEX = 0;
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Adapter positions of the dragged row and of the row it passes over; swapping them in
            // mList keeps the data order the same as the rows on screen.
            int position_dragged = viewHolder.getAdapterPosition();
            int position_target = target.getAdapterPosition();
            Collections.swap(mList, position_dragged, position_target);
            adapter.notifyItemMoved(position_dragged, position_target);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // drag up and down, no swipe
            return makeMovementFlags(3, 0);
        }


    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(new QuadrantCloseClickListener(this));

        // Must be read before loadData, which uses it to find the widget options.
        mSerialId = getIntent().getStringExtra("serial_id");
        mSystemWidgetId = getIntent().getIntExtra("system_widget_id", -1);

        adapter.clickListener = new QuadrantItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        loadData();
    }

    public final void loadData() {
        // Options are read again on every load, so titles changed on another screen show up after
        // a reload.
        mWidgetConfig = AppWidgetCenter.instance.getWidgetOptions(mSerialId);

        mList = new ArrayList<>();
        QuadrantItem[] array = new QuadrantItem[]{
                new QuadrantItem(0, TodoQuadrantFeature.getQuadrantTitle0(mWidgetConfig), getString(R.string.appwidget_todo_quadrant_title_0_sub)),
                new QuadrantItem(1, TodoQuadrantFeature.getQuadrantTitle1(mWidgetConfig), getString(R.string.appwidget_todo_quadrant_title_1_sub)),
                new QuadrantItem(2, TodoQuadrantFeature.getQuadrantTitle2(mWidgetConfig), getString(R.string.appwidget_todo_quadrant_title_2_sub)),
                new QuadrantItem(3, TodoQuadrantFeature.getQuadrantTitle3(mWidgetConfig), getString(R.string.appwidget_todo_quadrant_title_3_sub)),

        };
        // sorts[i] is the quadrant index to show in slot i; for example {2,0,1,3} puts quadrant 2
        // first and quadrant 0 second. The array needs at least four entries, each in 0..3.
        int[] sorts = QuadrantWidget.getSortOrder(mWidgetConfig);
        for (int i = 0; i < 4; i++) {
            mList.add(array[sorts[i]]);
        }

        adapter.setItems(mList);
    }

    public static class QuadrantItem {
        public int position;
        public String title;
        public String subTitle;

        public QuadrantItem(int position, String title, String subTitle) {
            this.position = position;
            this.title = title;
            this.subTitle = subTitle;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK triggers a reload, which rebuilds the items with the
        // current quadrant titles and the stored order.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onBackPressed() {
        // 保存
        saveSortOrder();
        // super.onBackPressed is not called, so the save always runs before the task is finished
        // and removed.
        finishAndRemoveTask();
    }

    public final void saveSortOrder() {
        // Each slot gets the quadrant index shown there, which is the same shape getSortOrder
        // reads. For example, showing quadrants 3,0,1,2 from top to bottom stores {3,0,1,2}.
        int[] array = new int[4];
        for (int i = 0; i < 4; i++) {
            array[i] = mList.get(i).position;
        }
        // Options are fetched again just before writing, so "sort" is put into the stored options
        // rather than into the copy taken by loadData.
        mWidgetConfig = AppWidgetCenter.instance.getWidgetOptions(mSerialId);
        mWidgetConfig.putValue("sort", array);
        AppWidgetCenter.instance.widgetStore.saveConfig(mSerialId, mWidgetConfig);
    }
}
