/*
 * Generic callback pair, one for a state change and one for a state being set.
 */
package unnamed;

public interface StateListener<S> {
    void onStateChanged(S st);
    void onStateSet(S st);
}
