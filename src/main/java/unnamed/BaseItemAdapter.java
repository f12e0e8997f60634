/*
 * Base RecyclerView adapter that shows each item's title in one shared row layout. Rows are
 * inflated in onCreateViewHolder, and onBindViewHolder fills the title through a per-holder view
 * cache.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import java.util.List;

public abstract class BaseItemAdapter<T extends BaseItemAdapter.ItemData> extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so getItemCount always reads the list's current size.
     */
    public final List<T> items;

    public BaseItemAdapter(List<T> items) {
        this.items = items;
    }

    /*
    加载视图元素数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
    /*
    创建视图列表项根对象
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_sort_layout, parent, false);
        return new ItemViewHolder(itemView);
    }

    /*
    绑定用户数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        T item = items.get(i);
        // On the first bind of a holder the cache is empty, so the title view is found once and
        // stored; later binds of the same holder reuse it.
        TextView titleTxt = (TextView) holder.viewCache.get(R.id.title);
        if (titleTxt == null) {
            titleTxt = ((TextView) holder.rootView.findViewById(R.id.title));
            holder.viewCache.put(R.id.title, titleTxt);
        }

        titleTxt.setText(item.title);
    }

    /*
    视图列表对象，一个实例对应一个列表项的View视图对象
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only one view type is ever created, so every position shares the item layout.
         */
        public final static int VIEW_TYPE = 0;
        public final View rootView;
        /*
        用于保存为当前项创建的视图，避免每次都重新从根视图查找对应视图
         */
        public final SparseArray<View> viewCache;

        public ItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            viewCache = new SparseArray<>();
        }
    }

    /*
    表示大多数数据都是标题和简单的携带用户数据payload
     */
    public static class ItemData {
        public String title;
        /**
         * Not read by this adapter; subclasses or callers may use it.
         */
        public Object payload;
    }
}
