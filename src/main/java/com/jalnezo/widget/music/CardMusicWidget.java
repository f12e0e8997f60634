/*
 * Builds a static preview View of a card music widget from sample content, without reading any
 * live playback. It first writes a background radius of 0 into the renderer's options and reads
 * the square-shape and gravity options. It then fills a preview layout through a chain of view
 * features stored in a map keyed by view id, and nests a RenderContext into the background layout.
 * Title, buttons and icon are tinted with the renderer's size field, and a bundled album image is
 * loaded through Glide. Finally the remote views are turned into a real View.
 */
package com.jalnezo.widget.music;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import unnamed.WidgetMeta;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.MusicFeatureFragment;
import unnamed.SquareFeature;
import unnamed.RemoteImageView;
import unnamed.SquareGravityFeature2;
import unnamed.PositionedFeature;
import unnamed.BgRadiusFeature;
import unnamed.AppNameTextView;
import com.bumptech.glide.Glide;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.RenderContext;
import unnamed.KeyboardUtils;

@WidgetMeta(widgetId = 60, previewWidth = 4, previewHeight = 2, needWidth = 2, needHeight = 2,
        searchId = 1060,
        widgetName = "音乐小部件#4", widgetDescription = "")

@FeatureRegistration(MusicFeatureFragment.class)


public class CardMusicWidget extends MusicWidget {
    public CardMusicWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.appwidget_music_card;
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        // The radius is written into options before RenderContext is built from the same renderer,
        // so anything RenderContext reads from those options sees 0.
        BgRadiusFeature.writeBgRadius(renderer.options,0);
        boolean isSquare = SquareFeature.getSquareShape(renderer.options,false);
        // Gravity falls back to 1 when the option is unset; it is applied to the root layout
        // below.
        int squareGravity = SquareGravityFeature2.getSquareGravity(renderer.options,1);
        RenderContext renderContext = new RenderContext(this,renderer,false,true);
        renderContext.imageView.resetColor(renderer);
        WidgetViewHelper uiContext = new WidgetViewHelper(this, R.layout.appwidget_music_card_preview);

        // Features are stored by view id. Each helper call receives the id and feature of the view
        // before it, which chains parent, square, background, title area, icon, title and buttons
        // in order.
        HashMap<Integer,BasePositionedFeature> container = new HashMap<>();

        //根布局
        PositionedFeature parentLayout = new PositionedFeature(uiContext,R.id.parent_layout);
        //方形区域
        RemoteImageView squareView = LayoutHelpers.createImageView(R.id.parent_layout, container, parentLayout,uiContext,R.id.square);
        //背景布局
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, container, squareView,uiContext,R.id.bg_layout);
        container.put(R.id.bg_layout,bgLayout);
        //专辑图片 包含音乐专辑图片
        RemoteImageView albumArtImg = new RemoteImageView(uiContext,R.id.art_img);
        container.put(R.id.art_img,albumArtImg);

        //标题区域 标题区域包含 app图标 以及 音乐的标题等
        PositionedFeature appIconAndTitleLayout = new PositionedFeature(uiContext, R.id.app_icon_and_title_layout);

        //app图标
        RemoteImageView appIconImg = LayoutHelpers.createImageView(R.id.app_icon_and_title_layout, container, appIconAndTitleLayout,uiContext,R.id.app_icon_img);
        //音乐标题视图
        AppNameTextView musicTitleTv = LayoutHelpers.createTextView(R.id.app_icon_img,container,appIconImg,uiContext,R.id.music_title_tv);
        //上一个
        RemoteImageView preBtn = LayoutHelpers.createImageView(R.id.music_title_tv,container,musicTitleTv,uiContext,R.id.pre_btn);
        //播放按钮
        RemoteImageView playBtn = LayoutHelpers.createImageView(R.id.pre_btn,container,preBtn,uiContext,R.id.play_btn);
        //下一个
        RemoteImageView nextBtn = LayoutHelpers.createImageView(R.id.play_btn,container,playBtn,uiContext,R.id.next_btn);
        container.put(R.id.next_btn,nextBtn);
        // The background's children are cleared before the RenderContext is added, so the nested
        // views are not added on top of earlier ones.
        bgLayout.removeAllViews();

        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);
        parentLayout.setGravity(squareGravity);
        // When the square option is off, the square area uses GONE rather than INVISIBLE, so it
        // takes no space.
        squareView.setVisibility(isSquare?View.VISIBLE:View.GONE);

        // The renderer's size field supplies the single tint used for the title, the three buttons
        // and the app icon.
        int fontColor = renderer.size;
        //预览用的示例标题
        musicTitleTv.remoteViews.setTextViewText(musicTitleTv.viewId,"雨一直下 - 张宇");
        //设置字体的颜色
        musicTitleTv.setTextColor(fontColor);
        preBtn.setColorFilterValue(fontColor);
        // Alpha 255 keeps the tinted buttons fully opaque in the preview.
        preBtn.setImageAlpha(255);
        playBtn.setColorFilterValue(fontColor);
        playBtn.setImageAlpha(255);
        // The preview always shows the play icon, never pause.
        playBtn.setImageResource(R.drawable.appwidget_music_ic_round_play_circle_filled_24);
        nextBtn.setColorFilterValue(fontColor);
        nextBtn.setImageAlpha(255);
        // Previous, Play/Pause and Next in black or white, whichever stands apart from their buttons' tint.
        for (int word : new int[]{R.id.pre_word, R.id.play_word, R.id.next_word}) {
            uiContext.setTextColor(word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(fontColor)));
        }
        appIconImg.setImageResource(R.drawable.ic_baseline_music_note_24);
        appIconImg.setColorFilterValue(fontColor);
        appIconImg.setImageAlpha(255);

        //绑定专辑的图片
        try {
            // submit().get() blocks the calling thread until the 250×250 centre-cropped bitmap is
            // decoded.
            Bitmap albumBitmap =
                    Glide.with(context).asBitmap()
                            .load(R.drawable.appwidget_music_square_img_previvew_album).centerCrop()
                            .override(250, 250).submit().get();
            albumArtImg.setImageBitmap(albumBitmap);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // If decoding fails or is interrupted, a plain album drawable is shown instead.
            albumArtImg.setImageResource(R.drawable.appwidget_music_album);
        }
        // The parent is null, so the View is built with renderer.context and not attached to any
        // parent.
        return uiContext.apply(renderer.context, null);
    }
}
