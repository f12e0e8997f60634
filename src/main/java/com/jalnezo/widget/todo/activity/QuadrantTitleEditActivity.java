/*
 * Edits one quadrant's title and shows that quadrant's to-do entries as a draggable list. onCreate
 * reads the serial id and quadrant index from the intent, loads the widget options, and fills the
 * text field with the matching quadrant title. It then queries the database for the entries stored
 * under this serial id and quadrant, sorts them with ItemComparator.ORDER, and binds them to the
 * list. The toolbar gets one done icon handled by QuadrantTitleSaveListener, and navigation is
 * handled by FinishActivityListener. Dragging rows only reorders mList.
 */
package com.jalnezo.widget.todo.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.ItemItemSortLayoutBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantActivityEditTitleBinding;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import java.util.Collections;
import java.util.List;

import unnamed.BaseBindingAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.FinishActivityListener;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.QuadrantTitleSaveListener;
import unnamed.ItemComparator;
import unnamed.StatusBarStyler;
import unnamed.TodoQuadrantFeature;
import unnamed.WidgetConfigData;

public class QuadrantTitleEditActivity extends BaseAppActivity<AppwidgetTodoQuadrantActivityEditTitleBinding> {

    public String mSerialId;
    /**
     * Stays -1 when the extra is missing; then no title is put into the field and -1 is passed to
     * the query.
     */
    public int quadrant = -1;
    public JsonBundle mWidgetConfig;

    public List<WidgetConfigData> mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);
        mSerialId = getIntent().getStringExtra("serial_id");
        getIntent().getIntExtra("system_widget_id", -1);
        quadrant = getIntent().getIntExtra("quadrant", -1);

        mWidgetConfig = AppWidgetCenter.instance.getWidgetOptions(mSerialId);

        LogUtils.info("quadrant " + quadrant);

        // The menu is cleared first so the done icon is its only item. The icon is tinted black
        // and always shown in the toolbar.
        binding.toolbar.getMenu().clear();
        Drawable icon = getDrawable(R.drawable.ic_done_white_24dp);
        icon.setTint(getColor(R.color.black));
        MenuItem item = binding.toolbar.getMenu().add("");
        item.setIcon(icon);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(new QuadrantTitleSaveListener(this));

        binding.toolbar.setNavigationOnClickListener(new FinishActivityListener(this));

        // Only quadrants 0..3 load a title; any other value leaves the field with whatever text it
        // already has.
        if (quadrant == 0) {
            binding.txtEt.setText(TodoQuadrantFeature.getQuadrantTitle0(mWidgetConfig));
        } else if (quadrant == 1) {
            binding.txtEt.setText(TodoQuadrantFeature.getQuadrantTitle1(mWidgetConfig));
        } else if (quadrant == 2) {
            binding.txtEt.setText(TodoQuadrantFeature.getQuadrantTitle2(mWidgetConfig));
        } else if (quadrant == 3) {
            binding.txtEt.setText(TodoQuadrantFeature.getQuadrantTitle3(mWidgetConfig));
        }

        // Entries are fetched by serial id and quadrant, then sorted in place before the adapter
        // sees them.
        mList = WidgetTodoDatabase.getInstance().getQuadrantTodoDao().findByGroupAndPage(mSerialId, quadrant);
        Collections.sort(mList, ItemComparator.ORDER);

        BaseBindingAdapter<WidgetConfigData, ItemItemSortLayoutBinding> adapter = new BaseBindingAdapter<WidgetConfigData, ItemItemSortLayoutBinding>(this) {

            @Override
            public void bindItem(int index, ItemItemSortLayoutBinding binding, WidgetConfigData data) {
                // Each row shows the entry's url field as its text.
                binding.title.setText(data.url);
            }

        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Swaps the dragged row with the row it passes over, both in mList and on screen.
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
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // With no entries for this quadrant, the empty message is shown and the list is still
        // bound, with no rows.
        if (mList.size() == 0) {
            binding.emptyTv.setVisibility(View.VISIBLE);
        }

        adapter.setItems(mList);
    }
}
