/*
 * Callback contract for a stream of values, errors and completion.
 */
package unnamed;

public interface Observer<T> {
  void onNext(T t);

  void onError(Throwable e);

  void onComplete();
}
