/*
 * Builds the RemoteViews for each cell of the app box grid widget from a list of app entries and
 * display settings fixed at construction. createItemView picks one of four layouts: a prompt cell
 * when the list is empty, a single icon-and-name cell, or a combined tail cell holding two or four
 * icons. The tail cell sits just before tailIndex and appears only when more apps exist than
 * tailIndex. Each cell's click gets either the widget's own pending intent or an Intent carrying
 * the package name or names.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.app.box.GridAppBoxWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用盒子小部件的格子视图
 */
public final class AppBoxRemoteViewFactory implements AutoScalingGridWidget.ItemViewFactory {
    public final GridAppBoxWidget widget;
    public final List<AppEntry> apps;
    /** Padding in px around each icon (the box's margin setting). */
    public final int iconStyle;
    public final int textColor;
    /**
     * Name label size, applied in scaled-pixel (sp) units.
     */
    public final int textSize;
    public final boolean showName;
    /**
     * Marks the tail cell: the cell at index tailIndex - 1 turns into the tail cell once apps
     * holds more than tailIndex entries.
     */
    public final int tailIndex;

    public AppBoxRemoteViewFactory(GridAppBoxWidget widget, List<AppEntry> apps, int tailIndex, int iconStyle, int textColor, int textSize, boolean showName) {
        this.widget = widget;
        this.apps = apps;
        this.tailIndex = tailIndex;
        this.iconStyle = iconStyle;
        this.textColor = textColor;
        this.textSize = textSize;
        this.showName = showName;
    }

    @Override
    public final RemoteViews createItemView(int index, Object obj) {
        WidgetViewHelper remoteViews = null;
        GridAppBoxWidget widget = this.widget;
        final List<AppEntry> apps = this.apps;
        int tailIndex = this.tailIndex;
        int iconStyle = this.iconStyle;
        int textColor = this.textColor;
        int textSize = this.textSize;
        boolean showName = this.showName;
        AppEntry item = (AppEntry) obj;
        if (apps.size() == 0) {
            // 应用列表为空，显示 [点击设置]
            remoteViews = new WidgetViewHelper(widget, R.layout.appwidget_app_box_grid_cell_unset);
            remoteViews.setTextColor(R.id.cell_add_word, textColor);

            // The whole cell opens the widget's pending intent, the same target used below for
            // entries with an empty package name.
            new PositionedFeature(remoteViews, R.id.parent_layout)
                    .setClickIntent(widget.getPendingIntent());

        } else if (item != null) {
            // Tail case: with tailIndex 8 and 10 apps, the cell at index 7 qualifies and tailCount
            // is 2, the number of entries after the item; with exactly 8 apps no cell collapses.
            if (index + 1 == tailIndex && apps.size() > tailIndex) {
                int tailCount = apps.size() - tailIndex;

                ArrayList<String> pkgs = new ArrayList<>();

                pkgs.add(item.packageName);

                // One entry after the item gives a two-icon layout; that entry sits at index + 1,
                // which equals tailIndex, so the guard above keeps it in range.
                if (tailCount == 1) {
                    remoteViews = new WidgetViewHelper(widget, R.layout.appwidget_app_box_tail_2);

                    PositionedFeature parentLayout = new PositionedFeature(remoteViews, R.id.tail_grid_parent_layout);

                    RemoteImageView imageView1 = new RemoteImageView(remoteViews, R.id.app_icon_1_img);
                    RemoteImageView imageView2 = new RemoteImageView(remoteViews, R.id.app_icon_2_img);

                    imageView1.setImageBitmap(item.icon);
                    // Here the padding goes on the tail's parent layout, whereas the single cell
                    // pads the icon itself.
                    parentLayout.setPadding(iconStyle, iconStyle, iconStyle, iconStyle);

                    AppEntry item2 = apps.get(index + 1);

                    imageView2.setImageBitmap(item2.icon);

                    pkgs.add(item2.packageName);

                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("pkgs", pkgs);

                    remoteViews.bindClick(R.id.tail_grid_parent_layout, intent);
                } else {
                    // Two or more entries after the item give four icon slots starting at the
                    // item. Slots past the end of the list get a null bitmap and add no package.
                    // With 10 apps and index 7, the slots show apps 7, 8 and 9 and the fourth
                    // stays empty; apps beyond index + 3 are not shown.
                    remoteViews = new WidgetViewHelper(widget, R.layout.appwidget_app_box_tail_3);

                    PositionedFeature parentLayout = new PositionedFeature(remoteViews, R.id.tail_grid_parent_layout);

                    RemoteImageView iconSquare = new RemoteImageView(remoteViews, R.id.square);

                    RemoteImageView imageView1 = new RemoteImageView(remoteViews, R.id.app_icon_1_img);
                    RemoteImageView imageView2 = new RemoteImageView(remoteViews, R.id.app_icon_2_img);
                    RemoteImageView imageView3 = new RemoteImageView(remoteViews, R.id.app_icon_3_img);
                    RemoteImageView imageView4 = new RemoteImageView(remoteViews, R.id.app_icon_4_img);

                    imageView1.setImageBitmap(item.icon);
                    parentLayout.setPadding(iconStyle, iconStyle, iconStyle, iconStyle);

                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("pkgs", pkgs);

                    int index2 = index + 1;

                    if (index2 < apps.size()) {
                        AppEntry item2 = apps.get(index2);
                        imageView2.setImageBitmap(item2.icon);

                        pkgs.add(item2.packageName);
                    } else {
                        imageView2.setImageBitmap(null);
                    }

                    int index3 = index + 2;

                    if (index3 < apps.size()) {
                        AppEntry item3 = apps.get(index3);
                        imageView3.setImageBitmap(item3.icon);

                        pkgs.add(item3.packageName);
                    } else {
                        imageView3.setImageBitmap(null);
                    }

                    int index4 = index + 3;

                    if (index4 < apps.size()) {
                        AppEntry item4 = apps.get(index4);
                        imageView4.setImageBitmap(item4.icon);

                        pkgs.add(item4.packageName);
                    } else {
                        imageView4.setImageBitmap(null);
                    }

                    remoteViews.bindClick(R.id.tail_grid_parent_layout, intent);
                }
            } else {
                // Single cell: one icon padded on all sides by iconStyle, plus a label whose
                // visibility follows showName.
                remoteViews = new WidgetViewHelper(widget, R.layout.appwidget_app_box_grid_cell);

                PositionedFeature cellLayout = new PositionedFeature(remoteViews, R.id.cell_parent_layout);

                RemoteImageView imageView = new RemoteImageView(remoteViews, R.id.app_icon_img);
                AppNameTextView tv_app_name = new AppNameTextView(remoteViews, R.id.app_name_tv);

                imageView.setImageBitmap(item.icon);
                imageView.setPadding(iconStyle, iconStyle, iconStyle, iconStyle);

                tv_app_name.setText(item.label);

                remoteViews.setTextColor(R.id.app_name_tv, textColor);
                remoteViews.setTextViewTextSize(R.id.app_name_tv, TypedValue.COMPLEX_UNIT_SP, textSize);

                tv_app_name.setVisibility(showName ? View.VISIBLE : View.GONE);

                // An entry with no package name opens the widget's pending intent; otherwise the
                // click Intent carries the package under the extra "pkg", while tail cells use the
                // list extra "pkgs".
                if (TextUtils.isEmpty(item.packageName)) {
                    cellLayout.setClickIntent(widget.getPendingIntent());
                } else {
                    cellLayout.setClickIntent(new Intent().putExtra("pkg", item.packageName));
                }
            }
        }

        // Returns null when apps is non-empty but obj is null, since no branch builds a view then.
        return remoteViews;
    }
}
