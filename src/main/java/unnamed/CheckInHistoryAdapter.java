/*
 * Shows the rows of another CheckInListAdapter, taking both the count and each row from it. Each
 * row displays the title, the count followed by "次", and the creation and finish times formatted
 * as yyyy/MM/dd HH:mm. A view holder looks up its four TextViews once, when its row is inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import java.text.SimpleDateFormat;

public class CheckInHistoryAdapter extends RecyclerView.Adapter {

  public final CheckInListAdapter adapter;
  /**
   * One formatter is reused for every bind. Both time fields are passed to its format method,
   * which accepts a Date or a Number.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

  public CheckInHistoryAdapter(CheckInListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public int getItemCount() {
    return adapter.getItemCount();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CheckInViewHolder viewHolder = (CheckInViewHolder) holder;
    CheckInItemRow info = adapter.getItem(position);
    // Rows that getItem returns as null are not bound.
    if (info != null) {
      viewHolder.title.setText(info.item.title);
      // For example, a count of 3 shows as "3次".
      viewHolder.countDay.setText(info.count + "次");
      viewHolder.createTime.setText(dateFormat.format(info.item.createTime));
      viewHolder.finishTime.setText(dateFormat.format(info.item.finishTime));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing null as the root inflates the row without the parent's layout parameters.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appwidget_check_in_item_check_in_finish_item_layout, null);
    return new CheckInViewHolder(view);
  }


  public static class CheckInViewHolder extends RecyclerView.ViewHolder {
    public final TextView title, countDay, createTime, finishTime;

    public CheckInViewHolder(View view) {
      super(view);
      title = view.findViewById(R.id.check_in_title);
      countDay = view.findViewById(R.id.check_in_count_day);
      createTime = view.findViewById(R.id.check_in_create_time);
      finishTime = view.findViewById(R.id.check_in_finish_time);
    }
  }

}
