/*
 * Holds a static attach method that takes a handler and a bundle and does nothing with them.
 */
package unnamed;

public final class WidgetHooks {
    public static void attach(BundleHandler handler, JsonBundle bundle) {
    }
}
