package unnamed;

/**
 * Both hooks are no-ops.
 */
public final class TextChangeHooks {
    public static void onBeforeChange(TextInputField field, CharSequence s, int start, int count, int after) {
    }

    public static void onAfterChange(TextInputField field, CharSequence s, int start, int count, int after) {
    }
}
