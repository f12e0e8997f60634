package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

/**
 * View wrappers of the style-5 music layout (appwidget_music_style_5): the title area
 * (parent_layout), the marquee container the title is added into, the background and app icons,
 * the album and the three player buttons.
 */
public class MusicViewGroup {
    /**
     * Wraps the views of a music layout for a widget whose views are set remotely, registering
     * each wrapper in viewMap under the id it wraps. titleArea wraps parent_layout, background
     * wraps marquee_layout, musicIcon wraps music_bg_img and appIcon wraps music_app_icon. The
     * album and the previous, play and next buttons follow. The class gives out no holder, so
     * callers use the WidgetViewHelper field and the map directly.
     */
    public final WidgetViewHelper remoteViews;
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();
    public final PositionedFeature titleArea;
    public final PositionedFeature background;
    public final RemoteImageView musicIcon;
    public final RemoteImageView appIcon;
    public final RemoteImageView albumArt;
    public final RemoteImageView prevButton;
    public final RemoteImageView playButton;
    public final RemoteImageView nextButton;

    public MusicViewGroup(WidgetViewHelper remoteViews) {
        this.remoteViews = remoteViews;
        titleArea = new PositionedFeature(remoteViews, R.id.parent_layout);
        viewMap.put(R.id.parent_layout, titleArea);
        // Despite the field name, this wrapper is bound to marquee_layout.
        background = new PositionedFeature(remoteViews, R.id.marquee_layout);
        viewMap.put(R.id.marquee_layout, background);
        // This field wraps music_bg_img, the background image of the layout.
        musicIcon = new RemoteImageView(remoteViews, R.id.music_bg_img);
        viewMap.put(R.id.music_bg_img, musicIcon);
        appIcon = new RemoteImageView(remoteViews, R.id.music_app_icon);
        viewMap.put(R.id.music_app_icon, appIcon);
        albumArt = new RemoteImageView(remoteViews, R.id.album);
        viewMap.put(R.id.album, albumArt);
        // The previous button's id is pre_btn.
        prevButton = new RemoteImageView(remoteViews, R.id.pre_btn);
        viewMap.put(R.id.pre_btn, prevButton);
        playButton = new RemoteImageView(remoteViews, R.id.play_btn);
        viewMap.put(R.id.play_btn, playButton);
        nextButton = new RemoteImageView(remoteViews, R.id.next_btn);
        viewMap.put(R.id.next_btn, nextButton);
    }
}
