/*
 * Need-login status widget. It shows an emoji image and the need-login text in the given color,
 * and binds the status layout to an Intent whose flag extra is logout.
 */
package unnamed;

import android.content.Intent;

import com.example.raccoon.dialogwidget.R;

public class NeedLoginWidget extends StatusRemoteViews {
    public NeedLoginWidget(WidgetBase widgetInfo, int widthLevel, int heightLevel) {
        super(widgetInfo, widthLevel, heightLevel);
    }

    @Override
    public void initStyle(int defaultColor) {
        setImageViewResource(R.id.status_img, R.drawable.img_week_3_emoji);
        setStatusText(context.getString(R.string.fun_need_login), defaultColor);
        bindClick(R.id.comm_status_layout, new Intent().putExtra("flag", "logout"));
    }
}
