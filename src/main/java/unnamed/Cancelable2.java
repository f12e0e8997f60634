/*
 * Single-method callback that a CancelableGroup calls when cancelling.
 */
package unnamed;

public interface Cancelable2 {
   void cancel();
}
