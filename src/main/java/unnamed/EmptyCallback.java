/*
 * A Callback that ignores every result, for callers that must pass one.
 */
package unnamed;

public final class EmptyCallback implements Callback {
    @Override
    public void onResult(Object value) {
    }
}
