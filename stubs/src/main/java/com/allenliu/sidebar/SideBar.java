package com.allenliu.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the index side bar of com.allenliu.sidebar (not served here): a vertical column of
 * index letters; touching one reports its index and text.
 */
public class SideBar extends View {
    private String[] data = new String[0];
    private ISideBarSelectCallBack callBack;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataResource(String[] data) {
        this.data = data == null ? new String[0] : data;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.length == 0 || getHeight() == 0) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * data.length);
        index = Math.max(0, Math.min(data.length - 1, index));
        if (callBack != null) {
            callBack.onSelectStr(index, data[index]);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.length == 0) {
            return;
        }
        float cell = (float) getHeight() / data.length;
        paint.setColor(Color.GRAY);
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.length; i++) {
            canvas.drawText(data[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }
}
