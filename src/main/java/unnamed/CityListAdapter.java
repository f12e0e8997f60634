/*
 * RecyclerView adapter that lists cities held by a CityListController. The item count and each
 * row's data come from the controller. A loaded row shows city, province and country names joined
 * by " - ", and tapping it creates a CityPickClickListener with this adapter and that city.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;

public class CityListAdapter extends RecyclerView.Adapter {

    public final CityListController host;
    public final CityItemListener listener;

    public CityListAdapter(CityListController host, CityItemListener listener) {
        super();
        this.host = host;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Read from the controller on every call, so the count follows whatever the controller
        // currently holds.
        return this.host.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CityViewHolder viewHolder = (CityViewHolder)holder;
        QueryCityResp.DataBean cityItemBean = this.host.getItem(i);
        // A null city means the row is not loaded yet. It gets placeholder text and no click
        // listener.
        if (cityItemBean != null) {
            // For example, the names A, B and C are shown as "A - B - C".
            viewHolder.cityText.setText(String.format("%s - %s - %s", cityItemBean.getCityzh(),
                    cityItemBean.getProvincezh(), cityItemBean.getCountryzh()));
            viewHolder.itemView.setOnClickListener(new CityPickClickListener(this, cityItemBean));
        } else {
            viewHolder.cityText.setText("加载中");
            // Holders are recycled, so the listener must be cleared here. Otherwise a placeholder
            // row would keep the click handler of the city it showed before.
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with no parent, so the RecyclerView does not supply layout params for the row
        // root.
        return new CityListAdapter.CityViewHolder(View.inflate(parent.getContext(),
                R.layout.appwidget_weather_item_weather_city_layout, null));
    }

    /**
     * Looks up the text view once per holder so binding does not search the row each time.
     */
    public class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView cityText;

        public CityViewHolder(View view) {
            super(view);
            this.cityText = view.findViewById(R.id.city_item_tv);
        }
    }

    /**
     * Declares no methods; the adapter only stores an instance of it.
     */
    public interface CityItemListener {
    }
}
