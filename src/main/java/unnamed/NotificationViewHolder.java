/*
 * Creates the view features of a notification-style widget layout, each on the shared
 * WidgetViewHelper with its view id. Each feature is also put in viewMap under that id, so the
 * fields and the map refer to the same objects. The content text view comes from
 * LayoutHelpers.createTextView, which receives the map, the title feature and the helper.
 * getHolder returns the helper for HolderProvider callers.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class NotificationViewHolder implements HolderProvider {

    public final WidgetViewHelper holder;

    /**
     * With ? super BasePositionedFeature, any feature subtype can be put, but values read back are
     * typed only as Object.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();

    public PositionedFeature parentLayout;
    public AppNameTextView postTimeText;
    public PositionedFeature iconLayout;
    public RemoteImageView lineImg;
    public RemoteImageView roundImg;
    public RemoteImageView iconImg;
    public PositionedFeature contentLayout;
    public AppNameTextView titleText;
    public AppNameTextView contentText;


    /**
     * The map is keyed by view id, so the order of the put calls does not affect lookup, and a
     * repeated id would replace the earlier entry.
     */
    public NotificationViewHolder(WidgetViewHelper holder) {
        this.holder = holder;
        parentLayout = new PositionedFeature(holder,R.id.parent_layout);
        viewMap.put(R.id.parent_layout, parentLayout);

        postTimeText = new AppNameTextView(holder,R.id.notification_post_time_tv);
        viewMap.put(R.id.notification_post_time_tv, postTimeText);

        iconLayout = new PositionedFeature(holder,R.id.notification_icon_layout);
        viewMap.put(R.id.notification_icon_layout, iconLayout);


        lineImg = new RemoteImageView(holder,R.id.line_img);
        viewMap.put(R.id.line_img, lineImg);
        roundImg = new RemoteImageView(holder,R.id.round_img);
        viewMap.put(R.id.round_img, roundImg);
        iconImg = new RemoteImageView(holder,R.id.notification_icon_img);
        viewMap.put(R.id.notification_icon_img, iconImg);

        contentLayout = new PositionedFeature(holder,R.id.notification_content_layout);
        viewMap.put(R.id.notification_content_layout, contentLayout);

        titleText = new AppNameTextView(holder,R.id.notification_title);
        // registers the title view and creates the content view
        contentText = LayoutHelpers.createTextView(R.id.notification_title, viewMap, titleText, holder, R.id.notification_content);
        // contentText is registered under its own id after the helper returns, next to the entries
        // made in this constructor.
        viewMap.put(R.id.notification_content, contentText);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return holder;
    }
}
