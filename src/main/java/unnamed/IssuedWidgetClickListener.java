package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidgetBean;

public final class IssuedWidgetClickListener implements View.OnClickListener {
    public final IssuedWidgetHolder holder;
    public final IssuedWidgetBean widget;

    public IssuedWidgetClickListener(IssuedWidgetHolder issuedWidgetHolder, IssuedWidgetBean issuedWidgetBean) {
        this.holder = issuedWidgetHolder;
        this.widget = issuedWidgetBean;
    }

    @Override
    public final void onClick(View view) {
        IssuedWidgetHolder issuedWidgetHolder = this.holder;
        IssuedWidgetBean issuedWidgetBean = this.widget;
        ((HomeFragment) ((HostView) issuedWidgetHolder.host).outer.fragment).onPicIssuedWidget(issuedWidgetBean);
    }
}
