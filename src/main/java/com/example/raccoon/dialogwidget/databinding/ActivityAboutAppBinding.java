/*
 * Gives typed access to the views of the activity_about_app layout, whose root must be a
 * LinearLayout. The inflate overloads build the layout, optionally add it to a parent, and hand
 * the root to bind. bind looks up each required child in a fixed order and stores them in final
 * fields. The first child not found stops the lookup and surfaces as a NullPointerException naming
 * that resource id, so a binding is only ever built with every child present.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutAppBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView appIcon1Layout;

    public final CardView appIcon2Layout;

    public final TextView appTitle1Tv;

    public final TextView appTitle2Tv;

    public final ImageView backImg;

    public final FrameLayout openSourceLayout;

    public final TextView ourStoryTv;

    public final FrameLayout privacyPolicyLayout;

    public final LinearLayout topLayout;

    public final FrameLayout userAgreementLayout;

    private ActivityAboutAppBinding(LinearLayout rootView, CardView appIcon1Layout,
                                    CardView appIcon2Layout, TextView appTitle1Tv, TextView appTitle2Tv,
                                    ImageView backImg, FrameLayout openSourceLayout, TextView ourStoryTv,
                                    FrameLayout privacyPolicyLayout, LinearLayout topLayout,
                                    FrameLayout userAgreementLayout) {
        this.rootView = rootView;
        this.appIcon1Layout = appIcon1Layout;
        this.appIcon2Layout = appIcon2Layout;
        this.appTitle1Tv = appTitle1Tv;
        this.appTitle2Tv = appTitle2Tv;
        this.backImg = backImg;
        this.openSourceLayout = openSourceLayout;
        this.ourStoryTv = ourStoryTv;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.topLayout = topLayout;
        this.userAgreementLayout = userAgreementLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root view gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. With a non-null parent, the root still gets layout params generated from its
        // XML attributes.
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        // Attaching is done by hand afterwards. Passing true with a null parent fails in addView
        // with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutAppBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the child that was
        // missing.
        int id;
        // Labelled block: each break skips the return and falls through to the error path below
        // it.
        missingId: {
            // Lookups run in field order, so only the first missing id is reported even if several
            // are absent.
            id = R.id.app_icon_1_layout;
            CardView appIcon1Layout = rootView.findViewById(id);
            if (appIcon1Layout == null) {
                break missingId;
            }

            id = R.id.app_icon_2_layout;
            CardView appIcon2Layout = rootView.findViewById(id);
            if (appIcon2Layout == null) {
                break missingId;
            }

            id = R.id.app_title_1_tv;
            TextView appTitle1Tv = rootView.findViewById(id);
            if (appTitle1Tv == null) {
                break missingId;
            }

            id = R.id.app_title_2_tv;
            TextView appTitle2Tv = rootView.findViewById(id);
            if (appTitle2Tv == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.open_source_layout;
            FrameLayout openSourceLayout = rootView.findViewById(id);
            if (openSourceLayout == null) {
                break missingId;
            }

            id = R.id.our_story_tv;
            TextView ourStoryTv = rootView.findViewById(id);
            if (ourStoryTv == null) {
                break missingId;
            }

            id = R.id.privacy_policy_layout;
            FrameLayout privacyPolicyLayout = rootView.findViewById(id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.user_agreement_layout;
            FrameLayout userAgreementLayout = rootView.findViewById(id);
            if (userAgreementLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ActivityAboutAppBinding((LinearLayout) rootView, appIcon1Layout,
                    appIcon2Layout, appTitle1Tv, appTitle2Tv, backImg, openSourceLayout, ourStoryTv,
                    privacyPolicyLayout, topLayout, userAgreementLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example an
        // entry ending id/back_img when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
