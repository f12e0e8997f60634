/*
 * Measures like a FrameLayout, with optional caps on its own width and height read from styled
 * attributes at construction. onMeasure measures visible children against the incoming specs and
 * takes the largest size plus margins. It then applies the suggested and foreground minimums and
 * clamps to the caps before resolving against the specs. Children that match the parent are
 * measured again at the final size when more than one exists and either spec is not EXACTLY.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.ResourceIds;

public class LimitFrameLayout extends FrameLayout {

    /**
     * -1 means no cap; both stay -1 when no attributes are given.
     */
    public int maxHeightPixel = -1;
    public int maxWidthPixel = -1;

    public LimitFrameLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public LimitFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LimitFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 of ResourceIds.limitFrameLayoutAttrs is the height cap and index 1 the width
            // cap; recycle returns the TypedArray after reading.
            TypedArray styledAttr = context.obtainStyledAttributes(attrs, ResourceIds.limitFrameLayoutAttrs);
            maxHeightPixel = styledAttr.getDimensionPixelOffset(0, -1);
            maxWidthPixel = styledAttr.getDimensionPixelOffset(1, -1);
            styledAttr.recycle();
        }
    }


    /**
     * Reused across passes and cleared at the start of each, so it lists only children from the
     * current measure.
     */
    public final ArrayList<View> matchParentChildren = new ArrayList<>(1);

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();

        // Match-parent children need a second pass only when this layout's final size may differ
        // from what the specs offered.
        final boolean measureMatchParentChildren =
                MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                        || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        matchParentChildren.clear();

        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != GONE) {
                // Children see the parent's specs, not the caps, so a child can measure larger
                // than the final size; only match-parent children are measured again.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                maxWidth = Math.max(maxWidth,
                        child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxHeight = Math.max(maxHeight,
                        child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                // Carries the children's too-small flags into this view's measured state.
                childState = combineMeasuredStates(childState, child.getMeasuredState());
                if (measureMatchParentChildren) {
                    if (lp.width == FrameLayout.LayoutParams.MATCH_PARENT ||
                            lp.height == FrameLayout.LayoutParams.MATCH_PARENT) {
                        matchParentChildren.add(child);
                    }
                }
            }
        }

        // Respect the suggested minimum size
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        // Check against our foreground's minimum height and width
        final Drawable drawable = getForeground();
        if (drawable != null) {
            maxHeight = Math.max(maxHeight, drawable.getMinimumHeight());
            maxWidth = Math.max(maxWidth, drawable.getMinimumWidth());
        }

        // Caps are applied after the minimums, so a cap below the suggested minimum wins. Example:
        // children 500px tall, a cap of 300 and AT_MOST 800 give 300.
        if (maxHeightPixel != -1){
            maxHeight = Math.min(maxHeightPixel, maxHeight);
        }

        if (maxWidthPixel != -1){
            maxWidth = Math.min(maxWidthPixel, maxWidth);
        }

        // resolveSizeAndState returns the spec size under EXACTLY, so the caps take effect only
        // for AT_MOST and UNSPECIFIED; AT_MOST still limits the result to the offered size.
        setMeasuredDimension(
                resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));

        count = matchParentChildren.size();
        // A single match-parent child keeps its first measurement.
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                final View child = matchParentChildren.get(i);
                final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                final int childWidthMeasureSpec;
                if (lp.width == MarginLayoutParams.MATCH_PARENT) {
                    // The exact size is this view's final width minus margins, floored at 0 so
                    // that large margins cannot produce a negative spec.
                    final int width = Math.max(0, getMeasuredWidth() - lp.leftMargin - lp.rightMargin);
                    childWidthMeasureSpec =
                            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                } else {
                    childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                            lp.leftMargin + lp.rightMargin,
                            lp.width);
                }

                final int childHeightMeasureSpec;
                if (lp.height == FrameLayout.LayoutParams.MATCH_PARENT) {
                    final int height = Math.max(0, getMeasuredHeight() - lp.topMargin - lp.bottomMargin);
                    childHeightMeasureSpec =
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                } else {
                    // Non-match-parent dimensions fall back to the standard child spec derived
                    // from the parent's spec.
                    childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                            lp.topMargin + lp.bottomMargin,
                            lp.height);
                }

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }

}
