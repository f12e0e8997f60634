/*
 * A flow layout of word chips. initAttrs reads the words, item layout, spacing and maxLines from
 * XML, measures one sample item for the fixed row height, and inflates one child per word through
 * applyWords. onMeasure counts the rows the chips fill, capped at maxLines, and sizes itself from
 * that count. onLayout walks the children with the same wrapping rules to place them, but without
 * the cap.
 */
package com.example.raccoon.dialogwidget.app.view;

import com.example.raccoon.dialogwidget.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Set;

import unnamed.WordClickAction;

public class WordPoolLayout extends ViewGroup {

    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    public OnWordClickListener listener;

    public String[] words = new String[0];
    public int itemLayoutRes;
    public int textViewId;

    public Set<String> selectedWords = null;
    public int maxLines = 3;
    public int measuredHeight = 0;
    public int itemHeight;
    public int horizontalSpacing;
    public int verticalSpacing;

    public WordPoolLayout(Context context) {
        super(context);

        initAttrs(null);
    }

    public WordPoolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(attrs);
    }

    public WordPoolLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttrs(attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        // This is the right edge a chip may reach, while maxRowWidth is the inner width of one
        // row.
        final int maxChildWidth = getMeasuredWidth() - paddingEnd;
        int maxRowWidth = getMeasuredWidth() - paddingStart - paddingEnd;

        int childCount = getChildCount();
        int left = paddingStart;
        int top = getPaddingTop();
        int childWidth;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            childWidth = child.getMeasuredWidth();

            if (childWidth > maxRowWidth) {
                // A chip wider than a row is given the full inner width. At a row start it takes
                // that row; otherwise it drops to the next one. Either way, the following chip
                // begins on a fresh row below it.
                if (left == paddingStart) {
                    child.layout(paddingStart, top, maxChildWidth, top + itemHeight);
                    top = top + itemHeight + verticalSpacing;
                } else {
                    int nextTop = top + itemHeight + verticalSpacing;
                    child.layout(paddingStart, nextTop, maxChildWidth, nextTop + itemHeight);
                    top = top + itemHeight + verticalSpacing + itemHeight + verticalSpacing;
                }

                left = paddingStart;
                continue;
            }

            // At a row start left is paddingStart and the chip fits maxRowWidth, so a wrap never
            // leaves an empty row.
            if (left + childWidth > maxChildWidth) {
                left = paddingStart;
                top += itemHeight + verticalSpacing;
                child.layout(left, top, left + childWidth, top + itemHeight);
                left += childWidth + horizontalSpacing;
            } else {
                child.layout(left, top, left + childWidth, top + itemHeight);
                left += childWidth + horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int maxChildWidth = parentWidth - paddingEnd;
        int maxRowWidth = parentWidth - paddingStart - paddingEnd;


        int left = paddingStart;
        int lines = 1;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            // Children beyond the words array are not counted toward the height.
            if (i >= words.length)
                break;

            // A height spec of 0 is unspecified. Rows use itemHeight, not the child's own height.
            child.measure(MeasureSpec.makeMeasureSpec(maxRowWidth, MeasureSpec.AT_MOST), 0);
            int childWidth = child.getMeasuredWidth();

            if (childWidth > maxRowWidth) {
                if (left == paddingStart) {
                    lines += 1;
                } else {
                    lines += 2;
                }

                left = paddingStart;
            } else if (left + childWidth > maxChildWidth) {
                // The wrapped chip opens the new row, so left moves past it.
                left = paddingStart + childWidth + horizontalSpacing;
                lines++;
            } else {
                left += childWidth + horizontalSpacing;
            }

            // Counting stops at maxLines, but onLayout still positions the later chips past the
            // counted rows.
            if (lines > maxLines) {
                lines = maxLines;
                break;
            }
        }


        // Only the size of the width spec is used. For example, widths 100, 100 and 100 with 10px
        // side padding, 10px spacing and width 300 wrap the third chip (230 + 100 > 290), so lines
        // = 2. With itemHeight 40 and verticalSpacing 8, the height is 88 plus padding.
        int height = itemHeight * lines + verticalSpacing * Math.max(0, lines - 1) + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(parentWidth, measuredHeight = height);
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.listener = listener;
    }

    public final void initAttrs(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WordPoolLayout);

            itemLayoutRes = a.getResourceId(2, 0);
            textViewId = a.getResourceId(5, 0);
            // Attribute indices follow the order of R.styleable.WordPoolLayout, so reordering that
            // styleable changes which values are read here.
            maxLines = a.getInt(6, 3);
            horizontalSpacing = (int) a.getDimension(3, 0);
            verticalSpacing = (int) a.getDimension(4, 0);

            String delimiter = a.getString(1);
            // Without a delimiter attribute, words split on a full-width comma. split treats the
            // delimiter as a regular expression and drops trailing empty strings.
            delimiter = null == delimiter ? "，" : delimiter;
            String text = a.getString(0);
            if (text != null) {
                words = text.split(delimiter);
            }

            a.recycle();
        }

        // A sample item is inflated only to measure itemHeight, which every row uses; this needs
        // itemLayoutRes to be set, so without one (as with the no-attrs constructor) it is skipped.
        if (itemLayoutRes != 0) {
            View view = LayoutInflater.from(getContext()).inflate(itemLayoutRes, this, false);
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            itemHeight = view.getMeasuredHeight();
        }

        // The selection starts empty. With no attrs, words is the empty array, so nothing is
        // inflated even though itemLayoutRes is 0.
        applyWords(null, words);
    }

    public void setWords(String... words) {
        // Keeps the current selection while replacing the words.
        applyWords(selectedWords, words);
    }

    /**
     * Replaces the words and the selection, removes every child and inflates one chip per word,
     * marked selected when its word is in selectedWords. A non-empty list needs itemLayoutRes and
     * a textViewId naming a TextView in that layout.
     */
    public void applyWords(Set<String> selectedWords, String... words) {
        this.words = words;
        this.selectedWords = selectedWords;
        removeAllViews();
        if (words != null) {
            for (String str : words) {
                View view = LayoutInflater.from(getContext()).inflate(itemLayoutRes, this, false);
                final TextView textView = (TextView) view.findViewById(textViewId);
                textView.setSelected(this.selectedWords != null && this.selectedWords.contains(str));
                textView.setText(str);
                addView(view);
                view.setOnClickListener(new WordClickAction(this, str));
            }
            requestLayout();
            postInvalidate();
        }
    }
}
