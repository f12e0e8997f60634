/*
 * Binds the activity_design layout, rooted at a ConstraintLayout, to typed fields for its toolbar,
 * preview wrappers, tips and login banner, menu buttons and progress bar. inflate builds the
 * layout detached, optionally adds it to a parent, and passes the root to bind. bind walks the
 * children in a fixed order, setting id before each required lookup, and the first null jumps out
 * of the labelled block to a NullPointerException naming that id. split_design is the one lookup
 * with no check, so splitDesign is the only field that can be null in a built binding.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDesignBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView backBtn;

    public final LinearLayout darkModeTipChip;

    public final ImageView designBg;

    public final TextView featureTitleTv;

    public final ImageView fullscreen;

    /**
     * The generic findViewById result is cast to this type on assignment. A view of another class
     * under load_progress therefore throws ClassCastException in bind rather than being reported
     * as missing.
     */
    public final ContentLoadingProgressBar loadProgress;

    public final TextView loginGo;

    public final FrameLayout loginTipsLayout;

    public final TextView menuActionBtn;

    public final ImageView menuMoreBtn;

    /**
     * May be null: bind stores whatever findViewById returns for split_design without a check, so
     * callers must test it before use.
     */
    public final View splitDesign;

    public final ImageView tipLayoutCloseImg;

    public final ImageView tipsIconImg;

    public final TextView titleTv;

    public final RelativeLayout toolbar;

    public final ImageView vipMark;

    public final TextView widgetId;

    public final FrameLayout wrapDesign;

    public final FrameLayout wrapExport;

    public final ConstraintLayout wrapHead;

    public final LinearLayout wrapMenuActionBtn;

    public final CardView wrapWidgetPreview;

    public final RelativeLayout wrapWrapWidgetPreview;

    /**
     * Parameter order must match the argument list in bind exactly. Many parameters share a type,
     * so a swap would still compile but bind the wrong view.
     */
    private ActivityDesignBinding(ConstraintLayout rootView, ImageView backBtn,
                                  LinearLayout darkModeTipChip, ImageView designBg, TextView featureTitleTv,
                                  ImageView fullscreen, ContentLoadingProgressBar loadProgress, TextView loginGo,
                                  FrameLayout loginTipsLayout, TextView menuActionBtn, ImageView menuMoreBtn,
                                  View splitDesign, ImageView tipLayoutCloseImg, ImageView tipsIconImg,
                                  TextView titleTv, RelativeLayout toolbar, ImageView vipMark, TextView widgetId,
                                  FrameLayout wrapDesign, FrameLayout wrapExport, ConstraintLayout wrapHead,
                                  LinearLayout wrapMenuActionBtn, CardView wrapWidgetPreview,
                                  RelativeLayout wrapWrapWidgetPreview) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.darkModeTipChip = darkModeTipChip;
        this.designBg = designBg;
        this.featureTitleTv = featureTitleTv;
        this.fullscreen = fullscreen;
        this.loadProgress = loadProgress;
        this.loginGo = loginGo;
        this.loginTipsLayout = loginTipsLayout;
        this.menuActionBtn = menuActionBtn;
        this.menuMoreBtn = menuMoreBtn;
        this.splitDesign = splitDesign;
        this.tipLayoutCloseImg = tipLayoutCloseImg;
        this.tipsIconImg = tipsIconImg;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.vipMark = vipMark;
        this.widgetId = widgetId;
        this.wrapDesign = wrapDesign;
        this.wrapExport = wrapExport;
        this.wrapHead = wrapHead;
        this.wrapMenuActionBtn = wrapMenuActionBtn;
        this.wrapWidgetPreview = wrapWidgetPreview;
        this.wrapWrapWidgetPreview = wrapWrapWidgetPreview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDesignBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityDesignBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is fixed to false, so the call returns the layout root, not the parent. A
        // supplied parent still determines the root's layout params.
        View root = inflater.inflate(R.layout.activity_design, parent, false);
        // Attaches by hand; passing true with a null parent throws a NullPointerException in
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDesignBinding bind(View rootView) {
        // Tracks the id being resolved so the error path can name it. It is left unchanged across
        // the optional split_design lookup.
        int id;
        // A break from any check leaves this block without building a binding.
        missingId: {
            // Lookups run top to bottom; with several ids absent, only the first one reached is
            // reported.
            id = R.id.back_btn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.dark_mode_tip_chip;
            LinearLayout darkModeTipChip = rootView.findViewById(id);
            if (darkModeTipChip == null) {
                break missingId;
            }

            id = R.id.design_bg;
            ImageView designBg = rootView.findViewById(id);
            if (designBg == null) {
                break missingId;
            }

            id = R.id.feature_title_tv;
            TextView featureTitleTv = rootView.findViewById(id);
            if (featureTitleTv == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.load_progress;
            ContentLoadingProgressBar loadProgress = rootView.findViewById(id);
            if (loadProgress == null) {
                break missingId;
            }

            id = R.id.login_go;
            TextView loginGo = rootView.findViewById(id);
            if (loginGo == null) {
                break missingId;
            }

            id = R.id.login_tips_layout;
            FrameLayout loginTipsLayout = rootView.findViewById(id);
            if (loginTipsLayout == null) {
                break missingId;
            }

            id = R.id.menu_action_btn;
            TextView menuActionBtn = rootView.findViewById(id);
            if (menuActionBtn == null) {
                break missingId;
            }

            id = R.id.menu_more_btn;
            ImageView menuMoreBtn = rootView.findViewById(id);
            if (menuMoreBtn == null) {
                break missingId;
            }

            // Optional view: a null result is accepted and passed straight to the constructor. id
            // is not set to this entry, so it can never appear in the error message.
            View splitDesign = rootView.findViewById(R.id.split_design);

            id = R.id.tip_layout_close_img;
            ImageView tipLayoutCloseImg = rootView.findViewById(id);
            if (tipLayoutCloseImg == null) {
                break missingId;
            }

            id = R.id.tips_icon_img;
            ImageView tipsIconImg = rootView.findViewById(id);
            if (tipsIconImg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vip_mark;
            ImageView vipMark = rootView.findViewById(id);
            if (vipMark == null) {
                break missingId;
            }

            id = R.id.widget_id;
            TextView widgetId = rootView.findViewById(id);
            if (widgetId == null) {
                break missingId;
            }

            id = R.id.wrap_design;
            FrameLayout wrapDesign = rootView.findViewById(id);
            if (wrapDesign == null) {
                break missingId;
            }

            id = R.id.wrap_export;
            FrameLayout wrapExport = rootView.findViewById(id);
            if (wrapExport == null) {
                break missingId;
            }

            id = R.id.wrap_head;
            ConstraintLayout wrapHead = rootView.findViewById(id);
            if (wrapHead == null) {
                break missingId;
            }

            id = R.id.wrap_menu_action_btn;
            LinearLayout wrapMenuActionBtn = rootView.findViewById(id);
            if (wrapMenuActionBtn == null) {
                break missingId;
            }

            id = R.id.wrap_widget_preview;
            CardView wrapWidgetPreview = rootView.findViewById(id);
            if (wrapWidgetPreview == null) {
                break missingId;
            }

            // The R field takes its spelling from the resource id, so this entry is camelCase
            // unlike the others.
            id = R.id.wrapWrapWidgetPreview;
            RelativeLayout wrapWrapWidgetPreview = rootView.findViewById(id);
            if (wrapWrapWidgetPreview == null) {
                break missingId;
            }

            // Twenty-four arguments in constructor order. The root cast throws ClassCastException
            // unless bind was given a ConstraintLayout.
            return new ActivityDesignBinding((ConstraintLayout) rootView, backBtn, darkModeTipChip,
                    designBg, featureTitleTv, fullscreen, loadProgress, loginGo, loginTipsLayout,
                    menuActionBtn, menuMoreBtn, splitDesign, tipLayoutCloseImg, tipsIconImg, titleTv,
                    toolbar, vipMark, widgetId, wrapDesign, wrapExport, wrapHead, wrapMenuActionBtn,
                    wrapWidgetPreview, wrapWrapWidgetPreview);
        }
        // Only reached by a break, when id holds the id of a required view whose lookup came back
        // null. getResourceName gives its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means no binding ever exists with a required field null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
