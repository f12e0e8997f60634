/*
 * Wraps one inflated layout tree and exposes a fixed set of its views as public final fields, so
 * callers reach each view without searching the tree themselves. Control runs from either inflate
 * overload into bind. bind looks up one ID after another under the given root and stops at the
 * first ID it cannot find, throwing an exception that names that resource. Only when every lookup
 * succeeds does bind call the private constructor, which copies each reference into its field.
 * Apart from those references an instance holds no state, and getRoot hands back the same root
 * that bind received.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. Instances can be
 * created only through inflate or bind, because the constructor is private.
 */
public final class AppwidgetMihoyoGenshinDailyNoteBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to RelativeLayout. It is the same object that
     * parentLayout holds, so the two can be used interchangeably.
     */
    private final RelativeLayout rootView;

    /**
     * Each public view field below is non-null on any constructed instance, because bind throws
     * before construction if any lookup returns null. Callers therefore need no null checks.
     */
    public final FrameLayout bgLayout;

    /**
     * block1, block2 and block3 come from the IDs block_1, block_2 and block_3. They are bound
     * independently, and imgBlock1 to imgBlock3 form a separately looked-up set with matching
     * numbers.
     */
    public final LinearLayout block1;

    public final LinearLayout block2;

    public final LinearLayout block3;

    public final TextView currentHomeCoin;

    public final TextView currentResin;

    public final TextView expeditionDescTv;

    /**
     * expeditionImg1 to expeditionImg5 form five numbered slots that parallel expeditionImgBg1 to
     * expeditionImgBg5 and expeditionRemainedTime1 to expeditionRemainedTime5. The binding fixes
     * the slot count at five, so code that fills them by index must stay within 1 to 5.
     */
    public final ImageView expeditionImg1;

    public final ImageView expeditionImg2;

    public final ImageView expeditionImg3;

    public final ImageView expeditionImg4;

    public final ImageView expeditionImg5;

    /**
     * Background image views with the same numbering as expeditionImg1 to expeditionImg5, looked
     * up from IDs of the form expedition_img_bg_N.
     */
    public final ImageView expeditionImgBg1;

    public final ImageView expeditionImgBg2;

    public final ImageView expeditionImgBg3;

    public final ImageView expeditionImgBg4;

    public final ImageView expeditionImgBg5;

    public final TextView expeditionName;

    /**
     * Text views bound from expedition_remained_time_1 to expedition_remained_time_5. Each one
     * matches the expedition image slot of the same number.
     */
    public final TextView expeditionRemainedTime1;

    public final TextView expeditionRemainedTime2;

    public final TextView expeditionRemainedTime3;

    public final TextView expeditionRemainedTime4;

    public final TextView expeditionRemainedTime5;

    public final TextView expeditionTips;

    public final TextView homeCoinName;

    public final TextView homeCoinSplit;

    public final TextView homeCoinTime;

    /**
     * imgBlock1 to imgBlock3 and imgBlockTips are looked up from the IDs img_block_1 to
     * img_block_3 and img_block_tips respectively.
     */
    public final ImageView imgBlock1;

    public final ImageView imgBlock2;

    public final ImageView imgBlock3;

    public final ImageView imgBlockTips;

    public final TextView level;

    public final TextView maxHomeCoin;

    public final TextView maxResin;

    public final TextView nick;

    /**
     * Not found by ID: bind assigns the root view itself here. It is therefore always the same
     * object that getRoot returns.
     */
    public final RelativeLayout parentLayout;

    public final LinearLayout refresh;

    public final ImageView refreshBtn;

    public final TextView resinDiscountDescTv;

    public final TextView resinDiscountName;

    public final TextView resinName;

    public final TextView resinSplit;

    public final TextView resinTime;

    /**
     * shape1 to shape5 are five ImageViews bound from the IDs shape1 to shape5. Unlike the other
     * numbered sets, these IDs have no underscore before the digit.
     */
    public final ImageView shape1;

    public final ImageView shape2;

    public final ImageView shape3;

    public final ImageView shape4;

    public final ImageView shape5;

    public final TextView taskDescTv;

    public final TextView taskName;

    public final TextView tipsTv;

    /**
     * toolbar is typed RelativeLayout, unlike the LinearLayout containers such as refresh and the
     * wrap fields. If the layout declares a different type for that ID, bind fails with a
     * ClassCastException.
     */
    public final RelativeLayout toolbar;

    public final TextView transformerDestTv;

    public final TextView transformerName;

    public final TextView updateTime;

    /**
     * wrapData, wrapExpeditionImages and wrapExpeditionInfo are LinearLayouts, while
     * wrapExpeditionTips and wrapTips are RelativeLayouts. The field types must match the view
     * types in the layout for bind to succeed.
     */
    public final LinearLayout wrapData;

    public final LinearLayout wrapExpeditionImages;

    public final LinearLayout wrapExpeditionInfo;

    public final RelativeLayout wrapExpeditionTips;

    public final RelativeLayout wrapTips;

    /**
     * Private so that bind is the only path to an instance, which guarantees that every argument
     * was null-checked first. The root is passed twice, as rootView and as parentLayout.
     */
    private AppwidgetMihoyoGenshinDailyNoteBinding(RelativeLayout rootView,
                                                   FrameLayout bgLayout, LinearLayout block1,
                                                   LinearLayout block2, LinearLayout block3,
                                                   TextView currentHomeCoin,
                                                   TextView currentResin,
                                                   TextView expeditionDescTv, ImageView expeditionImg1,
                                                   ImageView expeditionImg2,
                                                   ImageView expeditionImg3, ImageView expeditionImg4,
                                                   ImageView expeditionImg5,
                                                   ImageView expeditionImgBg1, ImageView expeditionImgBg2,
                                                   ImageView expeditionImgBg3, ImageView expeditionImgBg4,
                                                   ImageView expeditionImgBg5,
                                                   TextView expeditionName,
                                                   TextView expeditionRemainedTime1,
                                                   TextView expeditionRemainedTime2,
                                                   TextView expeditionRemainedTime3,
                                                   TextView expeditionRemainedTime4,
                                                   TextView expeditionRemainedTime5,
                                                   TextView expeditionTips,
                                                   TextView homeCoinName, TextView homeCoinSplit,
                                                   TextView homeCoinTime, ImageView imgBlock1,
                                                   ImageView imgBlock2, ImageView imgBlock3,
                                                   ImageView imgBlockTips, TextView level,
                                                   TextView maxHomeCoin, TextView maxResin,
                                                   TextView nick, RelativeLayout parentLayout,
                                                   LinearLayout refresh, ImageView refreshBtn,
                                                   TextView resinDiscountDescTv,
                                                   TextView resinDiscountName, TextView resinName,
                                                   TextView resinSplit, TextView resinTime,
                                                   ImageView shape1, ImageView shape2,
                                                   ImageView shape3, ImageView shape4,
                                                   ImageView shape5, TextView taskDescTv,
                                                   TextView taskName, TextView tipsTv,
                                                   RelativeLayout toolbar,
                                                   TextView transformerDestTv,
                                                   TextView transformerName, TextView updateTime,
                                                   LinearLayout wrapData,
                                                   LinearLayout wrapExpeditionImages,
                                                   LinearLayout wrapExpeditionInfo,
                                                   RelativeLayout wrapExpeditionTips,
                                                   RelativeLayout wrapTips) {
        // Many parameters share a type, such as the dozens of TextViews. Swapping two arguments in
        // the call from bind would still compile but would wire a field to the wrong view, so the
        // argument order there must match this parameter list exactly.
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.currentHomeCoin = currentHomeCoin;
        this.currentResin = currentResin;
        this.expeditionDescTv = expeditionDescTv;
        this.expeditionImg1 = expeditionImg1;
        this.expeditionImg2 = expeditionImg2;
        this.expeditionImg3 = expeditionImg3;
        this.expeditionImg4 = expeditionImg4;
        this.expeditionImg5 = expeditionImg5;
        this.expeditionImgBg1 = expeditionImgBg1;
        this.expeditionImgBg2 = expeditionImgBg2;
        this.expeditionImgBg3 = expeditionImgBg3;
        this.expeditionImgBg4 = expeditionImgBg4;
        this.expeditionImgBg5 = expeditionImgBg5;
        this.expeditionName = expeditionName;
        this.expeditionRemainedTime1 = expeditionRemainedTime1;
        this.expeditionRemainedTime2 = expeditionRemainedTime2;
        this.expeditionRemainedTime3 = expeditionRemainedTime3;
        this.expeditionRemainedTime4 = expeditionRemainedTime4;
        this.expeditionRemainedTime5 = expeditionRemainedTime5;
        this.expeditionTips = expeditionTips;
        this.homeCoinName = homeCoinName;
        this.homeCoinSplit = homeCoinSplit;
        this.homeCoinTime = homeCoinTime;
        this.imgBlock1 = imgBlock1;
        this.imgBlock2 = imgBlock2;
        this.imgBlock3 = imgBlock3;
        this.imgBlockTips = imgBlockTips;
        this.level = level;
        this.maxHomeCoin = maxHomeCoin;
        this.maxResin = maxResin;
        this.nick = nick;
        this.parentLayout = parentLayout;
        this.refresh = refresh;
        this.refreshBtn = refreshBtn;
        this.resinDiscountDescTv = resinDiscountDescTv;
        this.resinDiscountName = resinDiscountName;
        this.resinName = resinName;
        this.resinSplit = resinSplit;
        this.resinTime = resinTime;
        this.shape1 = shape1;
        this.shape2 = shape2;
        this.shape3 = shape3;
        this.shape4 = shape4;
        this.shape5 = shape5;
        this.taskDescTv = taskDescTv;
        this.taskName = taskName;
        this.tipsTv = tipsTv;
        this.toolbar = toolbar;
        this.transformerDestTv = transformerDestTv;
        this.transformerName = transformerName;
        this.updateTime = updateTime;
        this.wrapData = wrapData;
        this.wrapExpeditionImages = wrapExpeditionImages;
        this.wrapExpeditionInfo = wrapExpeditionInfo;
        this.wrapExpeditionTips = wrapExpeditionTips;
        this.wrapTips = wrapTips;
    }

    /**
     * Passes a null parent and false. The root therefore gets no LayoutParams generated from a
     * container, and the layout_ attributes on the root element are not applied until some caller
     * adds the view to a parent.
     */
    public static AppwidgetMihoyoGenshinDailyNoteBinding inflate(LayoutInflater inflater) {
        return AppwidgetMihoyoGenshinDailyNoteBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but always with attachToRoot false, then adds the view manually when
     * attachToParent is true. Precondition: parent must be non-null whenever attachToParent is
     * true, because addView is called on it directly.
     */
    public static AppwidgetMihoyoGenshinDailyNoteBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent) {
        // Passing parent while attaching false lets the inflater build LayoutParams suited to the
        // parent's type. The call also returns the inflated root itself rather than the parent,
        // which is the view that bind must receive.
        View root = inflater.inflate(R.layout.appwidget_mihoyo_genshin_daily_note, parent, false);
        if (attachToParent) {
            // Adding the view before bind has no effect on the lookups, because bind searches only
            // below root.
            parent.addView(root);
        }
        // Any missing view or wrong type surfaces here as an exception. In the attachToParent case
        // the root has already been added to parent by then.
        return AppwidgetMihoyoGenshinDailyNoteBinding.bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout that contains every listed ID, with each
     * view of the declared type. A view found under an ID but of another type fails the implicit
     * cast at its assignment with a ClassCastException, not with the missing-ID message.
     */
    public static AppwidgetMihoyoGenshinDailyNoteBinding bind(View rootView) {
        // Always holds the ID most recently tried. When a lookup breaks out of the block, it still
        // names the view that was absent, which the code after the block reports.
        int id;
        // Labelled block. Every failed lookup breaks out of it, jumping past the return to the
        // exception code, so the lookups need neither nested ifs nor a flag.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null, so only that ID is
            // reported. For example, if both block_2 and nick are absent, the message names
            // block_2 and nick is never tried.
            id = R.id.bg_layout;
            FrameLayout bgLayout = rootView.findViewById(id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.block_1;
            LinearLayout block1 = rootView.findViewById(id);
            if (block1 == null) {
                break missingId;
            }

            id = R.id.block_2;
            LinearLayout block2 = rootView.findViewById(id);
            if (block2 == null) {
                break missingId;
            }

            id = R.id.block_3;
            LinearLayout block3 = rootView.findViewById(id);
            if (block3 == null) {
                break missingId;
            }

            id = R.id.current_home_coin;
            TextView currentHomeCoin = rootView.findViewById(id);
            if (currentHomeCoin == null) {
                break missingId;
            }

            id = R.id.current_resin;
            TextView currentResin = rootView.findViewById(id);
            if (currentResin == null) {
                break missingId;
            }

            id = R.id.expedition_desc_tv;
            TextView expeditionDescTv = rootView.findViewById(id);
            if (expeditionDescTv == null) {
                break missingId;
            }

            // The five expedition image lookups must all succeed. A layout with only four such
            // slots fails here at expedition_img_5 instead of binding a partial set.
            id = R.id.expedition_img_1;
            ImageView expeditionImg1 = rootView.findViewById(id);
            if (expeditionImg1 == null) {
                break missingId;
            }

            id = R.id.expedition_img_2;
            ImageView expeditionImg2 = rootView.findViewById(id);
            if (expeditionImg2 == null) {
                break missingId;
            }

            id = R.id.expedition_img_3;
            ImageView expeditionImg3 = rootView.findViewById(id);
            if (expeditionImg3 == null) {
                break missingId;
            }

            id = R.id.expedition_img_4;
            ImageView expeditionImg4 = rootView.findViewById(id);
            if (expeditionImg4 == null) {
                break missingId;
            }

            id = R.id.expedition_img_5;
            ImageView expeditionImg5 = rootView.findViewById(id);
            if (expeditionImg5 == null) {
                break missingId;
            }

            id = R.id.expedition_img_bg_1;
            ImageView expeditionImgBg1 = rootView.findViewById(id);
            if (expeditionImgBg1 == null) {
                break missingId;
            }

            id = R.id.expedition_img_bg_2;
            ImageView expeditionImgBg2 = rootView.findViewById(id);
            if (expeditionImgBg2 == null) {
                break missingId;
            }

            id = R.id.expedition_img_bg_3;
            ImageView expeditionImgBg3 = rootView.findViewById(id);
            if (expeditionImgBg3 == null) {
                break missingId;
            }

            id = R.id.expedition_img_bg_4;
            ImageView expeditionImgBg4 = rootView.findViewById(id);
            if (expeditionImgBg4 == null) {
                break missingId;
            }

            id = R.id.expedition_img_bg_5;
            ImageView expeditionImgBg5 = rootView.findViewById(id);
            if (expeditionImgBg5 == null) {
                break missingId;
            }

            id = R.id.expedition_name;
            TextView expeditionName = rootView.findViewById(id);
            if (expeditionName == null) {
                break missingId;
            }

            id = R.id.expedition_remained_time_1;
            TextView expeditionRemainedTime1 = rootView.findViewById(id);
            if (expeditionRemainedTime1 == null) {
                break missingId;
            }

            id = R.id.expedition_remained_time_2;
            TextView expeditionRemainedTime2 = rootView.findViewById(id);
            if (expeditionRemainedTime2 == null) {
                break missingId;
            }

            id = R.id.expedition_remained_time_3;
            TextView expeditionRemainedTime3 = rootView.findViewById(id);
            if (expeditionRemainedTime3 == null) {
                break missingId;
            }

            id = R.id.expedition_remained_time_4;
            TextView expeditionRemainedTime4 = rootView.findViewById(id);
            if (expeditionRemainedTime4 == null) {
                break missingId;
            }

            id = R.id.expedition_remained_time_5;
            TextView expeditionRemainedTime5 = rootView.findViewById(id);
            if (expeditionRemainedTime5 == null) {
                break missingId;
            }

            // From here to nick, the lookups are single views with no numbering, each checked for
            // null in the same way as the ones before.
            id = R.id.expedition_tips;
            TextView expeditionTips = rootView.findViewById(id);
            if (expeditionTips == null) {
                break missingId;
            }

            id = R.id.home_coin_name;
            TextView homeCoinName = rootView.findViewById(id);
            if (homeCoinName == null) {
                break missingId;
            }

            id = R.id.home_coin_split;
            TextView homeCoinSplit = rootView.findViewById(id);
            if (homeCoinSplit == null) {
                break missingId;
            }

            id = R.id.home_coin_time;
            TextView homeCoinTime = rootView.findViewById(id);
            if (homeCoinTime == null) {
                break missingId;
            }

            id = R.id.img_block_1;
            ImageView imgBlock1 = rootView.findViewById(id);
            if (imgBlock1 == null) {
                break missingId;
            }

            id = R.id.img_block_2;
            ImageView imgBlock2 = rootView.findViewById(id);
            if (imgBlock2 == null) {
                break missingId;
            }

            id = R.id.img_block_3;
            ImageView imgBlock3 = rootView.findViewById(id);
            if (imgBlock3 == null) {
                break missingId;
            }

            id = R.id.img_block_tips;
            ImageView imgBlockTips = rootView.findViewById(id);
            if (imgBlockTips == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = rootView.findViewById(id);
            if (level == null) {
                break missingId;
            }

            id = R.id.max_home_coin;
            TextView maxHomeCoin = rootView.findViewById(id);
            if (maxHomeCoin == null) {
                break missingId;
            }

            id = R.id.max_resin;
            TextView maxResin = rootView.findViewById(id);
            if (maxResin == null) {
                break missingId;
            }

            id = R.id.nick;
            TextView nick = rootView.findViewById(id);
            if (nick == null) {
                break missingId;
            }

            // Not looked up and not null-checked: the root itself is cast. A non-RelativeLayout
            // root throws ClassCastException here, but only after the earlier lookups have all
            // passed, so a missing earlier view is reported first.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.refresh;
            LinearLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.refresh_btn;
            ImageView refreshBtn = rootView.findViewById(id);
            if (refreshBtn == null) {
                break missingId;
            }

            id = R.id.resin_discount_desc_tv;
            TextView resinDiscountDescTv = rootView.findViewById(id);
            if (resinDiscountDescTv == null) {
                break missingId;
            }

            id = R.id.resin_discount_name;
            TextView resinDiscountName = rootView.findViewById(id);
            if (resinDiscountName == null) {
                break missingId;
            }

            id = R.id.resin_name;
            TextView resinName = rootView.findViewById(id);
            if (resinName == null) {
                break missingId;
            }

            id = R.id.resin_split;
            TextView resinSplit = rootView.findViewById(id);
            if (resinSplit == null) {
                break missingId;
            }

            id = R.id.resin_time;
            TextView resinTime = rootView.findViewById(id);
            if (resinTime == null) {
                break missingId;
            }

            // These IDs are shape1 to shape5, without an underscore. Renaming them in the layout
            // to match the expedition_img_N pattern would make this lookup fail.
            id = R.id.shape1;
            ImageView shape1 = rootView.findViewById(id);
            if (shape1 == null) {
                break missingId;
            }

            id = R.id.shape2;
            ImageView shape2 = rootView.findViewById(id);
            if (shape2 == null) {
                break missingId;
            }

            id = R.id.shape3;
            ImageView shape3 = rootView.findViewById(id);
            if (shape3 == null) {
                break missingId;
            }

            id = R.id.shape4;
            ImageView shape4 = rootView.findViewById(id);
            if (shape4 == null) {
                break missingId;
            }

            id = R.id.shape5;
            ImageView shape5 = rootView.findViewById(id);
            if (shape5 == null) {
                break missingId;
            }

            id = R.id.task_desc_tv;
            TextView taskDescTv = rootView.findViewById(id);
            if (taskDescTv == null) {
                break missingId;
            }

            id = R.id.task_name;
            TextView taskName = rootView.findViewById(id);
            if (taskName == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = rootView.findViewById(id);
            if (tipsTv == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens here. A toolbar declared as another view type in
            // the layout throws ClassCastException even though the ID exists.
            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transformer_dest_tv;
            TextView transformerDestTv = rootView.findViewById(id);
            if (transformerDestTv == null) {
                break missingId;
            }

            id = R.id.transformer_name;
            TextView transformerName = rootView.findViewById(id);
            if (transformerName == null) {
                break missingId;
            }

            id = R.id.update_time;
            TextView updateTime = rootView.findViewById(id);
            if (updateTime == null) {
                break missingId;
            }

            id = R.id.wrap_data;
            LinearLayout wrapData = rootView.findViewById(id);
            if (wrapData == null) {
                break missingId;
            }

            id = R.id.wrap_expedition_images;
            LinearLayout wrapExpeditionImages = rootView.findViewById(id);
            if (wrapExpeditionImages == null) {
                break missingId;
            }

            id = R.id.wrap_expedition_info;
            LinearLayout wrapExpeditionInfo = rootView.findViewById(id);
            if (wrapExpeditionInfo == null) {
                break missingId;
            }

            id = R.id.wrap_expedition_tips;
            RelativeLayout wrapExpeditionTips = rootView.findViewById(id);
            if (wrapExpeditionTips == null) {
                break missingId;
            }

            // Last lookup. If wrap_tips alone is missing, every earlier view has been found but no
            // instance is built, and the exception names wrap_tips.
            id = R.id.wrap_tips;
            RelativeLayout wrapTips = rootView.findViewById(id);
            if (wrapTips == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The root is cast again for the
            // rootView parameter and is also passed separately as parentLayout.
            return new AppwidgetMihoyoGenshinDailyNoteBinding((RelativeLayout) rootView, bgLayout,
                    block1, block2, block3, currentHomeCoin, currentResin, expeditionDescTv,
                    expeditionImg1, expeditionImg2, expeditionImg3, expeditionImg4, expeditionImg5,
                    expeditionImgBg1, expeditionImgBg2, expeditionImgBg3, expeditionImgBg4,
                    expeditionImgBg5, expeditionName, expeditionRemainedTime1, expeditionRemainedTime2,
                    expeditionRemainedTime3, expeditionRemainedTime4, expeditionRemainedTime5,
                    expeditionTips, homeCoinName, homeCoinSplit, homeCoinTime, imgBlock1, imgBlock2,
                    imgBlock3, imgBlockTips, level, maxHomeCoin, maxResin, nick, parentLayout, refresh,
                    refreshBtn, resinDiscountDescTv, resinDiscountName, resinName, resinSplit, resinTime,
                    shape1, shape2, shape3, shape4, shape5, taskDescTv, taskName, tipsTv, toolbar,
                    transformerDestTv, transformerName, updateTime, wrapData, wrapExpeditionImages,
                    wrapExpeditionInfo, wrapExpeditionTips, wrapTips);
        }
        // Only reached through a break, so id is the missing view's ID. getResourceName returns
        // the name in package:type/entry form, so a missing wrap_tips yields a name ending in
        // id/wrap_tips.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding throws rather than returning null, so callers never receive a partially
        // bound instance. The message is the fixed prefix followed by the resource name from the
        // line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Part of the ViewBinding contract. It returns the RelativeLayout stored by the constructor,
     * the same object as parentLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
