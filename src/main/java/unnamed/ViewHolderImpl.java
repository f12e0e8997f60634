/*
 * Creates the view wrappers for a widget layout and registers each one in viewMap under its layout
 * id, so they can be found by id as well as through the named fields. All four share the one
 * WidgetViewHelper that getHolder returns.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class ViewHolderImpl implements HolderProvider {
    public final WidgetViewHelper holder;
    public RemoteImageView bgImage;
    public PositionedFeature parentLayout;
    public TaskWithIndex addButton;
    public TaskWithIndex refreshButton;
    /**
     * Holds four entries after construction, one per wrapper, keyed by layout id.
     */
    public final Map<Integer, ? super BasePositionedFeature> viewMap = new HashMap<>();

    public ViewHolderImpl(WidgetViewHelper helper) {
        holder = helper;

        parentLayout = new PositionedFeature(holder, R.id.parent_layout);
        viewMap.put(R.id.parent_layout, parentLayout);

        bgImage = new RemoteImageView(holder, R.id.bg_img);
        viewMap.put(R.id.bg_img, bgImage);

        addButton = new TaskWithIndex(holder, R.id.add_btn);
        viewMap.put(R.id.add_btn, addButton);

        refreshButton = new TaskWithIndex(holder, R.id.refresh_btn);
        viewMap.put(R.id.refresh_btn, refreshButton);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return holder;
    }
}
