/*
 * While scrolled, draws the children twice: first the main area, clipped to the visible width and
 * darkened, then the menu strip to its left, shifted back by a quarter of the remaining distance
 * for a parallax slide. maxScroll comes from TranslationLayout.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/*- QQ sliding menu

 */
public class QQSlidingLayout extends TranslationLayout {

    public QQSlidingLayout(Context context) {
        super(context);
    }

    public QQSlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QQSlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int scrollX = getScrollX();
        if (scrollX == 0) {
            super.dispatchDraw(canvas);
            return;
        }

        int mAnimationValue = -scrollX;
        // shadeAlpha runs 0..150 with the open distance; drawColor puts it in the alpha byte of
        // black.
        int shadeAlpha = mAnimationValue * 150 / maxScroll;
        canvas.save();
        canvas.clipRect(0f, 0f, getWidth() + scrollX, getHeight());
        super.dispatchDraw(canvas);
        canvas.drawColor(shadeAlpha * 0x1000000);
        canvas.restore();

        // translation = 0.25 * (maxScroll - open). With maxScroll 400 and scrollX -200,
        // translation is 50, left is -350 and the canvas shifts by 150; fully open gives
        // translation 0 and a clip of [-400, 0].
        float translation = maxScroll * (1f - (float) mAnimationValue / (float) maxScroll);
        translation *= 0.25f;

        float left = -maxScroll + translation;

        canvas.save();
        canvas.translate(maxScroll + scrollX - translation, 0);
        canvas.clipRect(left, 0, left - scrollX, getHeight());
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
