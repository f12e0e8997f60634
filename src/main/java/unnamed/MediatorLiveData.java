/*
 * Relays values from registered source LiveData objects only while this LiveData has active
 * observers. onActive subscribes each Source wrapper to its source forever, and onInactive removes
 * each wrapper again. A Source forwards a value to its observer only when the source's version
 * differs from the one it last forwarded.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * {@link LiveData} that observes its source LiveData only while it has active observers.
 */
public class MediatorLiveData<T> extends MutableLiveData<T> {

  public SafeIterableMap<LiveData<?>, Source<?>> sources = new SafeIterableMap<>();

  public static class Source<V> implements ValueObserver<V> {

    public int lastVersion;
    public LiveData<V>          source;
    public ValueObserver<? super V> observer;
    @Override
    public void onValue(final V o) {
      // Re-subscribing on reactivation can replay the source's current value; if lastVersion
      // already equals mVersion, the replay is dropped instead of being forwarded twice.
      if (lastVersion != source.mVersion) {
        lastVersion = source.mVersion;
        observer.onValue(o);
      }
    }
  }

  @Override
  public void onActive() {
    for (Map.Entry<LiveData<?>, Source<?>> source : sources) {
      Source value = source.getValue();
      value.source.observeForever(value);
    }
  }

  @Override
  public void onInactive() {
    for (Map.Entry<LiveData<?>, Source<?>> source : sources) {
      Source value = source.getValue();
      value.source.removeObserver(value);
    }
  }


}
