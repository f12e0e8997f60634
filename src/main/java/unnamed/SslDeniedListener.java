/*
 * Dialog handler run when SSL is denied: it cancels the prompt, logs an SSLDenied event, starts a
 * fresh session and closes the page's activity.
 */
package unnamed;

import android.content.DialogInterface;

public class SslDeniedListener implements DialogInterface.OnClickListener {
    public final SslErrorContext errorContext;

    public SslDeniedListener(SslErrorContext errorContext) {
        this.errorContext = errorContext;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.errorContext.dialog.cancel();
        Tracker.logEvent(this.errorContext.page.context, "net", "SSLDenied", "2");
        // The new session replaces the shared one before the activity finishes.
        SessionHolder.session = SessionHolder.newSession();
        this.errorContext.page.activity.finish();
    }
}
