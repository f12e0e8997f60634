/*
 * EditText that reserves a left gutter and, after drawing the text, draws in it a faint vertical
 * divider, a number for each paragraph and an orange bar beside each paragraph's lines. Paragraphs
 * are found by walking the layout's visual lines and watching for newline characters, so a wrapped
 * paragraph gets one number and one bar. initPaintAndPadding fixes the gutter width from the text
 * size at construction.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.KeyboardUtils;

public class LineNumberEdittext extends AppCompatEditText {


    /**
     * Shared by the divider, the bars and the numbers; onDraw changes its color, alpha and stroke
     * width between them.
     */
    public final Paint paint = new Paint();
    /**
     * Scratch rect that each measured number overwrites, which is why onDraw measures 999 again
     * first.
     */
    public final Rect textBounds = new Rect();

    public LineNumberEdittext(Context context) {
        super(context);
        initPaintAndPadding();
    }


    public LineNumberEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaintAndPadding();
    }


    public LineNumberEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaintAndPadding();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width of three digits sets the gutter; numbers above 999 can be wider than it.
        String ten = String.valueOf(999);
        paint.getTextBounds(ten, 0, ten.length(), textBounds);

        float boundsWidth = textBounds.width();
        float paddingLeft = boundsWidth + KeyboardUtils.dipToPx(getContext(), 4);

        float paddingLeftMore = KeyboardUtils.dipToPx(getContext(), 5);


        // setAlpha keeps the RGB of TRANSPARENT, which gives black at alpha 32 for the divider.
        paint.setColor(Color.TRANSPARENT);
        paint.setAlpha(32);
        paint.setStrokeWidth(KeyboardUtils.dipToPx(getContext(), 0.5f));

        canvas.drawLine(paddingLeft + KeyboardUtils.dipToPx(getContext(), 6)
                , getLayout().getLineTop(0)
                , paddingLeft + KeyboardUtils.dipToPx(getContext(), 6)
                , Math.max(getHeight(), getLayout().getLineBottom(getLineCount() - 1))
                , paint);


        paint.setColor(0xFFF57F17);
        paint.setAlpha(255);
        paint.setStrokeWidth(KeyboardUtils.dipToPx(getContext(), 1.5f));

        float celBottomTopSub = KeyboardUtils.dipToPx(getContext(), 4);

        CharSequence text = getLayout().getText();
        int start = 0;
        int lineCount = getLineCount();
        int lineNumber = 1;

        int lineInparagraphStart = 0;
        for (int i = 0; i < lineCount; i++) {

            int end = getLayout().getLineEnd(i);
            String sub = text.subSequence(start, end).toString();

            // A line that ends a paragraph contains its newline or is the last line; a line
            // holding only a newline is blank and gets no bar unless it is last.
            if (i + 1 == lineCount || (!"\n".equals(sub) && sub.contains("\n"))) {  // paragraph ends here

                // The bar spans from the paragraph's first line to this one, inset 4dp at each
                // end.
                float paragraphTopEnd = getLayout().getLineTop(lineInparagraphStart) + celBottomTopSub;
                float paragraphBottomEnd = getLayout().getLineBottom(i) - celBottomTopSub;

                float x = paddingLeft + paddingLeftMore;

                canvas.drawLine(x, paragraphTopEnd, x, paragraphBottomEnd, paint);
            }

            // Blank lines neither get a number nor advance the counter. For the text "ab\n\ncd"
            // the lines are "ab\n", "\n" and "cd", numbered 1, none and 2.
            if (lineInparagraphStart == i && !"\n".equals(sub)) {//完整那一段句子的开头,标号
                String newLaLineCount = String.valueOf(lineNumber);//行数开始从1
                paint.getTextBounds(newLaLineCount, 0, newLaLineCount.length(), textBounds);
                // x = paddingLeft - textBounds.right puts each number's right edge on the same
                // line, so numbers of any width are right-aligned.
                canvas.drawText(newLaLineCount //
                        , paddingLeft - textBounds.right//
                        , getLayout().getLineBaseline(i)
                        , paint);
                lineNumber++;
            }
            start = end;

            // The next paragraph starts after any line holding a newline, blank lines included.
            if (sub.contains("\n")) lineInparagraphStart = i + 1;
        }
    }

    public final void initPaintAndPadding() {
        paint.setColor(0xFFF57F17);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Text size is read once, at construction.
        paint.setTextSize(getTextSize());

        String ten = String.valueOf(999);
        paint.getTextBounds(ten, 0, ten.length(), textBounds);
        float boundsWidth = textBounds.width();
        // Gutter = width of 999 plus 16dp; setPadding keeps the other three paddings.
        int paddingLeft = (int) (boundsWidth + KeyboardUtils.dipToPx(getContext(), 16));

        setPadding(paddingLeft
                , getPaddingTop()
                , getPaddingRight()
                , getPaddingBottom());
    }

}
