/*
 * Two operations: request takes a long count, cancel takes no arguments.
 */
package unnamed;

public interface Subscription {
    public void request(long times);
    public void cancel();
}
