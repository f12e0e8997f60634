/*
 * Two no-op hooks with the text-watcher signature, so calling them changes nothing.
 */
package unnamed;

public final class TextChangeHooks {
    public static void onBeforeChange(TextChangeWatcher field, CharSequence s, int start, int count, int after) {
    }

    public static void onAfterChange(TextChangeWatcher field, CharSequence s, int start, int count, int after) {
    }
}
