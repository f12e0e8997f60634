/*
 * Shows one check-in's detail screen: a month calendar with a nested preference panel for
 * renaming, finishing, deleting and reading its creation time and stats. setupViews runs
 * InitialDataLoader on the io scheduler and, only after it completes on the main thread, calls
 * refreshMonthView. refreshMonthView runs CheckInDetailLoader for the month held in today, then
 * builds the calendar adapter from checkInItem and items and hands checkInDetail and
 * monthCheckInDetail to a fresh CheckInPreferenceFragment through a Bundle. The preference
 * fragment looks the item up again in CheckInDatabase by its uid rather than sharing the parent's
 * object.
 */
package com.jalnezo.widget.check.in.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.databinding.AppwidgetCheckInActivityCheckInDetailBinding;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.CheckInCalendarAdapter;
import unnamed.CheckInDetailLoader;
import unnamed.BindingFragment2;
import androidx.fragment.app.FragmentTransaction;
import unnamed.DeleteCheckClickListener;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.DialogHelper;
import unnamed.EventRecord;
import unnamed.FinishCheckClickListener;
import unnamed.FinishTaskDialogListener;
import unnamed.InitialDataLoader;
import unnamed.LogUtils;
import io.reactivex.rxjava3.core.Observer;
import unnamed.RenameCheckInClickListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.FragmentManager;
import unnamed.CheckInMenuClickListener;
import unnamed.ChinaTimeUtils;
import unnamed.StringUtils;

public class CheckInDetailFragment extends BindingFragment2<AppwidgetCheckInActivityCheckInDetailBinding> implements CheckInCalendarAdapter.OnDayClickListener {
    /**
     * Sets the year and month that refreshMonthView shows; it starts at the moment the fragment is
     * created.
     */
    public Calendar today = Calendar.getInstance();
    /**
     * Passed to CheckInCalendarAdapter once CheckInDetailLoader completes, so it is read only
     * after the loader has run.
     */
    public List<EventRecord> items;
    public CheckInItem checkInItem;
    public Calendar calendar;
    public String checkInDetail;
    public String monthCheckInDetail;

    @Override
    public void setupViews() {
        InitialDataLoader initialDataLoader = new InitialDataLoader(this);
        // The subscription's Disposable is not kept, and onNext is empty: only completion or error
        // matter here.
        new ObservableCreate<>(initialDataLoader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the initial load is shown in a dialog whose message is
                        // the exception text and whose second button is labelled exit. The month
                        // view is then never built.
                        DialogHelper showLoadingDialog = new DialogHelper(getActivity());
                        showLoadingDialog.dialog.setTitle2(R.string.tips);
                        showLoadingDialog.dialog.setMessage(e.getMessage());
                        showLoadingDialog.dialog.setSecondButtonText(R.string.exit);
                        showLoadingDialog.dialog.setSecondButtonListener(new FinishTaskDialogListener(showLoadingDialog));
                        showLoadingDialog.show();
                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread because of observeOn, so touching the toolbar
                        // and child fragments in refreshMonthView is allowed here.
                        refreshMonthView();
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Settings panel nested in the detail screen. Every value it shows arrives as a fragment
     * argument, so its keys must match the ones refreshMonthView puts in the Bundle exactly,
     * including "mothCheckInDetail".
     */
    public static class CheckInPreferenceFragment extends PreferenceFragmentCompat {
        public int widgetId;
        public CheckInItem checkInItem;
        public String checkInDetail;
        public String monthCheckInDetail;
        public PreferenceScreen checkInNamePref;
        public PreferenceScreen finishTimePref;

        @Override
        public void onCreatePreferences(Bundle bundle, String rootKey) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // -1 when the argument is missing.
                widgetId = arguments.getInt("systemWidgetId", -1);
                String checkInUid = arguments.getString("checkInUid");
                // A synchronous database read on the calling thread, keyed by the uid taken from
                // the parent's extras.
                checkInItem = CheckInDatabase.getDatabase().getCheckInDao().getItemById(checkInUid);
                checkInDetail = arguments.getString("checkInDetail");
                monthCheckInDetail = arguments.getString("mothCheckInDetail");
            }

            // Inflate the preference XML and install the requested root screen
            setPreferencesFromResource(R.xml.appwidget_check_in_check_in_preferences, rootKey);

            // 编辑打卡名
            checkInNamePref = findPreference("check_in_name");
            // The title is followed by a localized edit hint in full-width parentheses, e.g. a
            // title "Read" becomes "Read（hint）".
            String title = String.format("%s（%s）", checkInItem.title, UsageStatsUtils.getAppContext().getString(R.string.click_edit_check_in_title));
            checkInNamePref.setSummary(title);
            // Each click listener receives this fragment, so it can reach the fields and
            // preferences set up here.
            checkInNamePref.setOnPreferenceClickListener(new RenameCheckInClickListener(this));

            // 结束打卡时间
            finishTimePref = findPreference("finish_time");
            finishTimePref.setOnPreferenceClickListener(new FinishCheckClickListener(this));

            // 删除打卡
            PreferenceScreen delCheckInPref = findPreference("del_check_in");
            delCheckInPref.setOnPreferenceClickListener(new DeleteCheckClickListener(this));

            // 创建时间
            PreferenceScreen createTimePref = findPreference("create_time");
            // createTime is treated as epoch milliseconds and is shown with date, time and year in
            // the device's locale.
            String displayTime = DateUtils.formatDateTime(getContext(), checkInItem.createTime,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR);
            createTimePref.setSummary(displayTime);

            // 打卡详情
            PreferenceScreen checkInDetailPref = findPreference("check_in_detail");
            // Both detail summaries are plain strings from the parent; a missing argument gives a
            // null summary.
            checkInDetailPref.setSummary(checkInDetail);

            PreferenceScreen mothCheckInDetailPref = findPreference("check_month_in_detail");
            mothCheckInDetailPref.setSummary(monthCheckInDetail);
        }

        public static final int DEFAULT_INDEX = 0;


    }

    /**
     * True when both instants fall on the same calendar day in the grid's time zone (its days are
     * midnight in China); the time of day is ignored.
     */
    public static boolean isSameDay(long targetTime, long sourceTime) {
        Calendar sourceCalendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        sourceCalendar.setTimeInMillis(sourceTime);
        Calendar targetCalendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        targetCalendar.setTimeInMillis(targetTime);

        // Compares the calendar fields in the same zone, so two instants an hour apart across that
        // zone's midnight give different DAY_OF_MONTH values and return false.
        return targetCalendar.get(Calendar.YEAR) == sourceCalendar.get(Calendar.YEAR) &&
                targetCalendar.get(Calendar.MONTH) == sourceCalendar.get(Calendar.MONTH) &&
                targetCalendar.get(Calendar.DAY_OF_MONTH) == sourceCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public final void refreshMonthView() {
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            // Clearing first keeps repeated refreshes from adding the menu items twice.
            binding.toolbar.getMenu().clear();
            activity.getMenuInflater().inflate(R.menu.appwidget_check_in_check_in_detail_menu, binding.toolbar.getMenu());
        }
        // Calendar.MONTH is zero-based, so index 0 is shown as "01" after the +1 and %02d padding.
        binding.toolbar.setTitle(String.format(Locale.getDefault(), "%d-%02d", year, month + 1));
        binding.toolbar.setOnMenuItemClickListener(new CheckInMenuClickListener(this));
        // The loader is bound to the year and month read above, so changing today must be followed
        // by another call here to show a different month.
        CheckInDetailLoader checkInDetailLoader = new CheckInDetailLoader(this, year, month);
        new ObservableCreate<>(checkInDetailLoader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.error(e.getMessage());
                        ToastUtils.show(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                        // The adapter reports day clicks back to this fragment through
                        // OnDayClickListener.
                        binding.calendarList.setAdapter(new CheckInCalendarAdapter(checkInItem, items, CheckInDetailFragment.this));
                        Bundle bundle = new Bundle();
                        // systemWidgetId and extras are inherited from the base class; the uid
                        // read from extras is what the child fragment uses to reload the item.
                        bundle.putInt("systemWidgetId", systemWidgetId);
                        bundle.putString("checkInUid", extras.getWithDefault("check_in_uid", String.class, null));
                        bundle.putString("checkInDetail", checkInDetail);
                        bundle.putString("mothCheckInDetail", monthCheckInDetail);
                        Fragment preferenceFragmentCompat = new CheckInPreferenceFragment();
                        preferenceFragmentCompat.setArguments(bundle);
                        try {
                            FragmentManager fragmentManager = getChildFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // replace rather than add, so each refresh leaves a single preference
                            // panel in R.id.settings.
                            transaction.replace(R.id.settings, preferenceFragmentCompat, null);
                            transaction.commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }
}
