/*
 * Looks up the connection map of the service that owns the binder implementation, keyed by the
 * callbacks' binder. Running removes that entry and, only when one was present, detaches the
 * removed record from the binder's death notifications.
 */
package unnamed;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

/*
 * Removes the connection registered for the callbacks' binder and stops watching for its death.
 */
public class ServiceDeathUnlinker implements Runnable {
  public final MediaBrowserServiceCompat.ServiceBinderImpl serviceConnection;
  public final MediaBrowserServiceCompat.ServiceCallbacks deathRecipientHolder;

  public ServiceDeathUnlinker(final MediaBrowserServiceCompat.ServiceBinderImpl serviceConnection, final MediaBrowserServiceCompat.ServiceCallbacks deathRecipientHolder) {
    this.serviceConnection = serviceConnection;
    this.deathRecipientHolder = deathRecipientHolder;
  }

  @Override
  public void run() {
    // The cast requires the callbacks to be a ServiceCallbacksCompat; any other implementation
    // throws ClassCastException.
    final IBinder binder = ((MediaBrowserServiceCompat.ServiceCallbacksCompat) deathRecipientHolder).asBinder();
    final MediaBrowserServiceCompat.ConnectionRecord recipient =
        serviceConnection.this$0.mConnections.remove(binder);
    // No entry means nothing was registered for this binder, so there is no death link to undo.
    if (recipient != null) {
      binder.unlinkToDeath(recipient, 0);
    }
  }
}
