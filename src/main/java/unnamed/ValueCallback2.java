/*
 * Callback base whose subclasses handle one event of type S.
 */
package unnamed;

public abstract class ValueCallback2<S> {

  public abstract void onEvent (S event);
}
