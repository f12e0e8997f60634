package unnamed;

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

import java.util.ArrayList;
import java.util.List;

public class TodoItemAdapter extends BaseAdapter {
    public List<ToDoItem> items = new ArrayList<>();

    public final ListView listView;
    public final TextView emptyView;
    public final String key;

    public TodoItemAdapter(ListView todoListView, TextView emptyView, String serialId, long calendarTime) {
        this.listView = todoListView;
        this.emptyView = emptyView;
        key = serialId;

        reloadItems(key, calendarTime);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToDoItem item = items.get(position);

        View itemView = View.inflate(parent.getContext(), R.layout.item_calendar_todo_layout, null);

        CheckBox statusIv = itemView.findViewById(R.id.todo_item_status_icon);
        statusIv.setTag(item.id);
        // Only status 1 shows as checked; any other status shows unchecked.
        statusIv.setChecked(item.status == 1);
        statusIv.setOnCheckedChangeListener(new TodoCheckedListener(item));

        ImageButton deleteBtn = itemView.findViewById(R.id.todo_item_del_btn);
        deleteBtn.setOnClickListener(new TodoDeleteClickListener2(this, item));

        TextView titleTv = itemView.findViewById(R.id.todo_item_title);
        titleTv.setText(item.title);

        return itemView;
    }

    public final void reloadItems(String key, long time) {
        items = WidgetTodoDatabase.getInstance().getTodoItemDao().queryItems(key, time);
        // An empty query result hides the list and shows the empty view, and any other result does
        // the reverse; callers still have to call notifyDataSetChanged to redraw the rows.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }
}
