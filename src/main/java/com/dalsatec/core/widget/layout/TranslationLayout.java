/*
 * Hosts a left drawer: the first child is laid out left of x=0 with width maxScroll and the rest
 * side by side from x=0, so opening means scrolling from 0 to -maxScroll. onInterceptTouchEvent
 * decides when a horizontal gesture becomes a drag. onTouchEvent moves the scroll with the finger
 * and on release picks open or closed by fling speed or the halfway point. setOpened animates
 * there through the shared Scroller, which computeScroll steps each frame. The FoldingListener
 * gets the open fraction while scrolling and the target state on each change.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import unnamed.KeyboardUtils;

//侧拉布局
public class TranslationLayout extends ViewGroup {

    public Scroller scroller = null;
    public VelocityTracker velocityTracker = null;
    //折叠监听器
    public FoldingListener foldingListener = null;


    public TranslationLayout(Context context) {
        super(context);
        initScroller();
    }

    public TranslationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public TranslationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller();
    }

    /**
     * 滚动器的初始化
     */
    public final void initScroller() {
        scroller = new Scroller(getContext());
        //添加子视图时重新分发窗口插入
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    public void computeScroll() {
        // Called by the framework while drawing; each step scrolls and posts another invalidate so
        // stepping continues until the animation ends. The fraction is -scrollX/maxScroll, e.g.
        // -300 of 600 gives 0.5.
        if (scroller.computeScrollOffset()) {
            int transX = scroller.getCurrX();
            scrollTo(transX, 0);
            postInvalidate();
            if (foldingListener != null) {
                foldingListener.onScrolled(transitioning, -(float) transX / maxScroll);
            }
        }
    }

    /**
     * 拦截返回键
     *
     * @param event 按键事件
     * @return 是否拦截
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        // Only the back key's up is consumed, and only while opened; its down and all other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP
                && opened) {
            setOpened(false);//关闭抽屉
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        //将窗口插入继续传递给所有子视图
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.dispatchApplyWindowInsets(insets);
        }
        return insets;
    }

    /**
     * Per-gesture flags: dragging means this layout has taken the gesture, ignoreTouch that
     * children keep it, tapPending that it began right of the open drawer.
     */
    public boolean dragging = false;//是否拖动状态
    public boolean tapPending = false;//是否点击待定
    public boolean ignoreTouch = false;//是否忽略手势

    public final PointF lastTouchPoint = new PointF();//上一次触摸点
    private final PointF downTouchPoint = new PointF();//按下触摸点

    public float lastX = 0, downX = 0;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        PointF touchPoint = new PointF(ev.getX(), ev.getY());

        // Once decided, the outcome holds for the rest of the gesture: after dragging every event
        // is intercepted, after ignoring none is.
        if (action != MotionEvent.ACTION_DOWN) {
            if (dragging) return true;
            if (ignoreTouch) return false;
        }

        if (action == MotionEvent.ACTION_DOWN) {
            lastTouchPoint.set(touchPoint);
            downTouchPoint.set(touchPoint);
            dragging = ignoreTouch = false;
            if (scroller.isFinished()) {
                transitioning = !opened;
                if (!opened) {
                    KeyboardUtils.dipToPx(40f, getResources());
                }
            }
            // A touch during an animation stops it in place and takes the gesture, so the finger
            // picks up the drawer mid-flight.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
                return true;
            }
            // With the drawer open, a touch beyond its right edge is taken at once so onTouchEvent
            // can close the drawer on a tap there.
            if (opened) {
                if (ev.getX() > maxScroll) {
                    dragging = true;
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            float deltaX = Math.abs(touchPoint.x - lastTouchPoint.x);
            float deltaY = Math.abs(touchPoint.y - lastTouchPoint.y);
            // Direction tests use the step since the previous event: mostly vertical, leftward
            // while closed or rightward while open hands the gesture to children; a drag also
            // needs the finger more than dipToPx(8f) from the down point.
            if (deltaY > deltaX) {
                ignoreTouch = true;
            } else if (touchPoint.x < lastTouchPoint.x && !opened) {
                ignoreTouch = true;
            } else if (touchPoint.x > lastTouchPoint.x && opened) {
                ignoreTouch = true;
            } else if (deltaX > deltaY
                    && Math.abs(touchPoint.x - downTouchPoint.x) > KeyboardUtils.dipToPx(8f, getResources())) {
                dragging = true;
            }
            lastTouchPoint.x = touchPoint.x;
            lastTouchPoint.y = touchPoint.y;
        }
        return dragging;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) return;
        View child0 = getChildAt(0);
        // The drawer sits at negative x, off screen until scrollX goes negative; the others follow
        // left to right, e.g. widths 100 and 200 give spans 0-100 and 100-300.
        child0.layout(-child0.getMeasuredWidth(), 0,
                0, child0.getMeasuredHeight());
        for (int i = 1, startRight = 0; i < count; ++i) {
            View ch = getChildAt(i);
            ch.layout(startRight, 0, startRight += ch.getMeasuredWidth(),
                    ch.getMeasuredHeight());
        }
    }

    public int maxScroll = 0;
    public boolean opened = false;
    public boolean transitioning = false;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //第一个子视图以抽屉宽度精确测量
        int thisWidth = MeasureSpec.getSize(widthMeasureSpec);
        int thisHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(thisWidth, thisHeight);
        // maxScroll, the drawer width and full-open scroll distance, is the smaller of width minus
        // dipToPx(72f) and dipToPx(350f); with width 1080 and those values 216 and 1050 it is 864.
        maxScroll = (int) Math.min(thisWidth - KeyboardUtils.dipToPx(getContext(), 72f),
                KeyboardUtils.dipToPx(getContext(), 350f));

        int count = getChildCount();
        if (count == 0) return;
        View child0 = getChildAt(0);
        child0.measure(MeasureSpec.makeMeasureSpec(maxScroll, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(thisHeight, MeasureSpec.EXACTLY));
        for (int i = 1; i < count; ++i) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float eventX = event.getX();
        // A null tracker marks the first event of a gesture here, which after interception can be
        // a move rather than a down; its x starts the deltas and, for a tap, is the point to
        // match.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
            lastX = eventX;

            if (opened && event.getX() > maxScroll) {
                tapPending = true;
                downX = eventX;
            } else {
                tapPending = false;
            }
        }
        velocityTracker.addMovement(event);
        if (action == MotionEvent.ACTION_MOVE) {
            // Negated because a rightward finger must make scrollX more negative; clamped to
            // [-maxScroll, 0], e.g. scrollX -100 and a 30 px move right give -130.
            int deltaX = -(int) (eventX - lastX);
            int newTransX = deltaX + getScrollX();
            if (newTransX > 0) {
                scrollTo(0, 0);
            } else if (newTransX < -maxScroll) {
                scrollTo(-maxScroll, 0);
            } else {
                scrollTo(newTransX, 0);
            }
            if (foldingListener != null) {
                foldingListener.onScrolled(transitioning, -(float) getScrollX() / maxScroll);
            }
            lastX = eventX;
        } else if (action == MotionEvent.ACTION_UP) {
            // A tap that began outside the open drawer and ends at exactly the same x closes it
            // without a fling check.
            if (tapPending && downX == eventX) {
                setOpened(false);
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            }
            // Velocity is in pixels per second; a fling faster than dipToPx(300f) either way
            // decides, otherwise the drawer opens only if more than half out, e.g. scrollX -500
            // with maxScroll 800.
            velocityTracker.computeCurrentVelocity(1000);
            if (velocityTracker.getXVelocity() < -KeyboardUtils.dipToPx(300f, getResources())) {//向左滑动，关闭
                setOpened(false);
            } else if (velocityTracker.getXVelocity() > KeyboardUtils.dipToPx(300f, getResources())) {//打开
                setOpened(true);
            } else {
                setOpened(-getScrollX() > maxScroll / 2);
            }
            velocityTracker.recycle();
            velocityTracker = null;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            setOpened(-getScrollX() > maxScroll / 2);
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return true;
    }

    //打开或关闭抽屉
    public void setOpened(Boolean opened) {
        this.opened = opened;
        int curTranslX = getScrollX();
        if (opened) {
            // Duration is 1.5 ms per dipToPx(1f) of remaining distance, e.g. 600 px left with
            // dipToPx(1f) of 3 gives 300 ms.
            int scrollTimes = (int) (Math.abs(-maxScroll - curTranslX) /
                    KeyboardUtils.dipToPx(1f, getResources()) * 1.5f);
            scroller.startScroll(curTranslX, 0, -maxScroll - curTranslX, 0, scrollTimes);
            // transitioning flips only when opening starts fully closed or closing starts fully
            // open, and is passed on to onScrolled.
            if (curTranslX == 0) transitioning = true;
        } else {
            int scrollTimes = (int) (Math.abs(curTranslX) /
                    KeyboardUtils.dipToPx(1f, getResources()) * 1.5f);
            scroller.startScroll(curTranslX, 0, -curTranslX, 0, scrollTimes);
            if (curTranslX == -maxScroll) transitioning = false;
        }
        // Listeners hear the target state as the animation starts, before the scroll gets there.
        if (foldingListener != null) foldingListener.onOpenedChanged(this.opened);
        postInvalidate();
    }

    public void setFoldingListener(FoldingListener foldingListener) {
        this.foldingListener = foldingListener;
    }

    //抽屉状态的监听接口
    public interface FoldingListener {
        void onScrolled(boolean transitioning, float expandFraction);

        void onOpenedChanged(boolean opened);
    }
}
