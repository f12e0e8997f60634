/*
 * Drives a progress view inside a widget: setProgress sets its value through the inherited
 * remoteViews and viewId.
 */
package unnamed;

public class ProgressNode extends BasePositionedFeature {
    public ProgressNode(WidgetViewHelper helper, int nodeIndex) {
        super(helper, nodeIndex);
    }

    public void setProgress(int progress) {
        remoteViews.setInt(viewId, "setProgress", progress);
    }
}
