package me.blankm.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ParticleHelper;
import unnamed.TabItem;

/**
 * Stand-in for the danmuku library's DanMuView (me.blankm danmuku), which is not served here:
 * items (text with a colour) scroll across the view from right to left in a few lanes; the
 * listener is told when none is left.
 */
public class DanMuView extends View {

    public interface OnDanMuExistListener {
        void onDanMuExist(boolean exist);
    }

    public interface OnDanMuTouchListener {
        void onDanMuTouch(TabItem item);
    }

    public OnDanMuExistListener existListener;
    public OnDanMuTouchListener touchListener;
    /**
     * Items waiting for a free lane.
     */
    public final List<TabItem> pendingItems = new ArrayList<>();
    public final List<TabItem> showingItems = new ArrayList<>();
    public ParticleHelper controller = new ParticleHelper(this);
    public boolean running;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float speed;
    public final float laneHeight;
    public int nextLane;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        speed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
        laneHeight = paint.getTextSize() * 2f;
    }

    public void setOnDanMuExistListener(OnDanMuExistListener listener) {
        this.existListener = listener;
    }

    public void addDanMu(TabItem item) {
        pendingItems.add(item);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        int lanes = Math.max(1, (int) (getHeight() / laneHeight));
        // one item enters per lane whose last item has moved far enough in
        if (!pendingItems.isEmpty() && laneIsFree(nextLane % lanes)) {
            TabItem item = pendingItems.remove(0);
            item.x = getWidth();
            item.y = (nextLane % lanes + 1) * laneHeight - paint.getTextSize() / 2f;
            item.index = nextLane % lanes;
            item.width = (int) paint.measureText(String.valueOf(item.text));
            showingItems.add(item);
            nextLane++;
        }
        Iterator<TabItem> it = showingItems.iterator();
        while (it.hasNext()) {
            TabItem item = it.next();
            item.x -= speed;
            if (item.x + item.width < 0) {
                it.remove();
                continue;
            }
            paint.setColor(item.textColor == 0 ? 0xFF666666 : item.textColor);
            canvas.drawText(String.valueOf(item.text), item.x, item.y, paint);
        }
        if (showingItems.isEmpty() && pendingItems.isEmpty()) {
            if (existListener != null) {
                existListener.onDanMuExist(false);
            }
        }
        if (!showingItems.isEmpty() || !pendingItems.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    public boolean laneIsFree(int lane) {
        for (TabItem item : showingItems) {
            if (item.index == lane && item.x + item.width > getWidth() - laneHeight) {
                return false;
            }
        }
        return true;
    }
}
