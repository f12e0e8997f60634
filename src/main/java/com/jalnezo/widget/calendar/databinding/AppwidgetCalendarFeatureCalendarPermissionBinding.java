/*
 * Binds the calendar permission feature row, a LinearLayout root holding a permission entry frame
 * and a title text. inflate builds the tree and calls bind, which finds both children by ID or
 * throws naming the first one absent.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class AppwidgetCalendarFeatureCalendarPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout entryPermission;

    public final TextView featureTitleTv;

    private AppwidgetCalendarFeatureCalendarPermissionBinding(LinearLayout rootView,
            FrameLayout entryPermission, TextView featureTitleTv) {
        this.rootView = rootView;
        this.entryPermission = entryPermission;
        this.featureTitleTv = featureTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppwidgetCalendarFeatureCalendarPermissionBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetCalendarFeatureCalendarPermissionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the inflated root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.appwidget_calendar_feature_calendar_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetCalendarFeatureCalendarPermissionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.entry_permission;
            FrameLayout entryPermission = rootView.findViewById(id);
            if (entryPermission == null) {
                break missingId;
            }

            id = R.id.feature_title_tv;
            TextView featureTitleTv = rootView.findViewById(id);
            if (featureTitleTv == null) {
                break missingId;
            }

            // This binding keeps no parentLayout field; the root is cast only in this call, after
            // both lookups succeed, so a wrong root type surfaces here as a ClassCastException.
            return new AppwidgetCalendarFeatureCalendarPermissionBinding((LinearLayout) rootView,
                    entryPermission, featureTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
