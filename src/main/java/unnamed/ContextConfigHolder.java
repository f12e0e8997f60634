/*
 * AlertDialog builder that keeps its context and an optional label, and makes the dialogs it
 * builds non-cancelable unless a caller changes that.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;

public class ContextConfigHolder extends AlertDialog.Builder {

    public final Context context;

    public String label;

    public ContextConfigHolder(Context context) {
        super(context);
        this.context = context;
        //不可取消
        setCancelable(false);
    }
}
