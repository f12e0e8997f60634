package unnamed;

import android.view.IRotationWatcher;

/**
 * 屏幕旋转监听适配器
 */
public class RotationWatcherAdapter extends IRotationWatcher.Stub {
   public final ObserverRegistry owner;

   /**
    * Rotation callbacks are handled for the owner registry.
    */
   public RotationWatcherAdapter(ObserverRegistry owner) {
      this.owner = owner;
   }
}
