/*
 * Combines ValueEmitter and Subscription into one type, adding no members.
 */
package unnamed;

public interface ValueSource2<T> extends ValueEmitter<T>, Subscription {
}
