/*
 * Wraps the views of the 2x1 music layouts for a widget whose views are set remotely. Every layout
 * variant is expected to use these ids. The constructor makes one wrapper per id: a Positioned
 * container, image views for the background, album frame, album and buttons, and text views for
 * the title and tips. It puts each wrapper into viewMap under the id it wraps, so a layout missing
 * one of these ids would leave a wrapper that has no view. getHolder hands back the
 * WidgetViewHelper that all the wrappers share.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

/**
 * View wrappers of the 2x1 Xiaomi-style music layouts (all six variants share these ids), kept by
 * view id in viewMap.
 */
public class MusicPlayerViews implements HolderProvider {
    /**
     * The one WidgetViewHelper every wrapper writes through.
     */
    public final WidgetViewHelper holder;
    /**
     * Keyed by view id; each put uses the same id the wrapper was created with.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();
    public final PositionedFeature parentLayout;
    public final RemoteImageView musicBgImg;
    public final RemoteImageView albumBg;
    public final RemoteImageView album;
    public final AppNameTextView title;
    public final AppNameTextView tips;
    /**
     * play_bg is a separate image behind play_btn, so the two can be styled apart.
     */
    public final RemoteImageView playBg;
    public final RemoteImageView playBtn;
    public final RemoteImageView nextBtn;

    public MusicPlayerViews(WidgetViewHelper holder) {
        this.holder = holder;
        // The root container is wrapped as a PositionedFeature, not as an image.
        parentLayout = new PositionedFeature(holder, R.id.parent_layout);
        viewMap.put(R.id.parent_layout, parentLayout);
        musicBgImg = new RemoteImageView(holder, R.id.music_bg_img);
        viewMap.put(R.id.music_bg_img, musicBgImg);
        albumBg = new RemoteImageView(holder, R.id.album_bg);
        viewMap.put(R.id.album_bg, albumBg);
        album = new RemoteImageView(holder, R.id.album);
        viewMap.put(R.id.album, album);
        title = new AppNameTextView(holder, R.id.title);
        viewMap.put(R.id.title, title);
        tips = new AppNameTextView(holder, R.id.tips);
        viewMap.put(R.id.tips, tips);
        playBg = new RemoteImageView(holder, R.id.play_bg);
        viewMap.put(R.id.play_bg, playBg);
        playBtn = new RemoteImageView(holder, R.id.play_btn);
        viewMap.put(R.id.play_btn, playBtn);
        nextBtn = new RemoteImageView(holder, R.id.next_btn);
        viewMap.put(R.id.next_btn, nextBtn);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return holder;
    }
}
