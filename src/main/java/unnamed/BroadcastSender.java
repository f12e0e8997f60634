/*
 * Sends broadcasts addressed to this app's package only.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Sends broadcasts to the app's own processes only.
 */
public final class BroadcastSender {

    public final Context context;

    public BroadcastSender(Context context) {
        this.context = context;
    }

    public static BroadcastSender from(Context context) {
        // Using the application context keeps this object from holding on to an Activity.
        return new BroadcastSender(context.getApplicationContext());
    }

    public void send(Intent intent) {
        // setPackage changes the caller's Intent in place.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
