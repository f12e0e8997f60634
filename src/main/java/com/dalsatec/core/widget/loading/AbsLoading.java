/*
 * Base for looping loading views: each constructor builds one infinite, linear ValueAnimator over
 * 0 to 999 with a LoadingAnimationUpdater bound to this view. Attaching starts it and detaching
 * ends it, and onDraw passes fraction, scaled into 0 to 1, to the subclass's drawLoading.
 * Subclasses change the period with setAnimationTime after super() returns.
 */
package com.dalsatec.core.widget.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.LoadingAnimationUpdater;

public abstract class AbsLoading extends View {
    
    /**
     * Field initializers run right after the View constructor and before initAnimator, so the
     * first duration is 750; setAnimationTime changes it later.
     */
    public long animationTime = 750;
    public ValueAnimator animator;
    public float fraction = 0.0f;

    public AbsLoading(Context context) {
        super(context);
        initAnimator();
    }

    public AbsLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public AbsLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.end();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Dividing by the same 999 that ends the animator's range gives subclasses 0 to 1, so
        // 499.5 arrives as 0.5.
        drawLoading(canvas, fraction / 999.0f);
    }

    public abstract void drawLoading(Canvas canvas, float fraction);

    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
        animator.setDuration(animationTime);
    }

    public final void initAnimator() {
        animator = ValueAnimator.ofFloat(0.0f, 999.0f);
        animator.setDuration(this.animationTime);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LoadingAnimationUpdater(this));
    }
}
