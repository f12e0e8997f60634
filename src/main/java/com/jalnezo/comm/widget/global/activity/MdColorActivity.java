/*
 * Shows a color palette: initData adds one tappable swatch per entry of ColorPalette.palettes to
 * the group strip and fills a ListView with the shades of the "red" group. Tapping a swatch
 * changes the page background and swaps the shared adapter's list in place. Tapping a shade row
 * either copies its code to the clipboard or, when the screen was opened with flag 1, asks whether
 * to send the code back to the caller. sourceFlag is read in onCreate, and the shade listeners
 * read it only when clicked.
 */
package com.jalnezo.comm.widget.global.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.raccoon.dialogwidget.R;

import java.util.List;
import java.util.Map;

import unnamed.ColorPalette;
import unnamed.ColorUtils;
import unnamed.ContextConfigHolder;
import unnamed.CopyColorClickListener;
import unnamed.DismissListener;
import unnamed.ItemSummary;
import unnamed.KeyboardUtils;
import unnamed.StringUtils;
import unnamed.TextItem;

/**
 * Material Design Color Palette
 */
public class MdColorActivity extends AppBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public LinearLayout parentLayout;
    public LinearLayout colorGroupLayout;
    public ListView colorItemListView;
    /**
     * Mode passed by the caller in the "flag" extra. A value of 1 makes shade taps open the
     * confirm dialog; any other value, including the default 0, copies the code.
     */
    public int sourceFlag = 0;
    /**
     * Created in initData and shared by every GroupClickListener, which changes its list instead
     * of building a new adapter.
     */
    public ColorAdapter colorAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_md_color;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public void initView() {
        parentLayout = findViewById(R.id.parent_layout);
        colorGroupLayout = findViewById(R.id.color_group_layout);
        colorItemListView = findViewById(R.id.color_item_list_view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 判断来源
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, the default 0 is kept, which means copy mode.
            sourceFlag = intent.getIntExtra("flag", 0);
        }
    }

    @Override
    public void initData() {
        LinearLayout parentView = colorGroupLayout;
        // Holds the first entry the map iteration returns, so the starting background depends on
        // the iteration order of ColorPalette.palettes.
        ItemSummary firstGroup = null;
        for (Map.Entry<String, ItemSummary> entry : ColorPalette.palettes.entrySet()) {
            if (firstGroup == null) {
                firstGroup = entry.getValue();
            }
            FrameLayout groupItem = (FrameLayout) View.inflate(parentView.getContext(), R.layout.item_color_group_layout, null);
            CardView cardView = groupItem.findViewById(R.id.color_item);
            // middleName must be a string Color.parseColor accepts, such as "#RRGGBB"; any other
            // value makes parseColor throw IllegalArgumentException.
            cardView.setCardBackgroundColor(Color.parseColor(entry.getValue().middleName));
            cardView.setOnClickListener(new GroupClickListener(entry.getValue()));
            parentView.addView(groupItem);
        }
        // 进入页面时，读取第一个作为默认值
        if (firstGroup != null) {
            parentLayout.setBackgroundColor(Color.parseColor(firstGroup.fourthName));
        }
        // 默认是红色
        colorAdapter = new ColorAdapter(ColorPalette.palettes.get("red").items);
        colorItemListView.setAdapter(colorAdapter);
    }

    @Override
    public void onBtnClick(View view) {

    }


    public class GroupClickListener implements View.OnClickListener {

        /**
         * The group this swatch applies: fourthName gives the page background and items gives the
         * list of shades.
         */
        public final ItemSummary colorGroup;

        public GroupClickListener(ItemSummary colorGroup) {
            this.colorGroup = colorGroup;
        }

        @Override
        public void onClick(View view) {
            parentLayout.setBackgroundColor(Color.parseColor(colorGroup.fourthName));
            ColorAdapter colorAdapter = MdColorActivity.this.colorAdapter;
            List<TextItem> items = colorGroup.items;
            // Assigns the group's list to the shared adapter and notifies it, so the ListView
            // redraws the new shades without a new adapter. The list is used directly, not copied.
            colorAdapter.colors = items;
            colorAdapter.notifyDataSetChanged();
        }
    }

    public class ColorAdapter extends BaseAdapter {

        public List<TextItem> colors;

        public ColorAdapter(List<TextItem> colors) {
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

        /**
         * Reuses convertView through the ViewHolder tag, so findViewById runs only when a row is
         * first inflated. Each bind still resets the text, colors and listener, because a recycled
         * row still shows the previous shade.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(parent.getContext(), R.layout.item_colo_item_layout, null);
                viewHolder.itemLayout = convertView.findViewById(R.id.color_item_layout);
                viewHolder.valueText = convertView.findViewById(R.id.color_val_tv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            TextItem textItem = colors.get(position);
            // The row text is the shade title, two spaces, then its code, for example "500
            // #RRGGBB".
            viewHolder.valueText.setText(String.format("%s  %s", textItem.title, textItem.url));
            // 设置背景色
            viewHolder.valueText.setBackgroundColor(Color.parseColor(textItem.url));
            // The text color comes from KeyboardUtils.contrastColor, applied to the luminance of
            // the same parsed background color.
            viewHolder.valueText.setTextColor(KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(Color.parseColor(textItem.url))));
            // A new listener is set on each bind because the recycled row may now show a different
            // shade.
            viewHolder.itemLayout.setOnClickListener(new ColorCodeClickListener(textItem.url));
            return convertView;
        }

        public class ViewHolder {
            public TextView valueText;
            public FrameLayout itemLayout;
        }
    }

    public class ColorCodeClickListener implements View.OnClickListener {
        public final String colorCode;

        public ColorCodeClickListener(String colorCode) {
            this.colorCode = colorCode;
        }

        @Override
        public void onClick(View view) {
            // Mode 1 shows a dialog with three buttons: confirm returns the code, cancel
            // dismisses, and the neutral button copies it.
            if (sourceFlag == 1) {
                ContextConfigHolder configHolder = new ContextConfigHolder(MdColorActivity.this);
                // label holds the chosen code on the holder, which is the only object given to the
                // neutral button's listener.
                configHolder.label = colorCode;
                configHolder.setTitle("设置颜色");
                configHolder.setMessage("是否将所选颜色应用到当前微件？");
                // 回调逻辑
                DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the code back under "COLOR_CODE_INTENT_KEY" with result code 41.
                        // It reuses the launching intent, so that intent's other extras are
                        // returned as well; then the screen closes.
                        setResult(41, getIntent().putExtra("COLOR_CODE_INTENT_KEY", colorCode));
                        finish();
                    }
                };

                configHolder.setPositiveButton("确定", confirmListener);
                configHolder.setNegativeButton("取消", new DismissListener(configHolder));

                configHolder.setNeutralButton("复制颜色代码", new CopyColorClickListener(configHolder));
                configHolder.show();
            } else {
                // Any other mode copies the code directly and confirms with a short toast.
                ColorUtils.copyToClipboard(MdColorActivity.this, colorCode);
                Toast.makeText(MdColorActivity.this, StringUtils.builder("已复制颜色代码：").append(colorCode).toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
