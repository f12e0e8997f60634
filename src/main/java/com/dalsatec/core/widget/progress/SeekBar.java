/*
 * Draws a draggable seek bar: a thin remaining track, a thicker filled track up to the thumb, and
 * a round thumb whose radius animates when pressed and released. onMeasure sets the radii and
 * track rectangles from the height, then calls setProgress to place the thumb. onTouchEvent moves
 * mThumbX by the finger's offset from where the drag started, turns that position into mProgress,
 * starts the radius animation and notifies the listener. onDraw cuts both tracks at mThumbX and
 * keeps redrawing while the animation runs.
 */
package com.dalsatec.core.widget.progress;

import android.content.Context;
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

public class SeekBar extends View {

    /**
     * Used only as a number animator: getCurrX() is the thumb radius while an animation runs, not
     * a scroll offset.
     */
    public Scroller mScroller = null;
    public final Paint mPaint = new Paint();
    public final Rect mBounds = new Rect();
    public final Rect mProgressRect = new Rect();
    public final Rect mRemainRect = new Rect();

    public OnSeekBarListener mListener = null;

    public int mProgress = 0;
    public int mMax = 100;

    /**
     * Thumb centre in pixels. onTouchEvent keeps it inside mBounds.left to mBounds.right, and
     * setProgress derives it from mProgress.
     */
    public float mThumbX = 0.0F;
    public float mCenterY = 0.0F;
    /**
     * Both are captured on ACTION_DOWN, so later events move the thumb by the finger's offset
     * rather than jumping it to the finger.
     */
    public float mTouchDownX = 0.0F;
    public float mStartThumbX = 0.0F;

    public int mNormalRadius;
    public int mPressedRadius;
    public int mBackColor;
    public int mThumbColor;
    public boolean mPressed = false;

    public SeekBar(Context context) {
        super(context);
        init(context);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public synchronized int getProgress() {
        return mProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制进度条
        mProgressRect.right = (int) mThumbX;
        // 绘制剩余进度条(未进展)
        mRemainRect.left = (int) mThumbX;
        mPaint.setColor(mBackColor);
        canvas.drawRect(mRemainRect, mPaint);
        mPaint.setColor(mThumbColor);
        canvas.drawRect(mProgressRect, mPaint);
        // thumb radius animates while the scroller runs
        if (mScroller.computeScrollOffset()) {
            canvas.drawCircle(mThumbX, mCenterY, mScroller.getCurrX(), mPaint);
            postInvalidate();
        } else {
            if (mPressed) {
                canvas.drawCircle(mThumbX, mCenterY, mPressedRadius, mPaint);
            } else {
                canvas.drawCircle(mThumbX, mCenterY, mNormalRadius, mPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width;
        final int height;
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(MeasureSpec.getSize(heightMeasureSpec), (int) KeyboardUtils.dipToPx(24, getResources()));
        } else {
            height = heightMode == MeasureSpec.UNSPECIFIED ? (int) KeyboardUtils.dipToPx(24, getResources()) : (int) KeyboardUtils.dipToPx(24, getResources());
        }
        setMeasuredDimension(width, height);
        // For example, a height of 48 gives a centre and pressed radius of 24 and a normal radius
        // of 12.
        mCenterY = mPressedRadius = height >> 1;
        mNormalRadius = height >> 2;
        // The track is inset by the pressed radius on both sides so that a full-size thumb fits at
        // either end. It is 2 dip tall around the centre.
        mBounds.set(mPressedRadius, (int) (mCenterY - KeyboardUtils.dipToPx(1, getResources())),
                width - mPressedRadius,
                (int) (mCenterY + KeyboardUtils.dipToPx(1, getResources())));

        mProgressRect.set(mBounds.left, mBounds.top, mBounds.right,
                mBounds.bottom);
        // The remaining track is 1 dip tall, thinner than the 2 dip filled track.
        mRemainRect.set(mBounds.left, (int) (mCenterY - KeyboardUtils.dipToPx(0.5f, getResources())), mBounds.right,
                (int) (mCenterY + KeyboardUtils.dipToPx(0.5f, getResources())));

        setProgress(mProgress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            // Stops the parent from intercepting later events of this gesture, so a scrolling
            // container does not take over the drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        int action = event.getAction();
        final float touchX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                mTouchDownX = touchX;
                mStartThumbX = mThumbX;
                break;

            case MotionEvent.ACTION_UP:
                break;

            // Every action other than DOWN and UP lands here, including MOVE and CANCEL.
            default:
                touchX = event.getX();
                // The thumb moves by the finger's offset from its start, then is clamped to the
                // track ends.
                mThumbX = mStartThumbX + (touchX - mTouchDownX);
                if (mThumbX < mBounds.left) {
                    mThumbX = mBounds.left;
                } else if (mThumbX > mBounds.right) {
                    mThumbX = mBounds.right;
                }

                // For example, with track bounds 24 to 424, a thumb at 124 and a max of 100: (124
                // - 24) / 400 * 100 = 25. The cast truncates the result.
                mProgress = (int) ((mThumbX - mBounds.left) / (mBounds.right - mBounds.left) * mMax);
                break;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mPressed = true;

            // If the shrink animation is still running, it restarts from the current radius toward
            // mPressedRadius. Otherwise the radius grows from mNormalRadius by mNormalRadius. Both
            // take 500 ms.
            if (!mScroller.isFinished()) {
                int x = mScroller.getCurrX();
                mScroller.abortAnimation();
                mScroller.startScroll(x, 0, mPressedRadius - x, 0, 500);
            } else {
                mScroller.startScroll(mNormalRadius, 0, mNormalRadius, 0, 500);
            }
            if (mListener != null) {
                mListener.onStartTrackingTouch(this, mProgress);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (mListener != null) {
                mListener.onProgressChanged(mProgress);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mPressed = false;

            // This mirrors the press: it shrinks from the current radius to mNormalRadius, or from
            // mPressedRadius by mNormalRadius.
            if (!mScroller.isFinished()) {
                int x = mScroller.getCurrX();
                mScroller.abortAnimation();
                mScroller.startScroll(x, 0, mNormalRadius - x, 0, 500);
            } else {
                mScroller.startScroll(mPressedRadius, 0, -mNormalRadius, 0, 500);
            }

            if (mListener != null) {
                mListener.onStopTrackingTouch(mProgress);
            }
        }

        postInvalidate();
        // Returning true consumes every event, so the view keeps getting the rest of the gesture.
        return true;
    }

    /**
     * Set back color
     *
     * @param color back color
     */
    public void setBackColor(int color) {
        // Does not call postInvalidate, so the color shows on the next draw. The same holds for
        // setThumb.
        mBackColor = color;
    }

    /**
     * Set max value
     *
     * @param max max value
     */
    public synchronized void setMax(int max) {
        mMax = max;
    }

    /**
     * Set seekbar listener
     *
     * @param l seekbar listener
     */
    public void setOnSeekBarListener(OnSeekBarListener l) {
        mListener = l;
    }

    /**
     * Set progress
     *
     * @param progress progress
     */
    public void setProgress(int progress) {
        // Clamps the value to 0..mMax before storing it.
        if (progress > mMax) {
            mProgress = mMax;
        } else if (progress < 0) {
            mProgress = 0;
        } else {
            mProgress = progress;
        }

        // Uses integer math like the touch path, so a progress of 25 on a 400 px track with max
        // 100 puts the thumb 100 px past mBounds.left. Before the first measure mBounds is empty,
        // and onMeasure places the thumb again.
        mThumbX = mBounds.left
                + mProgress * (mBounds.right - mBounds.left) / mMax;
        postInvalidate();
    }

    public void setThumb(int color) {
        mThumbColor = color;
    }


    public final void init(Context context) {
        mBackColor = Color.argb(30, 0, 0, 0);
        mThumbColor = KeyboardUtils.getThemeColor(getContext(), R.attr.colorAccent);
        mScroller = new Scroller(context);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLUE);
    }

    public interface OnSeekBarListener {
        void onProgressChanged(int progress);

        void onStartTrackingTouch(SeekBar seekBar, int progress);

        void onStopTrackingTouch(int progress);
    }
}
