package unnamed;

/**
 * What WidgetHooks.attach is handed together with a widget's option bundle; it declares no
 * members because nothing calls any on it.
 */
public interface BundleHandler {
}
