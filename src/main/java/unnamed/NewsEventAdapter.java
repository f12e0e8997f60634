/*
 * RecyclerView adapter for a feed of news and event cards, with optional endless looping. With
 * looping on and more than one item, it reports 1000 positions and maps each one back into the
 * data through DisplayUtils.wrapIndex. The item's view type selects one of five layouts. Type 0 is
 * an image banner loaded with Glide, and types 1 to 4 are text cards with a title and subtitle.
 * Items are cast to NewsEventBean wherever they are read, so the list must hold only NewsEventBean
 * objects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.NewsEventBean;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public abstract class NewsEventAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public boolean infiniteScroll;
	public List<T> items = new ArrayList();

	@Override
	public final int getItemCount() {
		// Looping is skipped for zero or one item, so an empty list shows nothing and a single
		// card does not repeat.
		return (!this.infiniteScroll || getDataCount() <= 1) ? getDataCount() : 1000;
	}

	@Override
	public final int getItemViewType(int i) {
		int wrapIndex = DisplayUtils.wrapIndex(i, getDataCount());
		return ((NewsEventBean) this.items.get(wrapIndex)).getViewType().intValue();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
		SparseViewHolder sparseViewHolder = (SparseViewHolder)viewHolder;
		int wrapIndex = DisplayUtils.wrapIndex(i, getDataCount());
		final NewsEventBean newsEventBean = (NewsEventBean) this.items.get(wrapIndex);
		getDataCount();
		// Types 1 to 4 share the same title and subtitle binding, and the instanceof checks skip a
		// layout that lacks either TextView. Types outside 0 to 4 are bound with nothing.
		if (newsEventBean.getViewType().intValue() == 1 || newsEventBean.getViewType().intValue() == 2 || newsEventBean.getViewType().intValue() == 3 || newsEventBean.getViewType().intValue() == 4) {
			String title = newsEventBean.getTitle();
			View view = sparseViewHolder.getView(R.id.title_tv);
			if (view instanceof TextView) {
				((TextView) view).setText(title);
			}
			String subTitle = newsEventBean.getSubTitle();
			View view2 = sparseViewHolder.getView(R.id.sub_title_tv);
			if (view2 instanceof TextView) {
				((TextView) view2).setText(subTitle);
			}
			// This replaces the HolderClickListener set on the item root in onCreateViewHolder, so
			// text cards report clicks through NewsEventClickListener.
			sparseViewHolder.itemView.setOnClickListener(new NewsEventClickListener(this, newsEventBean));
		} else if (newsEventBean.getViewType().intValue() == 0) {
			// For banners only the image gets the item listener, so the root keeps its
			// HolderClickListener. Glide is given the application context, so the load is not tied
			// to this view's activity lifecycle.
			ImageView imageView = (ImageView)sparseViewHolder.getView(R.id.banner_image);
			Glide.with(UsageStatsUtils.getAppContext()).load(newsEventBean.getImgUrl()).into(imageView);
			imageView.setOnClickListener(new NewsEventClickListener(this, newsEventBean));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Type 0 and any type outside 1 to 4 fall back to the item0 banner layout.
		int i2 = R.layout.fragment_main_home_item_new_event_item0;
		if (i == 1) {
			i2 = R.layout.fragment_main_home_item_new_event_item1;
		} else if (i == 2) {
			i2 = R.layout.fragment_main_home_item_new_event_item2;
		} else if (i == 3) {
			i2 = R.layout.fragment_main_home_item_new_event_item3;
		} else if (i == 4) {
			i2 = R.layout.fragment_main_home_item_new_event_item4;
		}
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i2, viewGroup, false);
		SparseViewHolder sparseViewHolder = new SparseViewHolder<T>(inflate);

		inflate.setOnClickListener(new HolderClickListener(this, sparseViewHolder));
		return sparseViewHolder;
	}

	public int getDataCount() {
		return this.items.size();
	}
}
