/*
 * Binds one day cell of the 2x2 calendar, a FrameLayout holding a background image and a day text.
 * bind finds both children by ID and returns an instance only if both exist, otherwise throwing
 * with the missing ID's name.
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

public final class AppwidgetCalendarApple2x2CellBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView calendarDayBgImg;

    public final TextView calendarDayTv;

    public final FrameLayout parentLayout;

    private AppwidgetCalendarApple2x2CellBinding(FrameLayout rootView,
            ImageView calendarDayBgImg, TextView calendarDayTv,
            FrameLayout parentLayout) {
        this.rootView = rootView;
        this.calendarDayBgImg = calendarDayBgImg;
        this.calendarDayTv = calendarDayTv;
        this.parentLayout = parentLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCalendarApple2x2CellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCalendarApple2x2CellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The cell is inflated unattached so the returned view is the cell root that bind expects.
        View root = inflater.inflate(R.layout.appwidget_calendar_apple_2x2_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks calendar_day_bg_img first, then calendar_day_tv; if both are missing, only
     * calendar_day_bg_img is named.
     */
    public static AppwidgetCalendarApple2x2CellBinding bind(View rootView) {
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

            // The root doubles as parentLayout; a root that is not a FrameLayout throws
            // ClassCastException here, after both lookups succeed.
            FrameLayout parentLayout = (FrameLayout) rootView;

            return new AppwidgetCalendarApple2x2CellBinding((FrameLayout) rootView, calendarDayBgImg,
                    calendarDayTv, parentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
