/*
 * Draws one field of a clock (seconds, minutes, 12-hour hour or 24-hour hour) as a dark rounded
 * square card split by a thin horizontal gap. It can draw into this view or, through the static
 * methods, into an off-screen bitmap. In the view, updateTime shifts the previous time into
 * lastTime and, when the formatted field changes, runs a Scroller from 0 to 10000 over 800 ms.
 * computeScroll keeps invalidating while that runs, and onDraw turns the scroll position into a
 * two-phase fold of a half-card through a four-point Matrix mapping. Seconds are driven by a
 * self-rescheduling runnable on the main handler; other fields by time broadcasts registered on
 * attach and removed on detach.
 */
package com.jalnezo.widget.clock.flipclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.KeyboardUtils;
import unnamed.ResourceIds;

/**
 * Instance state is shared across measure, draw and time updates, and the draw path reuses the
 * rects, point arrays and matrix below so a frame allocates no geometry.
 */
public class FlipClockView extends View {
    /**
     * Reused by drawDigits to hold each glyph's bounds relative to its baseline origin.
     */
    public final Rect textBounds = new Rect();
    /**
     * Rebuilt by every onDraw; drawDigits then reads its left and bottom edges, so it must be set
     * before any digit is drawn.
     */
    public final RectF flipRect = new RectF();

    public Paint textPaint;
    public Paint ampmPaint;

    /**
     * Used only as an animation clock, not for scrolling content: updateTime starts it and onDraw
     * reads getCurrX. initPaints creates it, so every constructor leaves it non-null.
     */
    public Scroller scroller = null;

    /**
     * With the default factor the curve is x*x, so the card colour changes slowly at first: input
     * 0.5 gives 0.25.
     */
    public final Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public final Matrix matrix = new Matrix();
    public final RectF topHalfRect = new RectF();
    public final RectF bottomHalfRect = new RectF();
    /**
     * Four corners as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, the
     * layout setPolyToPoly expects for a 4-point mapping.
     */
    public final float[] topHalfPoints = new float[8];
    public final float[] bottomHalfPoints = new float[8];

    /**
     * Both start at construction time, so the first updateTime compares against that moment.
     */
    public long lastTime = System.currentTimeMillis();
    public long currentTime = System.currentTimeMillis();

    /**
     * Field selector read by formatTime: 0 seconds, 1 minutes, 2 hour on a 12-hour clock with
     * AM/PM, 3 hour on a 24-hour clock.
     */
    public int dataType;

    /**
     * Created anew on each attach and unregistered on detach, so it is only live while the view is
     * in a window.
     */
    public BroadcastReceiver timeReceiver = null;

    public FlipClockView(Context context) {
        super(context);
        initPaints(null);
    }

    public FlipClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs);
    }

    public FlipClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(attrs);
    }

    /**
     * 生成当前时间的翻页时钟位图（无动画）
     * 所有尺寸相对 size 按比例缩放：
     * - 文字大小：0.9×size
     * - 圆角矩形圆角：size×0.1
     * - 中间缝隙：上下各 size×0.01
     * - 文字左右内边距：size×0.05
     * - AM/PM 字号：0.1×size
     *
     * @param size 输出正方形边长（px）
     * @param type 显示类型：0 秒、1 分、2 时（12小时制）、3 时（24小时制）
     * @return ARGB_8888 位图
     */
    public static Bitmap createClockBitmap(int size, int type) {
        // isAnimating is false, so renderFlipFrame always takes its static branch and the zero
        // duration is never used as a divisor.
        return renderFlipFrame(size, type, System.currentTimeMillis(), false, 0);
    }

    // ==================== 渲染核心 ====================

    public static Bitmap renderFlipFrame(int size, int dataType, long currentTime,
                                         boolean isAnimating, int animDurationMs) {
        // Draws one frame without any view. The animation clock is the millisecond within the
        // current second, and the previous value is the time animDurationMs earlier.
        float cx = size / 2f;
        float cy = size / 2f;
        float gapPx = size * 0.01f;
        float cornerRadius = size * 0.1f;
        // cx - cx and cy - cy are 0, so the card fills the whole bitmap: (0, 0, size, size).
        RectF flipRect = new RectF(cx - cx, cy - cy, cx + cx, cy + cy);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint textPaint = new Paint();
        // The typeface is loaded from assets through the application context on every call, so
        // each bitmap costs a font load.
        textPaint.setTypeface(
                Typeface.createFromAsset(UsageStatsUtils.getAppContext().getAssets(), "flip_clock.ttf"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(size * 0.9f);

        long currentTime0 = currentTime;
        // For example, a duration of 600 at 12:00:05.150 gives a last time of 12:00:04.550, so
        // seconds read "04" before and "05" now.
        long lastTime0 = currentTime - animDurationMs;

        String curStr = formatTime(dataType, currentTime0);
        String lastStr = formatTime(dataType, lastTime0);

        // 背景（挖空区域）
        canvas.save();
        // DIFFERENCE removes a strip 2 × gapPx high across the centre, so the card is drawn as two
        // halves.
        canvas.clipRect(flipRect.left, cy - gapPx, flipRect.right,
                cy + gapPx, Region.Op.DIFFERENCE);
        textPaint.setColor(0xFF202020);
        canvas.drawRoundRect(flipRect, cornerRadius, cornerRadius, textPaint);
        canvas.restore();

        // 判断动画状态
        long currentState = currentTime % 1000;

        // Animates only when the field text differs and the millisecond is strictly between 0 and
        // the duration. With 600 ms, millisecond 150 animates; millisecond 700, or a frame where
        // the text is unchanged, draws statically.
        if (isAnimating && !curStr.equals(lastStr)
                && currentState > 0 && currentState < animDurationMs) {
            // 动画区间：绘制静态上下半 + 翻转片
            RectF topDrawRect = new RectF();
            RectF bottomDrawRect = new RectF();

            AccelerateInterpolator accInterpolator = new AccelerateInterpolator();
            LinearInterpolator linearInterpolator = new LinearInterpolator();

            float[] topSrc = new float[8];
            float[] bottomDst = new float[8];

            int flipColor;
            // First half. With 600 ms and millisecond 150, factor = 150 / 300 = 0.5, and the top
            // half is mapped onto the band from cy × 0.5 down to cy, squashing it toward the
            // centre line.
            if ((int) currentState <= animDurationMs / 2) {
                float factor = linearInterpolator.getInterpolation(
                        (int) currentState / (animDurationMs / 2f));
                topDrawRect.set(flipRect.left, flipRect.top, flipRect.right, cy);
                bottomDrawRect.set(flipRect.left, flipRect.top + cy * factor,
                        flipRect.right, cy);
                // The eased factor is passed to KeyboardUtils.blendColors to move the flap from
                // the card shade toward the lighter shade.
                float colorFactor = accInterpolator.getInterpolation(factor);
                flipColor = KeyboardUtils.blendColors(0xFF202020, 0xFF676767, colorFactor);
            } else {
                // Second half. At millisecond 450 with 600 ms, factor = (450 − 300) / 300 = 0.5,
                // and the bottom half is mapped onto cy to cy × 1.5, unfolding downward.
                float halfDuration = animDurationMs / 2f;
                float factor = linearInterpolator.getInterpolation(
                        ((int) currentState - halfDuration) / halfDuration);
                topDrawRect.set(flipRect.left, cy, flipRect.right, flipRect.bottom);
                bottomDrawRect.set(flipRect.left, cy, flipRect.right, cy * factor + cy);
                float colorFactor = accInterpolator.getInterpolation(factor);
                flipColor = KeyboardUtils.blendColors(0xFF676767, 0xFF202020, colorFactor);
            }

            // 初始化 matrix 关键点
            topSrc[0] = topDrawRect.left;   topSrc[1] = topDrawRect.top;
            topSrc[2] = topDrawRect.right;  topSrc[3] = topDrawRect.top;
            topSrc[4] = topDrawRect.right;  topSrc[5] = topDrawRect.bottom;
            topSrc[6] = topDrawRect.left;   topSrc[7] = topDrawRect.bottom;

            bottomDst[0] = bottomDrawRect.left;   bottomDst[1] = bottomDrawRect.top;
            bottomDst[2] = bottomDrawRect.right;  bottomDst[3] = bottomDrawRect.top;
            bottomDst[4] = bottomDrawRect.right;  bottomDst[5] = bottomDrawRect.bottom;
            bottomDst[6] = bottomDrawRect.left;   bottomDst[7] = bottomDrawRect.bottom;

            // 绘制上下半静态数字
            canvas.save();
            // The top half shows the new value; the bottom half keeps the old one until the flap
            // covers it.
            canvas.clipRect(flipRect.left, flipRect.top, flipRect.right, cy - gapPx);
            textPaint.setColor(0xFFD0D0D0);
            drawDigitRow(canvas, textPaint, flipRect, dataType, currentTime0);
            canvas.restore();

            canvas.save();
            canvas.clipRect(flipRect.left, cy + gapPx, flipRect.right, flipRect.bottom);
            textPaint.setColor(0xFFD0D0D0);
            drawDigitRow(canvas, textPaint, flipRect, dataType, lastTime0);
            canvas.restore();

            // Matrix 翻转片
            Matrix matrix = new Matrix();
            // topSrc.length >> 1 is 4, so all four corners are matched and the mapping can skew,
            // giving the fold look.
            matrix.setPolyToPoly(topSrc, 0, bottomDst, 0, topSrc.length >> 1);
            canvas.save();
            // The clip is set before concat, so it stays in unwarped bitmap coordinates and limits
            // the warped card to the correct half.
            if ((int) currentState <= animDurationMs / 2) {
                canvas.clipRect(flipRect.left, flipRect.top, flipRect.right, cy - gapPx);
            } else {
                canvas.clipRect(flipRect.left, cy + gapPx, flipRect.right, flipRect.bottom);
            }
            canvas.concat(matrix);
            textPaint.setColor(flipColor);
            // The full card and digits are drawn through the matrix; only the half inside the clip
            // appears, squeezed into the target band.
            canvas.drawRoundRect(flipRect, cornerRadius, cornerRadius, textPaint);
            textPaint.setColor(0xFFD0D0D0);
            drawDigitRow(canvas, textPaint, flipRect, dataType, currentTime0);
            canvas.restore();

        } else {
            // 静止状态：绘制当前完整时间
            canvas.save();
            // Same gap cut as the background, so the digits are split by the same strip.
            canvas.clipRect(flipRect.left, cy - gapPx, flipRect.right,
                    cy + gapPx, Region.Op.DIFFERENCE);
            textPaint.setColor(0xFFD0D0D0);
            drawDigitRow(canvas, textPaint, flipRect, dataType, currentTime0);
            canvas.restore();
        }

        return bitmap;
    }

    /**
     * 绘制完整时间文字（秒/分/时）并居中
     */
    public static void drawDigitRow(Canvas canvas, Paint paint, RectF flipRect,
                                    int dataType, long time) {
        // Digits get equal-width slots across the card minus 5% padding on each side, with each
        // glyph centred in its slot.
        String text = formatTime(dataType, time);
        float screenWidth = Math.min(flipRect.width(), flipRect.height());
        int digitCount = text.length();
        float padding = screenWidth * 0.05f;
        float startX = flipRect.left + padding;
        // For a 200 px card showing "07": padding 10, and each slot is 180 / 2 = 90 wide, with
        // centres at x 55 and 145.
        float digitWidth = (screenWidth - padding * 2) / digitCount;
        // The text size is reset on each call because the AM/PM step below leaves the shared paint
        // at the smaller size.
        paint.setTextSize(screenWidth * 0.9f);

        Rect bounds = new Rect();
        for (int i = 0; i < digitCount; i++) {
            String ch = String.valueOf(text.charAt(i));
            paint.getTextBounds(ch, 0, ch.length(), bounds);
            // Subtracting the bounds centre moves the glyph's visual centre, not its baseline
            // origin, onto the slot centre and the card's vertical middle.
            float x = startX + i * digitWidth + digitWidth * 0.5f - bounds.centerX();
            float y = flipRect.centerY() - bounds.centerY();
            canvas.drawText(ch, x, y, paint);
        }

        if (dataType == 2) {
            // 绘制 AM/PM
            paint.setTextSize(screenWidth * 0.1f);
            String ampm = new SimpleDateFormat("a", Locale.ENGLISH).format(new Date(time));
            paint.getTextBounds(ampm, 0, ampm.length(), bounds);
            float x = flipRect.left + padding;
            // bounds.centerY() is negative for text above the baseline, so the baseline lands that
            // far above the bottom edge, keeping the label inside the card.
            float y = flipRect.bottom + bounds.centerY();
            canvas.drawText(ampm, x, y, paint);
        }
    }

    /**
     * "h" has no leading zero, so type 2 yields one or two characters and the slot width changes
     * between 9 and 10 o'clock. Any other type returns an empty string, which makes the digit
     * loops draw nothing.
     */
    public static String formatTime(int dataType, long time) {
        if (dataType == 0) {
            return DateFormat.format("ss", time).toString();
        } else if (dataType == 1) {
            return DateFormat.format("mm", time).toString();
        } else if (dataType == 2) {
            return DateFormat.format("h", time).toString();
        } else if (dataType == 3) {
            return DateFormat.format("HH", time).toString();
        }
        return "";
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the animation is running, each frame requests another draw. Once
        // computeScrollOffset reports it finished, redraws stop and onDraw falls back to the
        // static branch.
        if (scroller.computeScrollOffset()) {
            postInvalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only non-second fields react, because seconds have their own one-second loop.
        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //如果非秒：分、时，由系统广播触发更新时间
                if (dataType != 0) {
                    updateTime();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        // TIME_TICK arrives once a minute, which is enough for minutes and hours. TIME_CHANGED
        // covers manual clock changes.
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        getContext().registerReceiver(timeReceiver, filter);
        //秒由代码循环更新，每1秒刷新显示一次
        if (dataType == 0) {
            // Removing first keeps repeated attaches from stacking two loops of the same runnable.
            BaseApplication.mainHandler.removeCallbacks(tickRunnable);
            BaseApplication.mainHandler.post(tickRunnable);
        } else {
            // Refreshes right away rather than waiting up to a minute for the first tick.
            updateTime();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration on attach and stops the seconds loop, so a detached view is
        // no longer woken.
        getContext().unregisterReceiver(timeReceiver);
        BaseApplication.mainHandler.removeCallbacks(tickRunnable);
    }

    /**
     * Draws the card centred in the view at the size of its shorter side. It is static when the
     * scroller has finished; otherwise it draws one frame of the flip chosen by the scroll
     * position.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //原点，数字的中线为水平垂直居中
        float dimension = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float halfGapPx = dimension * 0.01f;
        float cornerRadius = dimension * 0.1f;
        float halfSize = dimension / 2f;
        // For a 300 × 200 view: dimension 200, halfSize 100, card from x 50 to 250 and y 0 to 200.
        flipRect.set(cx - halfSize, cy - halfSize, cx + halfSize, cy + halfSize);

        canvas.save();
        //裁剪中心
        canvas.clipRect(flipRect.left, cy - halfGapPx, flipRect.right, cy + halfGapPx, Region.Op.DIFFERENCE);
        textPaint.setColor(0xFF202020);
        canvas.drawRoundRect(flipRect, cornerRadius, cornerRadius, textPaint);
        canvas.restore();


        //scrollX=0~10000
        if (scroller.isFinished()) {
            //如果已经滚动完毕，直接显示文字

            //裁剪中心
            canvas.save();

            // No flip is running, so only the current value is drawn, split by the gap.
            canvas.clipRect(flipRect.left, cy - halfGapPx, flipRect.right, cy + halfGapPx, Region.Op.DIFFERENCE);
            drawDigits(canvas, currentTime, cy);
            canvas.restore();
        } else {
            // Half of the 10000 scroll range set in updateTime; it marks the switch from folding
            // down to unfolding.
            int tickDuration = 5000;
            int scrollX = scroller.getCurrX();

            int colorResult;
            long flipTime;
            // At scrollX 2500 the factor is 0.5: the top half folds to the band from flipRect.top
            // + halfSize × 0.5 down to cy, drawn lighter and showing the old value.
            if (scrollX <= tickDuration) {
                //前半段：带旧数字的上半片向中线折下，颜色渐亮
                float factor = scrollX / (float) tickDuration;
                topHalfRect.set(flipRect.left, flipRect.top, flipRect.right, cy);
                bottomHalfRect.set(flipRect.left, flipRect.top + halfSize * factor, flipRect.right, cy);
                float colorFactor = accelerateInterpolator.getInterpolation(factor);
                colorResult = KeyboardUtils.blendColors(0xFF202020, 0xFF676767, colorFactor);
                // The flap carries the old value while folding down and the new one while
                // unfolding, so the digit changes when the flap is edge-on at the centre line.
                flipTime = lastTime;
            } else {
                //后半段：带新数字的下半片从中线展开，颜色渐暗
                float factor = (scrollX - tickDuration) / (float) tickDuration;
                topHalfRect.set(flipRect.left, cy, flipRect.right, flipRect.bottom);
                // At scrollX 7500 the factor is 0.5, so the lower half spans cy to cy + halfSize ×
                // 0.5 and darkens back to the card shade.
                bottomHalfRect.set(flipRect.left, cy, flipRect.right, halfSize * factor + cy);
                float colorFactor = accelerateInterpolator.getInterpolation(factor);
                colorResult = KeyboardUtils.blendColors(0xFF676767, 0xFF202020, colorFactor);
                flipTime = currentTime;
            }

            float[] topHalfSrc = topHalfPoints;
            topHalfSrc[0] = topHalfRect.left;
            topHalfSrc[1] = topHalfRect.top;
            topHalfSrc[2] = topHalfRect.right;
            topHalfSrc[3] = topHalfRect.top;
            topHalfSrc[4] = topHalfRect.right;
            topHalfSrc[5] = topHalfRect.bottom;
            topHalfSrc[6] = topHalfRect.left;
            topHalfSrc[7] = topHalfRect.bottom;

            float[] bottomHalfSrc = bottomHalfPoints;
            bottomHalfSrc[0] = bottomHalfRect.left;
            bottomHalfSrc[1] = bottomHalfRect.top;
            bottomHalfSrc[2] = bottomHalfRect.right;
            bottomHalfSrc[3] = bottomHalfRect.top;
            bottomHalfSrc[4] = bottomHalfRect.right;
            bottomHalfSrc[5] = bottomHalfRect.bottom;
            bottomHalfSrc[6] = bottomHalfRect.left;
            bottomHalfSrc[7] = bottomHalfRect.bottom;

            //绘制当前时间
            canvas.save();
            //上半部
            canvas.clipRect(flipRect.left, flipRect.top, flipRect.right, cy - halfGapPx);
            // The top half already shows the new time beneath the flap, so it appears as the upper
            // flap falls away.
            drawDigits(canvas, currentTime, cy);
            canvas.restore();

            //绘制上一次时间
            canvas.save();
            //下半部
            canvas.clipRect(flipRect.left, cy + halfGapPx, flipRect.right, flipRect.bottom);
            // The bottom half keeps the old time until the unfolding flap covers it.
            drawDigits(canvas, lastTime, cy);
            canvas.restore();

            canvas.save();
            // Clipping before concat keeps the warped card within the half it is moving through.
            if (scrollX <= tickDuration) {
                canvas.clipRect(flipRect.left, flipRect.top, flipRect.right, cy - halfGapPx);
            } else {
                canvas.clipRect(flipRect.left, cy + halfGapPx, flipRect.right, flipRect.bottom);
            }
            // Maps the four corners of the source half onto the target band. The card and digits
            // drawn next are warped by this mapping.
            matrix.setPolyToPoly(topHalfPoints, 0, bottomHalfPoints, 0, topHalfSrc.length >> 1);
            canvas.concat(matrix);

            textPaint.setColor(colorResult);
            canvas.drawRoundRect(flipRect, cornerRadius, cornerRadius, textPaint);

            drawDigits(canvas, flipTime, cy);
            canvas.restore();
        }

    }

    /**
     * Reschedules itself before updating, so the loop keeps running at whole-second boundaries
     * until its callbacks are removed on detach or type change.
     */
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Waits until the next whole second: at 250 ms past, the delay is 750. The range is 1
            // to 1000 ms.
            long delay = 1000 - (System.currentTimeMillis() % 1000);

            BaseApplication.postToMain(tickRunnable, delay);

            updateTime();
        }
    };

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The text sizes follow the shorter measured side: 90% for digits and 10% for the AM/PM
        // label, as in the static renderer.
        float dimension = 0.9f * Math.min(getMeasuredWidth(), getMeasuredHeight());
        textPaint.setTextSize(dimension);
        ampmPaint.setTextSize(0.1f * Math.min(getMeasuredWidth(), getMeasuredHeight()));
    }

    /**
     * 由系统 TIME_TICK / TIME_SET 广播刷新
     * 或秒刷新(tick1秒1次)
     */
    public final void updateTime() {
        // The previous current time becomes lastTime, so consecutive calls always compare adjacent
        // readings.
        lastTime = currentTime;
        currentTime = System.currentTimeMillis();

        String lastTimeStr = formatTime(dataType, lastTime);
        String currentTimeStr = formatTime(dataType, currentTime);
        //没有变化不刷新
        if (!lastTimeStr.equals(currentTimeStr)) {
            // Runs 0 to 10000 over 800 ms. onDraw splits this into two 5000 halves. A new start
            // replaces any flip still running.
            scroller.startScroll(0, 0, 10000, 10000, 800);
            postInvalidate();
        }
    }


    /**
     * Changes the field shown. When attached, it starts the seconds loop for type 0 or refreshes
     * at once for other types. It always requests a redraw.
     */
    public void setDataType(int type) {
        dataType = type;
        if (isAttachedToWindow()) {
            //秒由代码循环更新，每1秒刷新显示一次
            if (type == 0) {
                BaseApplication.mainHandler.removeCallbacks(tickRunnable);
                BaseApplication.mainHandler.post(tickRunnable);
            } else {
                updateTime();
            }
        }

        postInvalidate();
    }

    /**
     * Same layout as drawDigitRow, but it uses the view's shorter side, the paints sized in
     * onMeasure and the flipRect set by onDraw.
     */
    public final void drawDigits(Canvas canvas, long time, float cy) {
        String strHour = formatTime(dataType, time);
        int hours = strHour.length();

        float dimension = Math.min(getWidth(), getHeight());
        float leftPadding = dimension * 0.05f;
        float rightPadding = leftPadding;
        float left = flipRect.left + leftPadding;
        float gapWidth = dimension - leftPadding - rightPadding;
        // With a 200 px view and the hour "9", there is one slot 180 wide, so the single digit is
        // centred in the card.
        float width = gapWidth / hours;
        textPaint.setColor(0xFFD0D0D0);

        for (int h = 0; h < hours; h++) {
            String h1 = String.valueOf(strHour.charAt(h));
            textPaint.getTextBounds(h1, 0, h1.length(), textBounds);
            float x = left + h * width + width * 0.5f - textBounds.centerX();
            float y = cy - textBounds.centerY();
            canvas.drawText(h1, x, y, textPaint);
        }

        if (dataType == 2) {
            // 获取 AM/PM 符号
            String ampm = new SimpleDateFormat("a", Locale.ENGLISH).format(new Date(time));
            ampmPaint.setColor(0xFFD0D0D0);
            ampmPaint.getTextBounds(ampm, 0, ampm.length(), textBounds);

            float xAmPm = flipRect.left + leftPadding;
            // 基线取 flipRect.bottom + textBounds.centerY()，使文字贴住下边框
            float yAmPm = flipRect.bottom + textBounds.centerY();

            // ampmPaint is separate from textPaint, so the label's small size never changes the
            // digit size.
            canvas.drawText(ampm, xAmPm, yAmPm, ampmPaint);

        }
    }

    /**
     * Sets up both paints with the same asset font, creates the scroller and reads the field type
     * from XML. Text sizes are left for onMeasure.
     */
    public final void initPaints(AttributeSet attrs) {
        textPaint = new Paint();

        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "flip_clock.ttf"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);

        ampmPaint = new Paint();
        ampmPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "flip_clock.ttf"));
        ampmPaint.setStyle(Paint.Style.FILL);
        ampmPaint.setDither(true);
        ampmPaint.setAntiAlias(true);

        scroller = new Scroller(getContext());

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.example.raccoon.dialogwidget.R.styleable.FlipClockView);
            // Index 0 of the FlipClockView styleable supplies the type; if it is absent, the view
            // shows seconds.
            dataType = a.getInt(0, 0);
            a.recycle();
        }
    }

}
