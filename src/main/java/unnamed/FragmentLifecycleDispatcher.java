/*
 * Relays fragment lifecycle events from one FragmentManager up through the managers of its
 * ancestor fragments and over its own callback list. Every method has one shape: if the host
 * manager has a parent fragment, the same event goes to the dispatcher of that parent's own
 * manager with recursive set to true, and then this dispatcher walks its callbacks. Forwarding
 * climbs one level per call, so the outermost manager's list is walked first and the local list
 * last.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

// Each dispatch goes to the parent's dispatcher first; a registered callback makes a non-recursive dispatch throw.
public class FragmentLifecycleDispatcher {
   /**
    * Every dispatch reads this manager's parent fragment, so it must be non-null.
    */
   public final FragmentManager host;
   /**
    * Each loop walks a snapshot of this copy-on-write list, so callbacks added or removed during a
    * dispatch do not disturb the walk; the list also accepts null entries, which requireNonNull
    * rejects during a walk.
    */
   public final CopyOnWriteArrayList<LifecycleCallback> callbacks = new CopyOnWriteArrayList();

   public FragmentLifecycleDispatcher(FragmentManager host) {
      this.host = host;
   }

   /**
    * Example: manager C sits in fragment P, held by manager B, whose parent is null.
    * C.onFragmentCreated(f, b, false) first calls B's dispatcher with true, where each callback
    * only passes a null check. Back in C, an empty list returns normally, and a non-empty one
    * throws NullPointerException on its first entry.
    */
   public void onFragmentCreated(Fragment fragment, Bundle bundle, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentCreated(fragment, bundle, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   public void onFragmentAttached(Fragment fragment, boolean recursive) {
      // The host callback's context is read before anything else, so a manager without a
      // hostCallback fails here with NullPointerException before any ancestor sees the event.
      Context context = this.host.hostCallback.context;
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentAttached(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   /**
    * Takes the same path as onFragmentCreated and passes the same Bundle instance up unchanged.
    */
   public void onFragmentActivityCreated(Fragment fragment, Bundle bundle, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentActivityCreated(fragment, bundle, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   /**
    * Started, resumed, paused and stopped carry only the fragment; the true flag passed upward is
    * what lets each ancestor walk its list without throwing.
    */
   public void onFragmentStarted(Fragment fragment, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentStarted(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   public void onFragmentResumed(Fragment fragment, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentResumed(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   public void onFragmentPaused(Fragment fragment, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentPaused(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   /**
    * Like attach, detach reads hostCallback.context first, so these two events need a host
    * callback while the others do not.
    */
   public void onFragmentDetached(Fragment fragment, boolean recursive) {
      Context context = this.host.hostCallback.context;
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentDetached(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   /**
    * With n levels of nesting the event crosses n dispatchers, one call per level, each walking
    * its own list once.
    */
   public void onFragmentSaveInstanceState(Fragment fragment, Bundle bundle, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentSaveInstanceState(fragment, bundle, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   public void onFragmentStopped(Fragment fragment, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentStopped(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   public void onFragmentPreCreated(Fragment fragment, Bundle bundle, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentPreCreated(fragment, bundle, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   public void onFragmentViewDestroyed(Fragment fragment, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentViewDestroyed(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   public void onFragmentPreAttached(Fragment fragment, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentPreAttached(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   /**
    * The view and bundle go up with the fragment, so each ancestor gets exactly the arguments
    * given here.
    */
   public void onFragmentViewCreated(Fragment fragment, View view, Bundle bundle, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentViewCreated(fragment, view, bundle, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   public void onFragmentDestroyed(Fragment fragment, boolean recursive) {
      Fragment parent = this.host.parent;
      if(parent != null) {
         parent.getParentFragmentManager().lifecycleDispatcher.onFragmentDestroyed(fragment, true);
      }

      for(LifecycleCallback callback : this.callbacks) {
         if(!recursive) {
            Objects.requireNonNull(callback);
            throw null;
         }
         Objects.requireNonNull(callback);
      }
   }

   /**
    * Has no members, so the loops can only check entries for null and call nothing on them.
    */
   public static final class LifecycleCallback {
   }
}
