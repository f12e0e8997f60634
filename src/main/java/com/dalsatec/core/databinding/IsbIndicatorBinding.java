/*
 * View binding for the isb_indicator layout: bind finds the arrow, the container and the progress
 * text under a LinearLayout root and keeps them as final fields. inflate builds the layout and
 * passes it to bind, so both paths share one set of checks and one error message.
 */
package com.dalsatec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.warkiz.widget.ArrowView;

import androidx.viewbinding.ViewBinding;

public final class IsbIndicatorBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ArrowView indicatorArrow;

    public final LinearLayout indicatorContainer;

    public final TextView isbProgress;

    private IsbIndicatorBinding(LinearLayout rootView, ArrowView indicatorArrow, LinearLayout indicatorContainer, TextView isbProgress) {
        this.rootView = rootView;
        this.indicatorArrow = indicatorArrow;
        this.indicatorContainer = indicatorContainer;
        this.isbProgress = isbProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IsbIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IsbIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adds to the parent only after a non-attaching inflate, so parent is needed only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.isb_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IsbIndicatorBinding bind(View rootView) {
        // id is set before each lookup, so when a view is missing the labeled block exits with id
        // holding the first absent view, and the later lookups are skipped.
        int id;
        missingId: {
            id = R.id.indicator_arrow;
            ArrowView indicatorArrow = rootView.findViewById(id);
            if (indicatorArrow == null) {
                break missingId;
            }
            id = R.id.indicator_container;
            LinearLayout indicatorContainer = rootView.findViewById(id);
            if (indicatorContainer == null) {
                break missingId;
            }
            id = R.id.isb_progress;
            TextView isbProgress = rootView.findViewById(id);
            if (isbProgress == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new IsbIndicatorBinding((LinearLayout) rootView, indicatorArrow,
                    indicatorContainer, isbProgress);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
