/*
 * Functional interface that receives a CompletionObserver and returns nothing.
 */
package unnamed;

@FunctionalInterface
public interface CompletionObserverConsumer {
    void accept(CompletionObserver completionObserver);
}
