/*
 * Renders a check-in widget: buildLayout assembles remote views for a header with a tinted
 * check-in image and caption, sync and add buttons, and a remote list, and CheckInListAdapter
 * turns the check-in database into list rows. createView builds a live view by applying that same
 * remote layout and filling its list through a LazyListAdapter wrapped around a new
 * CheckInListAdapter. onReceive matches the feature index against the add and sync button IDs,
 * opening the add or login dialog or starting a download. onNotify matches the clicked row view
 * and opens a detail screen, receiving intents that carry the check_in_uid extra set in
 * createItemView.
 */
package com.jalnezo.widget.check.in;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;
import com.jalnezo.widget.check.in.databinding.AppwidgetCheckInBinding;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.dalsatec.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.CheckInApi;
import unnamed.CheckInAddFragment;
import unnamed.CheckInDetailFragment2;
import unnamed.CheckInItemRow;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.DesignSettingsActivity;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.LogUtils;
import unnamed.LoginFragment;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.SyncCallback;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetListFactory2;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.KeyboardUtils;

@WidgetMeta(
        widgetId = 38,
        tags = "打卡",
        searchId = 1038,
        widgetName = "打卡小部件",
        needWidth = 2,
        needHeight = 2,
        previewWidth = 4,
        previewHeight = 2,
        widgetDescription = ""
)
@FeatureRegistration(DesignSettingsActivity.class)
public class CheckInWidget extends WidgetBase {

    @Override
    public WidgetViewsFactory findTab(String identify) {
        // The identifier is ignored, so every tab request gets a fresh list adapter.
        return new CheckInListAdapter();
    }

    public CheckInWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public View createView(WidgetSizeCalculator calculator) {
        // Applying the remote views from buildLayout gives the in-app view the same structure and
        // styling as the home-screen widget.
        AppwidgetCheckInBinding binding = AppwidgetCheckInBinding.bind(
                buildLayout(calculator).apply(calculator.context, null));

        LazyListAdapter<CheckInItemRow> adapter = new LazyListAdapter<CheckInItemRow>(
                calculator, new CheckInListAdapter());
        adapter.reload();
        binding.checkInList.setAdapter(adapter);
        return binding.getRoot();
    }


    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle options = calculator.options;
        // The second arguments are fallbacks used when the options lack a setting: no square
        // shape, gravity 1.
        boolean squareShape = SquareFeature.getSquareShape(options, false);

        int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);
        int colorPrimary = ColorHelper.styleColor(calculator);

        // The caption comes from the options, falling back to the today_check string.
        String todayCheck = TextContentFeature.getTextContent(options, context.getString(R.string.today_check));


        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_check_in);
        // viewsMap collects each view wrapper under its view ID; the helpers receive it together
        // with the parent's ID and wrapper, building parent_layout, square, bg_layout and
        // action_layout, check_in_img, check_in_tv as two chains.
        HashMap viewsMap = new HashMap<>();

        PositionedFeature parentLayout = new PositionedFeature(remoteViews, R.id.parent_layout);
        RemoteImageView square = LayoutHelpers.createImageView(R.id.parent_layout, viewsMap, parentLayout, remoteViews, R.id.square);

        BasePositionedFeature containerRender = LayoutHelpers.createPositionedFeature(R.id.square, viewsMap, square, remoteViews, R.id.bg_layout);
        viewsMap.put(R.id.bg_layout, containerRender);

        RemoteImageView checkInImg = LayoutHelpers.createImageView(R.id.action_layout, viewsMap,
                new PositionedFeature(remoteViews, R.id.action_layout), remoteViews, R.id.check_in_img);
        AppNameTextView checkInTv = LayoutHelpers.createTextView(R.id.check_in_img, viewsMap, checkInImg, remoteViews, R.id.check_in_tv);
        viewsMap.put(R.id.check_in_tv, checkInTv);


        RemoteImageView checkInSyncBtn = new RemoteImageView(remoteViews, R.id.check_in_sync_btn);
        viewsMap.put(R.id.check_in_sync_btn, checkInSyncBtn);

        RemoteImageView checkInAddBtn = new RemoteImageView(remoteViews, R.id.check_in_add_btn);
        viewsMap.put(R.id.check_in_add_btn, checkInAddBtn);

        PositionedFeature dividingLine = new PositionedFeature(remoteViews, R.id.dividing_line);
        viewsMap.put(R.id.dividing_line, dividingLine);

        WidgetListFactory2 checkInList = new WidgetListFactory2(remoteViews, R.id.check_in_list);
        viewsMap.put(R.id.check_in_list, checkInList);

        RenderContext renderContext = new RenderContext(this, calculator , false ,true);


        renderContext.imageView.resetColor(calculator);

        // The container is cleared before the render context is added, so rebuilding the layout
        // does not stack duplicate children inside bg_layout.
        containerRender.removeAllViews();
        containerRender.remoteViews.addView(containerRender.viewId, renderContext);

        // Gravity places the content within parent_layout, and the square view is only shown when
        // the square-shape option is on.
        parentLayout.setGravity(gravity);
        square.setVisibility(squareShape ? View.VISIBLE : View.GONE);
        checkInImg.setTintColor(colorPrimary);
        checkInSyncBtn.setTintColor(colorPrimary);
        checkInAddBtn.setTintColor(colorPrimary);
        // Add and Refresh in black or white, whichever stands apart from their buttons' tint.
        int wordColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(colorPrimary));
        remoteViews.setTextColor(R.id.check_in_add_btn_word, wordColor);
        remoteViews.setTextColor(R.id.check_in_sync_btn_word, wordColor);
        checkInTv.setTextColor(colorPrimary);
        checkInTv.setText(todayCheck);


        // the sync button is shown while the list is empty
        checkInList.setEmptyView(checkInSyncBtn);

        // The list is bound under the key "check_in"; since findTab ignores its argument, any key
        // resolves to a CheckInListAdapter.
        checkInList.remoteViews.bindRemoteAdapter(checkInList.viewId, "check_in");
        // The list is scrolled back to the top and then told its data changed, so each rebuild
        // shows fresh rows from the first one.
        checkInList.setScrollPosition(0);

        checkInList.notifyDataChanged();


        // In both branches each LayoutHelpers.bindClick call returns the intent handed to the next
        // view, chaining the add and sync buttons; when the feature is enabled the chain starts at
        // parent_layout.
        if (isFeatureEnabled()) {
            Intent parentIntent = new Intent();
            Intent addIntent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, parentIntent);
            Intent syncIntent = LayoutHelpers.bindClick(checkInAddBtn.remoteViews, checkInAddBtn.viewId, addIntent);
            checkInSyncBtn.remoteViews.bindClick(checkInSyncBtn.viewId, syncIntent);

        } else {
            // With the feature off, a tap on the parent layout fires the widget's own pending
            // intent, while the add and sync buttons are still chained as above.
            parentLayout.setClickIntent(getPendingIntent());
            Intent addIntent = new Intent();
            Intent syncIntent = LayoutHelpers.bindClick(checkInAddBtn.remoteViews, checkInAddBtn.viewId, addIntent);
            checkInSyncBtn.remoteViews.bindClick(checkInSyncBtn.viewId, syncIntent);
        }

        return remoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent, int featureIndex) {
        // Both buttons need a logged-in user; otherwise the login dialog opens, and the sync path
        // also shows a please-login toast first.
        if (featureIndex == R.id.check_in_add_btn) {
            if (RaccoonComm.isLogin()) {
                SDKFunctionActivity.startDialogFragment(this, context, CheckInAddFragment.class, null);
            } else {
                SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
            }
        } else if (featureIndex == R.id.check_in_sync_btn) {
            if (RaccoonComm.isLogin()) {
                // The download runs asynchronously through the enqueued call, and SyncCallback
                // handles its result.
                CheckInApi.ApiHolder.api.downloadCheckIns().enqueue(new SyncCallback());
            } else {
                ToastUtils.showRes( R.string.please_login);
                SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);

            }
        }
    }

    @Override
    public void onNotify(Context context, Intent intent, int featureIndex, int viewId, int index) {
        // The status icon opens a detail dialog and the title area opens a full detail fragment;
        // any other view ID is ignored.
        if (viewId == R.id.check_in_status_icon) {
            SDKFunctionActivity.startDialogFragment(this, context, CheckInDetailFragment2.class, intent);
        } else if (viewId == R.id.check_in_title_layout) {
            SDKFunctionActivity.startFragment(this, context, CheckInDetailFragment.class, intent);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ImageView imageView = new ImageView(calculator.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // enabled true selects the night preview drawable.
        imageView.setImageResource(calculator.enabled ?
                R.drawable.appwidget_check_in_img_preview_night :
                R.drawable.appwidget_check_in_img_preview);
        return imageView;
    }


    public class CheckInListAdapter extends WidgetListFactory {

        @Override
        public List<CheckInItemRow> loadItems(ChipConfig config) {
            // All items are read first, then the logs are queried once per item.
            List<CheckInItem> checkInItemList = CheckInDatabase.getDatabase().getCheckInDao().getAllItems();
            LogUtils.info("checkInItemList size " + checkInItemList.size());
            Calendar calendar = Calendar.getInstance();

            // Calendar.MONTH is zero-based while DAY_OF_MONTH starts at 1; both index the current
            // year's log directly below, so on 5 March the code reads months[2] and the char at
            // index 5.
            int curYear = calendar.get(Calendar.YEAR);
            int curMonth = calendar.get(Calendar.MONTH);
            int curDay = calendar.get(Calendar.DAY_OF_MONTH);

            List<CheckInItemRow> rows = new ArrayList<>();
            for (CheckInItem item : checkInItemList) {
                CheckInItemRow row = new CheckInItemRow();
                row.item = item;
                CheckInLog target = null;
                List<CheckInLog> checkInLogList = CheckInDatabase.getDatabase().getCheckInDao().getLogsByItemId(item.uid);
                long checkCount = 0;
                // The total count sums checked days over every year's log, while target keeps the
                // current year's log; if several logs share that year, the last one wins.
                for (CheckInLog checkInLog : checkInLogList) {
                    if (checkInLog.year == curYear) {
                        target = checkInLog;
                    }
                    long checkDays = UsageStatsUtils.countChecked(checkInLog.log);
                    checkCount += checkDays;
                }

                // With no log for the current year, checkedIn is left unset.
                if (target != null) {
                    // a year's log holds one comma-separated entry per month, one char per day
                    String[] months = target.log.split(",");
                    String spaceChar = months[curMonth];
                    row.checkedIn = spaceChar.toCharArray()[curDay] == CheckInLog.CHECK_IN;
                }

                row.count = checkCount;
                rows.add(row);
            }
            LogUtils.info(rows.size() + "");
            return rows;
        }

        @Override
        public WidgetRemoteViews createItemView(ChipConfig config, int position, Object data) {
            CheckInItemRow item = (CheckInItemRow) data;

            WidgetViewHelper wrapRv = new WidgetViewHelper(CheckInWidget.this, R.layout.appwidget_check_in_item, position);
            HashMap viewsMap = new HashMap<>();

            BasePositionedFeature title_layout = new PositionedFeature(wrapRv, R.id.check_in_title_layout);
            viewsMap.put(R.id.check_in_title_layout, title_layout);

            AppNameTextView titleTextView = new AppNameTextView(wrapRv, R.id.check_in_title_tv);
            viewsMap.put(R.id.check_in_title_tv, titleTextView);

            AppNameTextView detailTextView = new AppNameTextView(wrapRv, R.id.check_in_detail_tv);
            viewsMap.put(R.id.check_in_detail_tv, detailTextView);

            RemoteImageView checkInStatusIcon = new RemoteImageView(wrapRv, R.id.check_in_status_icon);
            viewsMap.put(R.id.check_in_status_icon, checkInStatusIcon);

            // The title uses the configured font size, default 14, and the detail line uses two
            // less, so the default gives 14 and 12.
            int colorPrimary = ColorHelper.styleColor(config);
            int _14sp = FontColor.getFontSize(config.options, 14);

            titleTextView.setText( item.item.title);
            titleTextView.setTextColor(colorPrimary);
            titleTextView.setTextSize( _14sp);

            // The total check count fills the check_count_format string, formatted with the
            // default locale.
            detailTextView.setText(String.format(Locale.getDefault(), CheckInWidget.this.context.getString(R.string.check_count_format), item.count));
            detailTextView.setTextColor(colorPrimary);
            detailTextView.setTextSize( _14sp - 2);

            if (item.checkedIn) {
                checkInStatusIcon.setImageResource( R.drawable.ic_rb_checked_true);
            } else {
                checkInStatusIcon.setImageResource(R.drawable.ic_rb_checked_false);
            }
            checkInStatusIcon.setTintColor(colorPrimary);

            // When the feature is enabled, the intents carry only the item uid and the detail
            // screens are opened through onNotify, which matches these same view IDs. Otherwise
            // each intent targets the detail dialog or fragment directly.
            if (CheckInWidget.this.isFeatureEnabled()) {
                checkInStatusIcon.setClickIntent( new Intent().putExtra("check_in_uid", item.item.uid));
                title_layout.setClickIntent( new Intent().putExtra("check_in_uid", item.item.uid));
            } else {
                checkInStatusIcon.setClickIntent(SDKFunctionActivity.createDialogFragmentIntent(CheckInDetailFragment2.class).putExtra("check_in_uid", item.item.uid));
                title_layout.setClickIntent(SDKFunctionActivity.createFragmentIntent(CheckInDetailFragment.class).putExtra("check_in_uid", item.item.uid));
            }

            return wrapRv;
        }
    }



}
