/*
 * Dialog base class that adds getResString, a short way to read a string resource through the
 * dialog's own context.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ResourceDialog extends Dialog {

    public String getResString(int resId) {
        return getContext().getString(resId);
    }

    public ResourceDialog(Context argContext) {
        super(argContext);
    }

    public ResourceDialog(Context argContext, int argTheme) {
        super(argContext, argTheme);
    }

}
