/*
 * Full-screen color picker with two linked views: a grid of palette groups and a list of the
 * shades in the selected group. Tapping a group swaps the shade list's data and redraws the grid
 * so the highlight moves. Tapping a shade sends its parsed color to the ColorPickListener and
 * closes the dialog. Both views start on the "red" palette, and selectedColor is the state they
 * share.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.card.MaterialCardView;
import com.jalnezo.comm.widget.global.databinding.CommDialogMdColorBinding;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialog extends BaseBindingDialog<CommDialogMdColorBinding> {
    public final ColorPickListener listener;
    public final Context context;
    public ColorItemAdapter colorItemAdapter;
    public ColorGroupAdapter colorGroupAdapter;
    /**
     * Compared by identity in onBindViewHolder, so it must be the same object that
     * ColorPalette.palettes holds, or no card is highlighted.
     */
    public ItemSummary selectedColor = ColorPalette.palettes.get("red");

    public ColorPickerDialog(Context context, ColorPickListener listener) {
        super(context, R.style.CommDialogFull);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // Clears the window's default padding so the content reaches the screen edges.
        decorView.setPadding(0, 0, 0, 0);
        window.setAttributes(window.getAttributes());
        decorView.setBackgroundColor(Color.WHITE);
        Context context = getContext();
        Resources resources = context.getResources();
        // mutate() gives this drawable its own state, so the tint below does not change the same
        // icon where it is used elsewhere.
        @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = resources.getDrawable(R.drawable.ic_arrow_back_grey600_24dp, context.getTheme()).mutate();
        drawable.setTint(KeyboardUtils.getThemeColor(getContext(), R.attr.titleTextColor));
        binding.toolbar.setNavigationIcon(drawable);
        // The back arrow closes the dialog.
        binding.toolbar.setNavigationOnClickListener(new DismissClickListener10(this));
        // Starts on the same palette as selectedColor, so the shade list and the grid highlight
        // match when the dialog first shows.
        colorItemAdapter = new ColorItemAdapter(ColorPalette.palettes.get("red").items);
        binding.colorItemListView.setAdapter(colorItemAdapter);
        colorGroupAdapter = new ColorGroupAdapter();
        // The system orientation sets the number of columns: 6 in portrait, 10 otherwise.
        int spanCount = Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 6 : 10;
        binding.colorGroupRecyclerView.setLayoutManager(new GridLayoutManager(this.context, spanCount));
        binding.colorGroupRecyclerView.setAdapter(colorGroupAdapter);
    }

    public interface ColorPickListener {
        void onColorPicked(int color);
    }

    public static class ColorGroupViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardView card;
        public ColorGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.color_item);
        }
    }

    public class ColorItemAdapter extends BaseAdapter {
        /**
         * ColorClickListener replaces this list when another group is chosen.
         */
        public List<TextItem> colors;

        public ColorItemAdapter(List<TextItem> colors) {
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return colors.size();
        }



        @Override
        public Object getItem(int position) {
            return colors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ColorItemViewHolder holder;
            View view;
            // Standard view recycling: a new row stores its holder in the view tag, and a reused
            // row reads it back.
            if (convertView == null) {
                holder = new ColorItemViewHolder();
                Context context = parent.getContext();
                view = View.inflate(context, R.layout.item_colo_item_layout, null);
                holder.layout = view.findViewById(R.id.color_item_layout);
                holder.valueText = view.findViewById(R.id.color_val_tv);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ColorItemViewHolder) view.getTag();
            }

            TextItem item = colors.get(position);
            // Each TextItem holds a name in title and a color string in url. For example, title
            // "A100" with url "#FF8A80" shows "A100  #FF8A80".
            holder.valueText.setText(String.format("%s  %s", item.title, item.url));
            holder.valueText.setBackgroundColor(Color.parseColor(item.url));
            // The text color follows the background's luminance, so the label stays readable on
            // both light and dark shades.
            holder.valueText.setTextColor(KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(Color.parseColor(item.url))));
            // A new listener is set on every bind because a recycled row must report its current
            // item, not the item it was first built for.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onColorPicked(Color.parseColor(item.url));
                    dismiss();
                }
            });
            return view;
        }

        public class ColorItemViewHolder {
            public FrameLayout layout;
            public TextView valueText;
        }
    }

    public class ColorClickListener implements View.OnClickListener {
        public final ItemSummary group;

        public ColorClickListener(ItemSummary group) {
            this.group = group;
        }

        @Override
        public void onClick(View v) {
            // The selection and the data change before both notify calls. This way the list shows
            // the new shades, and the grid rebinds with the stroke on this group.
            ColorPickerDialog.this.selectedColor = group;
            ColorItemAdapter adapter = ColorPickerDialog.this.colorItemAdapter;
            List<TextItem> newColors = group.items;
            adapter.colors = newColors;
            adapter.notifyDataSetChanged();
            ColorPickerDialog.this.colorGroupAdapter.notifyDataSetChanged();
        }
    }

    public class ColorGroupAdapter extends RecyclerView.Adapter<ColorGroupViewHolder> {
        /**
         * A snapshot of the palette keys taken when the adapter is built. Positions follow the
         * map's iteration order, and groups added later do not appear.
         */
        public final List<String> groupNames = new ArrayList<>(ColorPalette.palettes.keySet());

        @Override
        public int getItemCount() {
            return groupNames.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ColorGroupViewHolder holder, int position) {
            ItemSummary group = ColorPalette.palettes.get(groupNames.get(position));
            // If a key is no longer in the map, the card keeps whatever it was last bound with.
            if(group == null) return;
            holder.card.setCardBackgroundColor(Color.parseColor(group.middleName));
            holder.card.setOnClickListener(new ColorClickListener(group));
            // The selected card gets a 4 dp stroke. Every other card is reset to 0, because a
            // recycled card may still carry an old stroke.
            if(group == selectedColor) {
                holder.card.setStrokeWidth(ColorUtils.dpToPx(context, 4.0F));
            } else {
                holder.card.setStrokeWidth(ColorUtils.dpToPx(context, 0.0F));
            }
        }

        @NonNull
        @Override
        public ColorGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout params on the layout's root are not
            // applied.
            return new ColorGroupViewHolder(View.inflate(context, R.layout.item_color_group_layout, null));
        }
    }
}
