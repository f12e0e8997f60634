/*
 * Snapping seek bar: a thin track with max + 1 stop dots and a thumb that is dragged along it and
 * settles on the nearest stop when released. onMeasure derives the track, radii and stops and
 * reapplies progress. onTouchEvent moves thumbX and starts Scroller animations, and onDraw reads
 * the Scroller each frame, redrawing until it finishes. The Scroller carries two values: its x is
 * the thumb's radius and its y is the thumb's position while it glides to a stop.
 */
package com.dalsatec.core.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;

import com.example.raccoon.dialogwidget.R;

import unnamed.KeyboardUtils;
import unnamed.ResourceIds;
import unnamed.ScrollInterpolator;

public class LevelSeekBar extends View {

    public interface OnSeekBarListener {
        /**
         * 进度改变回调
         * @param progress 进度
         */
        void onProgressChanged(int progress);
    }

    /** 默认颜色：背景色 */
    public int backColor = 0;
    /** 默认颜色：滑块颜色 */
    public int thumbColor = 0;
    /** 最大刻度 */
    public int max = 2;
    /** 当前刻度 */
    public int progress = 0;
    
    /** 滑动 */
    public Scroller scroller = null;
    /** 大滑块半径 */
    public int halfHeight;
    /** 小滑块半径 */
    public int smallRadius;
    /** 画笔 */
    public final Paint paint = new Paint();
    /** 矩形 */
    public final Rect bounds = new Rect();
    /** 刻度位置 */
    public float[] stopPositions;
    /** 进度监听 */
    public OnSeekBarListener listener = null;

    /** 滑块x坐标 */
    public float thumbX = 0;
    /** 滑块中心点y坐标 */
    public float centerY = 0;

    /** 按下坐标 */
    public float downX = 0;
    /**
     * downX and downY keep the press point so a tap can be told from a drag; startX keeps thumbX
     * at the press, and each move adds the finger's offset to it.
     */
    public float downY = 0;
    public float startX = 0;

    /** 是否按下 */
    public boolean pressed = false;

    public LevelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.attrIdGroup078, 0, 0);
        initAttributes(a);
    }

    public LevelSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.attrIdGroup078, defStyleAttr, 0);
        initAttributes(a);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(backColor);
        canvas.drawRect(bounds, paint);

        for (int i = 0; i < stopPositions.length; i++) {
            canvas.drawCircle(stopPositions[i], centerY, smallRadius, paint);
        }

        paint.setColor(thumbColor);
        // While an animation runs, scroller's x is the radius, and the thumb sits at thumbX during
        // a press or at scroller's y after release; postInvalidate keeps requesting frames until
        // computeScrollOffset reports the end.
        if (scroller.computeScrollOffset()) {
            float x = scroller.getCurrX();
            canvas.drawCircle(pressed ? thumbX : scroller.getCurrY(), centerY, x, paint);
            this.postInvalidate();
        } else {
            if (pressed) {
                canvas.drawCircle(thumbX, centerY, halfHeight, paint);
            } else {
                canvas.drawCircle(thumbX, centerY, smallRadius, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // Width is always the width spec size; height is the spec in EXACTLY, capped at
        // dipToPx(24f) in AT_MOST, and dipToPx(24f) otherwise.
        switch (specMode) {
            case MeasureSpec.EXACTLY: {
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            }
            case MeasureSpec.AT_MOST: {
                height = Math.min(MeasureSpec.getSize(heightMeasureSpec), (int) KeyboardUtils.dipToPx(24f, this.getResources()));
                break;
            }
            default: {
                height = specMode == MeasureSpec.UNSPECIFIED ? (int) KeyboardUtils.dipToPx(24f, this.getResources()) : (int) KeyboardUtils.dipToPx(24f, this.getResources());
                break;
            }
        }

        int width = specSize;

        setMeasuredDimension(width, height);

        centerY = height / 2.f;

        // The pressed thumb spans the full height and the resting thumb half of it, giving radii
        // 12 and 6 for height 24.
        halfHeight = height / 2;
        smallRadius = height / 4;

        // Insetting the track by halfHeight keeps the pressed thumb inside the view at the end
        // stops.
        bounds.set(halfHeight, (int)(centerY - KeyboardUtils.dipToPx(1f, this.getResources())),
                width - halfHeight, (int)(centerY + KeyboardUtils.dipToPx(1f, this.getResources())));

        // stopPositions has max + 1 slots, rebuilt here for the current max. For example, with
        // max = 2 and a track from 12 to 212, the stops are 12, 112 and 212.
        stopPositions = new float[max + 1];
        for (int i = 0; i <= max; i++) {
            stopPositions[i] = bounds.left + (i * (bounds.right - bounds.left) / max);
        }
        // Reapplying progress puts thumbX on the new bounds and clamps any progress read from
        // attributes.
        setProgress(progress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (null != parent) {
            // Keeps a scrolling parent from taking over the rest of the gesture.
            parent.requestDisallowInterceptTouchEvent(true);
        }

        int action = event.getAction();
        float mX = event.getX();
        float mY = event.getY();
        if (MotionEvent.ACTION_DOWN == action) {
            pressed = true;
            downX = mX;
            downY = mY;
            startX = thumbX;
            // On press the radius grows to halfHeight, either from wherever a running animation
            // left it or from smallRadius by smallRadius, which is 6 to 12 for height 24.
            if (!scroller.isFinished()) {
                int startX = scroller.getCurrX();
                scroller.abortAnimation();
                scroller.startScroll(startX, 0, halfHeight - startX, 0, 500);
            } else {
                scroller.startScroll(smallRadius, 0, smallRadius, 0, 500);
            }
        } else if (MotionEvent.ACTION_MOVE == action) {
            thumbX = startX + (mX - downX);
            thumbX = Math.max(thumbX, bounds.left);
            thumbX = Math.min(thumbX, bounds.right);
        } else if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
            pressed = false;
            int oldProgress = progress;
            // The drop point snaps to the nearest stop.
            progress = Math.round((thumbX - bounds.left) / (bounds.width() / (float) max));
            // A release at exactly the press point counts as a tap: the tap point, clamped to the
            // track, chooses the stop when it differs from the old one. With left 12, width 200
            // and max 2, tapping at 60 while at stop 2 gives round(0.48) = 0.
            if (downX == mX && downY == mY) {
                int progress2 = Math.round((Math.min(Math.max(mX, bounds.left), bounds.right) - bounds.left) / (bounds.width() / (float) max));
                progress = progress2 != oldProgress ? progress2 : progress;
            }
            int oldX = (int)thumbX;
            // On that track, a drop at 170 rounds 1.58 to stop 2, so offsetX is 42; thumbX jumps
            // straight to the stop and scroller's y carries the visible glide from oldX.
            int offsetX = (int)stopPositions[progress] - oldX;
            thumbX = stopPositions[progress];
            // On release the radius shrinks back to the resting size over 500 ms.
            if (!scroller.isFinished()) {
                int startX = scroller.getCurrX();
                scroller.abortAnimation();

                scroller.startScroll(startX, oldX, smallRadius - startX, offsetX, 500);
            } else {
                scroller.startScroll(halfHeight, oldX, - smallRadius, offsetX, 500);
            }
            // Fires only when the stop has changed, after thumbX and the animation are already
            // set.
            if (null != listener && oldProgress != progress) {
                listener.onProgressChanged(progress);
            }
        }

        this.postInvalidate();

        return true;
    }

    /**
     * 设置进度条背景颜色
     * @param backgroundColor 待设置的颜色
     */
    public void setBackColor(int backgroundColor) {
        this.backColor = backgroundColor;
    }

    /**
     * 设置最大进度
     * @param max 待设置的最大进度值
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * 设置进度改变监听
     * @param listener 待设置的监听对象
     */
    public void setOnSeekBarListener(OnSeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * 设置当前进度
     * @param progress 待设置的进度
     */
    public void setProgress(int progress) {
        // Clamps to 0..max; thumbX uses the same integer division as stopPositions, so it lands
        // exactly on a stop.
        if (progress > this.max) {
            this.progress = this.max;
        } else if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        this.thumbX = bounds.left + (this.progress * (bounds.right - bounds.left) / this.max);
        
        this.postInvalidate();
    }

    /**
     * 设置滑块的颜色
     * @param thumbColor 待设置的颜色
     */
    public void setThumb(int thumbColor) {
        this.thumbColor = thumbColor;
    }

    /**
     * 初始化其它属性
     * @param a 资源属性数组
     */
    public final void initAttributes(TypedArray a) {
        // The defaults are max 2 and progress 0; a TypedArray must not be read after recycle, so
        // both reads come first.
        max = a.getInt(0, 2);
        progress = a.getInt(1, 0);

        a.recycle();

        backColor = 0xffe0e0e0;
        thumbColor = KeyboardUtils.getThemeColor(this.getContext(), R.attr.colorAccent);

        scroller = new Scroller(getContext(), new ScrollInterpolator());

        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);

        // The array is sized from the attribute value of max; onMeasure rebuilds it for a later setMax.
        stopPositions = new float[max + 1];
    }
}
