/*
 * Receives the bind result for a PayServiceClient and stores the IAlixPay proxy in that client's
 * alixPay field while holding the client's lock, so a thread waiting on that lock finds it set.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

public class AlipayServiceConnection implements ServiceConnection {
   public final PayServiceClient owner;

   public AlipayServiceConnection(PayServiceClient owner) {
      this.owner = owner;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      synchronized(this.owner.lock) {
         this.owner.alixPay = IAlixPay.Stub.asInterface(binder);
         // Wakes whoever waits on the lock for the binding.
         this.owner.lock.notify();
      }
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      // Cleared without the lock and without a notify, so nothing waiting on the lock is woken by
      // a disconnect.
      this.owner.alixPay = null;
   }
}
