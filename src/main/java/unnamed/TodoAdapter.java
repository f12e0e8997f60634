/*
 * Backs a ListView with the to-do items returned by the DAO's keyword query, and shows either the
 * list or an empty-state TextView. The constructor runs the query once when the keyword is
 * non-empty, and loadItems replaces the items and sets which view is visible. Each row gets its
 * own status and delete listeners, bound to this adapter and that row's item.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TodoAdapter extends BaseAdapter {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    public final ListView listView;
    public final TextView emptyView;
    public final String keyword;

    /**
     * Stays empty until loadItems runs, so an adapter built with an empty or null keyword reports
     * zero rows.
     */
    public List<ToDoItem> items = new ArrayList<>();

    public TodoAdapter(ListView listView, TextView emptyView, String keyword) {
        this.listView = listView;
        this.emptyView = emptyView;
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            loadItems(keyword);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not the item's database id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToDoItem item = items.get(position);
        // A fresh row is inflated on every call and convertView is ignored, so each row's
        // listeners always refer to the item at this position.
        convertView = View.inflate(parent.getContext(), R.layout.item_calendar_all_todo_layout, null);
        CheckBox statusIcon = (CheckBox) convertView.findViewById(R.id.todo_item_status_icon);
        statusIcon.setTag(item.id);
        // Only status 1 shows as checked; any other value shows as unchecked.
        statusIcon.setChecked(item.status == 1);
        statusIcon.setOnCheckedChangeListener(new TodoStatusListener(this, item));

        ImageButton btnDel = (ImageButton) convertView.findViewById(R.id.todo_item_del_btn);
        btnDel.setOnClickListener(new TodoDeleteClickListener(this, item));

        TextView icon = (TextView) convertView.findViewById(R.id.todo_item_title);
        icon.setText(item.title);
        TextView dateTv = (TextView) convertView.findViewById(R.id.date_tv);
        dateTv.setText(StringUtils.builder("创建于").append(dateFormat.format(item.createTime)).toString());
        return convertView;
    }

    public final void loadItems(String keyword) {
        items = WidgetTodoDatabase.getInstance().getTodoItemDao().queryItemsByKeyword(keyword);
        // No results hide the list and show the empty view; any result does the reverse.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }
}
