/*
 * Drives a home-screen widget that lists goals stored for one widget instance and shows each
 * goal's progress. buildLayout assembles the RemoteViews, binds the list at R.id.target_list to a
 * remote adapter under the tag "target", and wires the container, add and refresh clicks. findTab
 * returns a TargetListAdapter for that list: its loadItems reads the goals for serialId, and its
 * createItemView draws one row per goal. createView reuses buildLayout to render an ordinary View.
 * onReceive and onNotify open TargetBottomSheetFragment with a goal serialized to JSON under the
 * "data" extra, and logDestroy deletes the instance's goals and their logs.
 */
package com.jalnezo.widget.target;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.target.databinding.AppwidgetTargetBinding;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.target.db.entities.TargetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.ProgressDesignTabsFragment;
import unnamed.ProgressNode;
import unnamed.RemoteImageView;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TargetBottomSheetFragment;
import unnamed.TargetProgressCalculator;
import unnamed.ViewHolderImpl;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetListFactory2;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;

@WidgetMeta(previewHeight = 2, previewWidth = 4,
        widgetId = 24, searchId = 1024, widgetName = "目标达成", widgetDescription = "")
@FeatureRegistration(ProgressDesignTabsFragment.class)
public class TargetWidget extends WidgetBase {

    /**
     * serialId identifies this widget instance, and every database call in this class (loadItems,
     * logDestroy) is scoped to it.
     */
    public TargetWidget(Context context, int serialId) {
        super(context, serialId);
    }

    @Override
    public void onReceive(Context context, Intent widgetIntent, int requestCode) {
        // Builds a placeholder goal (target 1, current 0, unit 个), serializes it with Gson under
        // "data" and opens the goal sheet with it. The non-feature branch of buildLayout builds
        // the same payload, so change the two together.
        if (requestCode == R.id.add_btn) {
            TargetItem target = new TargetItem();
            target.encourage = "点我添加";
            target.targetNum = 1;
            target.currentNum = 0;
            target.title = "现在添加一个目标";
            target.unit = "个";
            Intent intent = new Intent();
            intent.putExtra("data", new Gson().toJson(target));
            SDKFunctionActivity.startDialogFragment(this, context, TargetBottomSheetFragment.class, intent);
        } else if (requestCode == R.id.refresh_btn) {
            // The refresh button only redraws the widget; the list reloads through the adapter
            // service bound in buildLayout.
            redraw();
        }
    }

    @Override
    public WidgetViewsFactory findTab(String tag) {
        // The tag is ignored, so any tag, including the "target" tag bound in buildLayout, gets a
        // new TargetListAdapter.
        return new TargetListAdapter();
    }

    @Override
    public View createView(WidgetSizeCalculator calculator) {
        // Applies the same RemoteViews that buildLayout returns to a real View, so this view has
        // the same layout and options as the widget.
        View view = buildLayout(calculator)
                .apply(calculator.context, null);

        // bind throws NullPointerException if empty, square or target_list is absent from the
        // applied layout.
        AppwidgetTargetBinding binding = AppwidgetTargetBinding.bind(view);

        // The adapter wraps a new TargetListAdapter, so its rows come from the same loadItems and
        // createItemView that the remote list uses. reload is called before the adapter is
        // attached to the ListView.
        LazyListAdapter adapter = new LazyListAdapter<>(calculator, new TargetWidget.TargetListAdapter());
        // 加载数据
        adapter.reload();

        binding.targetList.setAdapter(adapter);

        return view;
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Runs after super.logDestroy. It deletes only rows keyed by this instance's serialId:
        // first the goals, then their log entries.
        TargetWidgetDatabase.getInstance().getTargetItemDao().clearTargets(serialId);
        TargetWidgetDatabase.getInstance().getTargetItemLogDao().clear(serialId);
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int list, int index) {
        // Only clicks from the parent_layout view of a row are handled. The intent is passed to
        // the sheet as received, and the row intents built in createItemView carry the goal's JSON
        // under "data".
        if (list == R.id.parent_layout) {
            // 点击条目打开目标弹窗
            SDKFunctionActivity.startDialogFragment(this, context, TargetBottomSheetFragment.class, intent);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ImageView imageView = new ImageView(calculator.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // calculator.enabled selects the night preview image; otherwise the day image is used.
        imageView.setImageResource(calculator.enabled ? R.drawable.appwidget_target_img_preview_night : R.drawable.appwidget_target_img_preview);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        // When the options hold no value, square shape defaults to off and gravity defaults to 1.
        boolean isSquare = SquareFeature.getSquareShape(calculator.options, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);
        WidgetViewHelper wrv = new WidgetViewHelper(this, R.layout.appwidget_target);

        // Maps view ids to their feature wrappers. It is passed to createPositionedFeature
        // together with the square's id.
        HashMap featureMap = new HashMap<>();

        // 前景方形
        PositionedFeature wrapper = new PositionedFeature(wrv, R.id.parent_layout);
        BasePositionedFeature square = LayoutHelpers.createPositionedFeature(R.id.parent_layout, featureMap, wrapper, wrv, R.id.square);
        featureMap.put(R.id.square, square);

        WidgetListFactory2 listFactory = new WidgetListFactory2(wrv, R.id.target_list);
        featureMap.put(R.id.target_list, listFactory);

        ViewHolderImpl holder = new ViewHolderImpl(wrv);
        // The holder's parentLayout is replaced by a wrapper around R.id.empty, which is used
        // below as the list's empty view.
        holder.parentLayout = new PositionedFeature(wrv, R.id.empty);

        // 主题适配
        holder.bgImage.resetColor(calculator);

        wrapper.setGravity(squareGravity);

        // 方形控件
        if (isSquare) {
            // The gravity above applies in both modes. Only square mode shows the square view;
            // otherwise it is GONE and takes no space.
            square.setVisibility(View.VISIBLE);
        } else {
            square.setVisibility(View.GONE);
        }

        // 配置列表视图
        {
            listFactory.setEmptyView(holder.parentLayout);
            // "target" is the tag the list adapter is bound under. The scroll position is reset to
            // the top, and notifyDataChanged is then called for the list's view id.
            listFactory.remoteViews.bindRemoteAdapter(listFactory.viewId, "target");
            listFactory.setScrollPosition(0);
            // 刷新数据
            notifyDataChanged(listFactory.viewId);
        }

        // With the feature enabled, the container, add and refresh clicks are bound with empty
        // intents through bindClick. Otherwise the container and add button get pending intents,
        // and refresh is bound the same way in both branches.
        if (isFeatureEnabled()) {
            // 点击卡片空白处
            Intent clearFlagIntent = new Intent();
            wrapper.remoteViews.bindClick(wrapper.viewId, clearFlagIntent);

            // 配置添加目标按钮
            {
                Intent beginAddIntent = new Intent();
                holder.addButton.remoteViews.bindClick(holder.addButton.viewId, beginAddIntent);
            }

            // 配置刷新
            {
                Intent refreshIntent = new Intent();
                holder.refreshButton.remoteViews.bindClick(holder.refreshButton.viewId, refreshIntent);
            }
        } else {
            // 点击卡片空白处
            wrapper.setClickIntent(getPendingIntent());

            // 配置添加目标按钮
            {
                // The placeholder goal repeats the one built in onReceive and is wrapped in a
                // pending intent that targets the goal sheet.
                Intent intent = new Intent(UsageStatsUtils.getAppContext(), TargetBottomSheetFragment.class);
                TargetItem testData = new TargetItem();
                testData.encourage = "点我添加";
                testData.targetNum = 1;
                testData.currentNum = 0;
                testData.title = "现在添加一个目标";
                testData.unit = "个";
                intent.putExtra("data", new Gson().toJson(testData));
                holder.addButton.setClickIntent(
                        SDKFunctionActivity.buildPendingIntent(this, TargetBottomSheetFragment.class, intent));
            }

            // 配置刷新
            {
                Intent refreshIntent = new Intent();
                holder.refreshButton.remoteViews.bindClick(holder.refreshButton.viewId, refreshIntent);
            }
        }
        return wrv;
    }

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {

    }


    /**
     * Maps each progress-bar colour to its bar's view id in the row layout and to the tag stored
     * in the "progress_bar_color" option. Each row holds all five bars, and showProgress chooses
     * which one is shown.
     */
    public enum ProgressStyle {
        TEAL(R.id.teal_progress_bar, "teal"),
        BLUE(R.id.blue_progress_bar, "blue"),
        RED(R.id.red_progress_bar, "red"),
        WHITE(R.id.white_progress_bar, "white"),
        GREY(R.id.grey_progress_bar, "grey");

        /**
         * Id of this colour's bar in appwidget_target_item.
         */
        public int viewId;
        /**
         * Option value that showProgress compares against, for example "teal".
         */
        public String tag;

        ProgressStyle(int viewId, String tag) {
            this.viewId = viewId;
            this.tag = tag;
        }

        /**
         * 显示某个进度条
         * @return 匹配样式的进度条 id，无匹配时为 TEAL 的 id
         */
        public static int showProgress(RemoteViews remoteViews, String tag) {
            // Stays TEAL when the tag matches no constant, which includes a null tag, since equals
            // on a non-null tag returns false for null.
            ProgressStyle found = TEAL;
            ProgressStyle[] values = values();
            // The bound 5 equals the number of constants, so adding a colour means raising it.
            // Each pass sets one bar's visibility: for "red", RED becomes VISIBLE, the other four
            // become GONE, and RED's id is returned.
            for (int i = 0; i < 5; i++) {
                ProgressStyle style = values[i];
                if (style.tag.equals(tag)) {
                    found = style;
                    remoteViews.setViewVisibility(style.viewId, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(style.viewId, View.GONE);
                }
            }
            return found.viewId;
        }
    }

    /**
     * Supplies the rows of the goal list. loadItems builds the data and createItemView turns one
     * entry into a RemoteViews row.
     */
    public class TargetListAdapter extends WidgetListFactory<TargetProgressCalculator> {

        @Override
        public WidgetRemoteViews createItemView(ChipConfig config, int position, TargetProgressCalculator data) {
            TargetProgressCalculator target = data;

            // The row position is passed to the helper together with the item layout.
            WidgetViewHelper wrv = new WidgetViewHelper(TargetWidget.this, R.layout.appwidget_target_item, position);

            HashMap featureMap = new HashMap<>();

            // 父容器
            BasePositionedFeature parentLayout = new PositionedFeature(wrv, R.id.parent_layout);
            featureMap.put(R.id.parent_layout, parentLayout);

            // 背景
            BasePositionedFeature bgImg = new RemoteImageView(wrv, R.id.bg_img);
            featureMap.put(R.id.bg_img, bgImg);

            // 目标名称
            AppNameTextView targetTitleTv = new AppNameTextView(wrv, R.id.target_title_tv);
            featureMap.put(R.id.target_title_tv, targetTitleTv);

            // 完成度文字
            AppNameTextView finishTv = new AppNameTextView(wrv, R.id.finish_tv);
            featureMap.put(R.id.finish_tv, finishTv);

            // 进度条五个颜色
            ProgressNode tealProgressBar = new ProgressNode(wrv, R.id.teal_progress_bar);
            featureMap.put(R.id.teal_progress_bar, tealProgressBar);

            ProgressNode blueProgressBar = new ProgressNode(wrv, R.id.blue_progress_bar);
            featureMap.put(R.id.blue_progress_bar, blueProgressBar);

            ProgressNode redProgressBar = new ProgressNode(wrv, R.id.red_progress_bar);
            featureMap.put(R.id.red_progress_bar, redProgressBar);

            ProgressNode whiteProgressBar = new ProgressNode(wrv, R.id.white_progress_bar);
            featureMap.put(R.id.white_progress_bar, whiteProgressBar);

            ProgressNode greyProgressBar = new ProgressNode(wrv, R.id.grey_progress_bar);
            featureMap.put(R.id.grey_progress_bar, greyProgressBar);

            // 图标
            RemoteImageView encourageIcon = new RemoteImageView(wrv, R.id.encourage_icon_img);
            featureMap.put(R.id.encourage_icon_img, encourageIcon);

            // 鼓励文字
            AppNameTextView encourageTv = new AppNameTextView(wrv, R.id.encourage_tv);
            featureMap.put(R.id.encourage_tv, encourageTv);

            // 进度文字
            AppNameTextView progressTv = new AppNameTextView(wrv, R.id.progress_tv);
            featureMap.put(R.id.progress_tv, progressTv);

            // 背景图
            bgImg.remoteViews.setColorBackgroundDefault(bgImg.viewId, config.options, config.color, config.getAlpha(), AppConfig.widgetRadius);
            // 文字字体颜色
            int textColor = ColorHelper.styleColor(config);
            // 字体大小
            int fontSize = FontColor.getFontSize(config.options, 16);

            // 目标名称
            targetTitleTv.setText(target.targetItem.title);
            targetTitleTv.setTextColor(textColor);
            targetTitleTv.setTextSize(fontSize);

            // 完成度
            finishTv.setText(String.format(Locale.getDefault(), "已完成：%d%%", target.percent));
            finishTv.setTextColor(textColor);
            finishTv.setTextSize(fontSize - 2);

            // 鼓励text
            encourageIcon.setTintColor(textColor);
            encourageTv.setText(target.targetItem.encourage);
            encourageTv.setTextColor(textColor);
            encourageTv.setTextSize(fontSize - 2);

            // 进度文字
            progressTv.setText(String.format(Locale.getDefault(), "进度：%d/%d %s", target.addedTotal, target.targetItem.targetNum, target.targetItem.unit));
            progressTv.setTextColor(textColor);
            progressTv.setTextSize(fontSize - 2);

            // 显示目标进度条
            String progressTag = config.options.getWithDefault("progress_bar_color", String.class, "teal");
            int viewId = ProgressStyle.showProgress(wrv, progressTag);
            // Max is 100, so the percent is used directly as the position. The final false makes
            // the bar determinate.
            wrv.setProgressBar(viewId, 100, (int) target.percent, false);

            // Both branches put the goal's JSON under "data". Without the feature, the intent also
            // targets the goal sheet itself.
            if (isFeatureEnabled()) {
                // 绑定目标点击事件
                parentLayout.setClickIntent(new Intent().putExtra("data", new Gson().toJson(target.targetItem)));
            } else {
                parentLayout.setClickIntent(SDKFunctionActivity.createDialogFragmentIntent(TargetBottomSheetFragment.class).putExtra("data", new Gson().toJson(target.targetItem)));
            }
            return wrv;
        }

        @Override
        public List<TargetProgressCalculator> loadItems(ChipConfig config) {
            // Only goals for this instance's serialId are read. An empty result gives an empty
            // list, and the list then falls back to its empty view.
            List<TargetItem> targetItems = TargetWidgetDatabase.getInstance().getTargetItemDao()
                .loadTargets(TargetWidget.this.serialId);

            List<TargetProgressCalculator> list = new ArrayList<>(targetItems.size());
            for (TargetItem item : targetItems) {
                TargetProgressCalculator  progress =new TargetProgressCalculator();
                progress.targetItem =item;
                // calculateProgress runs on each wrapper before it is added, ahead of
                // createItemView reading percent and addedTotal from it.
                progress.calculateProgress();
                list.add(progress);
            }
            return list;
        }
    }

}
