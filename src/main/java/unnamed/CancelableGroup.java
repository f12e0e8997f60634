/*
 * Groups Cancelable2 callbacks behind an enabled flag; cancelAll calls each registered one in
 * order, iterating a copy-on-write snapshot so callbacks may change the list meanwhile.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancelableGroup {
   public boolean enabled;
   public CopyOnWriteArrayList<Cancelable2> listeners = new CopyOnWriteArrayList<>();

   public CancelableGroup(boolean enabled) {
      this.enabled = enabled;
   }

   public final void cancelAll() {
      for (Cancelable2 listener : this.listeners) {
         listener.cancel();
      }
   }

   public abstract void onFinished();
}
