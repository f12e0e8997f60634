/*
 * Binds the holiday card widget layout, a FrameLayout root with a background frame, calendar area,
 * date texts, an emoji image, holiday and lunar info areas, a month text, a week row of seven
 * numbered week texts and a calendar frame. inflate produces the tree and hands it to bind; bind
 * may also be called directly on an existing tree. bind resolves twenty child views by ID one
 * after another and builds the instance only when all are present. On the first missing ID it
 * stops and throws a NullPointerException that carries that ID's resource name.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarHolidayCardBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout bgLayout;

    public final LinearLayout calendarLayout;

    public final TextView dateDetailTv;

    /**
     * Typed as TextClock, so the view under date_tv must be a TextClock; another View type fails
     * with ClassCastException when bind assigns it.
     */
    public final TextClock dateTv;

    public final ImageView emojiImg;

    public final LinearLayout holidayInfoContextLayout;

    public final LinearLayout holidayInfoLayout;

    public final TextView holidayTitleTv;

    public final LinearLayout lunarInfoLayout;

    public final TextView monthTv;

    /**
     * Same object as the root returned by getRoot(), obtained by casting rather than by an ID
     * lookup.
     */
    public final FrameLayout parentLayout;

    public final LinearLayout weekLayout;

    public final TextView weekTv1;

    public final TextView weekTv2;

    public final TextView weekTv3;

    public final TextView weekTv4;

    public final TextView weekTv5;

    public final TextView weekTv6;

    public final TextView weekTv7;

    public final FrameLayout wrapCalendar;

    private AppwidgetCalendarHolidayCardBinding(FrameLayout rootView,
            FrameLayout bgLayout, LinearLayout calendarLayout,
            TextView dateDetailTv, TextClock dateTv, ImageView emojiImg,
            LinearLayout holidayInfoContextLayout, LinearLayout holidayInfoLayout,
            TextView holidayTitleTv, LinearLayout lunarInfoLayout,
            TextView monthTv, FrameLayout parentLayout,
            LinearLayout weekLayout, TextView weekTv1, TextView weekTv2,
            TextView weekTv3, TextView weekTv4, TextView weekTv5,
            TextView weekTv6, TextView weekTv7,
            FrameLayout wrapCalendar) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.calendarLayout = calendarLayout;
        this.dateDetailTv = dateDetailTv;
        this.dateTv = dateTv;
        this.emojiImg = emojiImg;
        this.holidayInfoContextLayout = holidayInfoContextLayout;
        this.holidayInfoLayout = holidayInfoLayout;
        this.holidayTitleTv = holidayTitleTv;
        this.lunarInfoLayout = lunarInfoLayout;
        this.monthTv = monthTv;
        this.parentLayout = parentLayout;
        this.weekLayout = weekLayout;
        this.weekTv1 = weekTv1;
        this.weekTv2 = weekTv2;
        this.weekTv3 = weekTv3;
        this.weekTv4 = weekTv4;
        this.weekTv5 = weekTv5;
        this.weekTv6 = weekTv6;
        this.weekTv7 = weekTv7;
        this.wrapCalendar = wrapCalendar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root element's layout attributes are not turned into layout parameters
     * and the view stays detached.
     */
    public static AppwidgetCalendarHolidayCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCalendarHolidayCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the card root; with true it would
        // return parent, and bind would look up the card's IDs in the parent instead.
        View root = inflater.inflate(R.layout.appwidget_calendar_holiday_card, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which ID is reported: if both emoji_img and week_tv_7 are missing,
     * emoji_img is named because it is checked first.
     */
    public static AppwidgetCalendarHolidayCardBinding bind(View rootView) {
        int id;
        // A break from any check below jumps past the return to the error path, leaving id holding
        // the ID just looked up.
        missingId: {
            id = R.id.bg_layout;
            FrameLayout bgLayout = rootView.findViewById(id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.calendar_layout;
            LinearLayout calendarLayout = rootView.findViewById(id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.date_detail_tv;
            TextView dateDetailTv = rootView.findViewById(id);
            if (dateDetailTv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextClock dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.emoji_img;
            ImageView emojiImg = rootView.findViewById(id);
            if (emojiImg == null) {
                break missingId;
            }

            id = R.id.holiday_info_context_layout;
            LinearLayout holidayInfoContextLayout = rootView.findViewById(id);
            if (holidayInfoContextLayout == null) {
                break missingId;
            }

            id = R.id.holiday_info_layout;
            LinearLayout holidayInfoLayout = rootView.findViewById(id);
            if (holidayInfoLayout == null) {
                break missingId;
            }

            id = R.id.holiday_title_tv;
            TextView holidayTitleTv = rootView.findViewById(id);
            if (holidayTitleTv == null) {
                break missingId;
            }

            id = R.id.lunar_info_layout;
            LinearLayout lunarInfoLayout = rootView.findViewById(id);
            if (lunarInfoLayout == null) {
                break missingId;
            }

            id = R.id.month_tv;
            TextView monthTv = rootView.findViewById(id);
            if (monthTv == null) {
                break missingId;
            }

            // The root cast sits between the month_tv and week_layout lookups, so a root that is
            // not a FrameLayout throws ClassCastException before the week views are checked.
            FrameLayout parentLayout = (FrameLayout) rootView;

            id = R.id.week_layout;
            LinearLayout weekLayout = rootView.findViewById(id);
            if (weekLayout == null) {
                break missingId;
            }

            id = R.id.week_tv_1;
            TextView weekTv1 = rootView.findViewById(id);
            if (weekTv1 == null) {
                break missingId;
            }

            id = R.id.week_tv_2;
            TextView weekTv2 = rootView.findViewById(id);
            if (weekTv2 == null) {
                break missingId;
            }

            id = R.id.week_tv_3;
            TextView weekTv3 = rootView.findViewById(id);
            if (weekTv3 == null) {
                break missingId;
            }

            id = R.id.week_tv_4;
            TextView weekTv4 = rootView.findViewById(id);
            if (weekTv4 == null) {
                break missingId;
            }

            id = R.id.week_tv_5;
            TextView weekTv5 = rootView.findViewById(id);
            if (weekTv5 == null) {
                break missingId;
            }

            id = R.id.week_tv_6;
            TextView weekTv6 = rootView.findViewById(id);
            if (weekTv6 == null) {
                break missingId;
            }

            id = R.id.week_tv_7;
            TextView weekTv7 = rootView.findViewById(id);
            if (weekTv7 == null) {
                break missingId;
            }

            id = R.id.wrap_calendar;
            FrameLayout wrapCalendar = rootView.findViewById(id);
            if (wrapCalendar == null) {
                break missingId;
            }

            // At this point every one of the twenty lookups returned non-null, so no field of the
            // new instance is null.
            return new AppwidgetCalendarHolidayCardBinding((FrameLayout) rootView, bgLayout,
                    calendarLayout, dateDetailTv, dateTv, emojiImg, holidayInfoContextLayout,
                    holidayInfoLayout, holidayTitleTv, lunarInfoLayout, monthTv, parentLayout,
                    weekLayout, weekTv1, weekTv2, weekTv3, weekTv4, weekTv5, weekTv6, weekTv7,
                    wrapCalendar);
        }
        // Resolves the numeric ID into its resource name for the message; the label and this local
        // share the name missingId without clashing, since Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
