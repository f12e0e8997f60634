/*
 * Abstract Dialog base that only passes a context and a style resource to the platform
 * constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int styleResId) {
        super(context, styleResId);
    }
}
