/*
 * Holds wrappers for the views of a three-entry timeline widget layout. Each wrapper is created on
 * the same WidgetViewHelper with its view id and recorded in viewsById by that id. getHolder
 * returns the helper.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class TimelineViewBinder implements HolderProvider {

    /**
     * Maps a view resource id to the wrapper built for it.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewsById = new HashMap<>();
    public final WidgetViewHelper host;
    public PositionedFeature parentLayout;
    public AppNameTextView titleView1;
    public PositionedFeature pointWrap1;
    public RemoteImageView point1;
    public AppNameTextView time1;
    public AppNameTextView title2;
    public PositionedFeature pointWrap2;
    public RemoteImageView point2;
    public AppNameTextView time2;
    public AppNameTextView title3;
    public PositionedFeature pointWrap3;
    public RemoteImageView point3;

    public TimelineViewBinder(WidgetViewHelper pool) {
        super();
        this.host = pool;
        this.parentLayout = new PositionedFeature(pool,R.id.parent_layout);
        this.viewsById.put(R.id.parent_layout, this.parentLayout);
        this.titleView1 = new AppNameTextView(pool, R.id.item_title1);
        this.viewsById.put(R.id.item_title1, this.titleView1);
        this.pointWrap1 = new PositionedFeature(pool, R.id.item_point_wrap1);
        this.viewsById.put(R.id.item_point_wrap1, this.pointWrap1);
        this.point1 = new RemoteImageView(pool, R.id.item_point1);
        // point1 is not put in the map on its own line. Instead it is passed, with its id and the
        // map, to createTextView, which also receives the id for time1.
        this.time1 = LayoutHelpers.createTextView(R.id.item_point1, (HashMap) this.viewsById, point1, pool, R.id.item_time1);
        // Construction order matters here: title2 is built from time1, so time1 must already be
        // assigned.
        this.title2 = LayoutHelpers.createTextView(R.id.item_time1, (HashMap) this.viewsById, this.time1, pool, R.id.item_title2);
        this.viewsById.put(R.id.item_title2, this.title2);
        this.pointWrap2 = new PositionedFeature(pool, R.id.item_point_wrap2);
        this.viewsById.put(R.id.item_point_wrap2, this.pointWrap2);
        this.point2 = new RemoteImageView(pool, R.id.item_point2);
        // Same pattern as the first entry: point2 goes in together with the id for time2, and
        // title3 below is built from time2.
        this.time2 = LayoutHelpers.createTextView(R.id.item_point2, (HashMap) this.viewsById, point2, pool, R.id.item_time2);
        this.title3 = LayoutHelpers.createTextView(R.id.item_time2, (HashMap) this.viewsById, this.time2, pool, R.id.item_title3);
        this.viewsById.put(R.id.item_title3, this.title3);
        this.pointWrap3 = new PositionedFeature(pool, R.id.item_point_wrap);
        this.viewsById.put(R.id.item_point_wrap, this.pointWrap3);
        this.point3 = new RemoteImageView(pool, R.id.item_point3);
        // point3 has no following text view, so it is added to the map directly.
        this.viewsById.put(R.id.item_point3, this.point3);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return this.host;
    }
}
