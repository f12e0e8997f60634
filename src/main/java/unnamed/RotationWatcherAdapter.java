package unnamed;

import android.view.IRotationWatcher;

import com.dalsatec.core.BaseApplication;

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

   /**
    * Called on a binder thread; the new rotation is handed to the main thread.
    */
   @Override
   public void onRotationChanged(int rotation) {
      BaseApplication.mainHandler.post(new RotationTask(this, rotation));
   }
}
