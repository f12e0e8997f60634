/*
 * Settings feature for RSS subscriptions. bindListeners makes the sub-list row clickable, loads
 * the stored link list and creates the adapter. The adapter lists those links, and each row's
 * delete button removes its entry from that shared list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.databinding.DialogRssItemLayoutBinding;
import com.jalnezo.widget.news.databinding.AppwidgetNewsViewFeatureRssSubBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.gson.reflect.TypeToken;

/**
 * RSS 配置项
 */
public class RssSettingsFeature extends BindableFeature<AppwidgetNewsViewFeatureRssSubBinding> {

    public static List<String> readRssLinks(JsonBundle settings) {
        // A missing setting reaches Gson as the null default, which parses to null.
        String json = settings.getWithDefault("rss_links", String.class, null);
        List<String> links = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // Callers always get a mutable list, empty when nothing is stored, so add and remove work
        // on it.
        if (links == null) links = new ArrayList<>();
        return links;
    }


    @Override
    public void bind(JsonBundle settings) {
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.subLayout.setOnClickListener(new RssSubListClickListener(this));
        // The links have to be loaded before the adapter is asked for its item count, which reads
        // this list.
        this.links = readRssLinks(getSettings());
        this.adapter = new RssLinkAdapter();
    }

    public List<String> links;
    public RssLinkAdapter adapter;

    public class RssLinkAdapter extends RecyclerView.Adapter<BindingViewHolder<DialogRssItemLayoutBinding>> {
        @Override
        public BindingViewHolder<DialogRssItemLayoutBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            DialogRssItemLayoutBinding binding = DialogRssItemLayoutBinding.inflate(inflater, parent, false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<DialogRssItemLayoutBinding> holder, int position) {
            // Rows are numbered from 1 with two digits, so position 2 shows "03".
            holder.binding.numTv.setText(String.format(Locale.getDefault(), "%02d", (position + 1)));
            holder.binding.titleTv.setText(links.get(position));
            // Each delete button keeps the position it was bound with.
            holder.binding.delBtn.setOnClickListener(new DeleteClickListener(position));
        }

        @Override
        public int getItemCount() {
            return links.size();
        }
    }

    public class DeleteClickListener implements View.OnClickListener {
        public int position;

        public DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            links.remove(position);
            // A full refresh rebinds every row, so the remaining rows get fresh numbers and new
            // delete positions after a removal.
            adapter.notifyDataSetChanged();
        }
    }
}
