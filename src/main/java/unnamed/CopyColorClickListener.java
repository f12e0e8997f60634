/*
 * Dialog button handler that copies the holder's label, a color code, to the clipboard and
 * confirms it with a short toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

public class CopyColorClickListener implements DialogInterface.OnClickListener {

    public final ContextConfigHolder holder;

    public CopyColorClickListener(ContextConfigHolder contextConfigImpl) {
        this.holder = contextConfigImpl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ColorUtils.copyToClipboard(holder.context, holder.label);
        // The toast shows the prefix followed by the label, so a label of #FF8800 yields
        // "已复制颜色代码：#FF8800".
        String msg = StringUtils.builder("已复制颜色代码：")
                .append(holder.label)
                .toString();
        Toast.makeText(holder.context, msg, Toast.LENGTH_SHORT).show();
    }
}
