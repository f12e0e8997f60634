/*
 * Binds one holiday card day cell, a FrameLayout holding a background image, a day text and a
 * lunar text. inflate builds the cell and calls bind, which finds the three children in order and
 * returns an instance only when all exist, otherwise throwing with the first missing ID's name.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarHolidayCardCellBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView calendarDayBgImg;

    public final TextView calendarDayTv;

    public final TextView calendarLunarTv;

    public final FrameLayout parentLayout;

    private AppwidgetCalendarHolidayCardCellBinding(FrameLayout rootView,
            ImageView calendarDayBgImg, TextView calendarDayTv,
            TextView calendarLunarTv, FrameLayout parentLayout) {
        this.rootView = rootView;
        this.calendarDayBgImg = calendarDayBgImg;
        this.calendarDayTv = calendarDayTv;
        this.calendarLunarTv = calendarLunarTv;
        this.parentLayout = parentLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCalendarHolidayCardCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCalendarHolidayCardCellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Left unattached so the inflated cell root is what bind receives.
        View root = inflater.inflate(R.layout.appwidget_calendar_holiday_card_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run as calendar_day_bg_img, calendar_day_tv, calendar_lunar_tv; a cell lacking only
     * the lunar text passes two checks and reports calendar_lunar_tv.
     */
    public static AppwidgetCalendarHolidayCardCellBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.calendar_day_bg_img;
            ImageView calendarDayBgImg = rootView.findViewById(id);
            if (calendarDayBgImg == null) {
                break missingId;
            }

            id = R.id.calendar_day_tv;
            TextView calendarDayTv = rootView.findViewById(id);
            if (calendarDayTv == null) {
                break missingId;
            }

            id = R.id.calendar_lunar_tv;
            TextView calendarLunarTv = rootView.findViewById(id);
            if (calendarLunarTv == null) {
                break missingId;
            }

            // parentLayout is the root itself, so a root that is not a FrameLayout throws
            // ClassCastException here, after all three lookups pass.
            FrameLayout parentLayout = (FrameLayout) rootView;

            return new AppwidgetCalendarHolidayCardCellBinding((FrameLayout) rootView,
                    calendarDayBgImg, calendarDayTv, calendarLunarTv, parentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
