/*
 * Lays children out left to right in rows and starts a new row when the next child would pass the
 * right edge. onMeasure measures each visible child, counts the wraps and stores the tallest child
 * height plus its vertical spacing in lineHeight. onLayout repeats the same walk and moves every
 * row down by lineHeight, so it depends on a measure pass having run first. Horizontal gaps come
 * from each child's FlowLayoutParams.
 */
package com.fendalio.tutsdic.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FlowLayoutParams;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = r - l;

        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                FlowLayoutParams lp =
                        (FlowLayoutParams) child.getLayoutParams();

                // Wraps when the child would end past the width. With widths of 100, spacing of 10
                // and a width of 300, children go at x 0 and 110; the third would end at 320, so
                // it starts a new row.
                if (xpos + childWidth > width) {
                    xpos = getPaddingLeft();
                    // All rows have the same height: the tallest child in the whole view, not the
                    // tallest in this row.
                    ypos += lineHeight;
                }
                child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight);
                xpos += childWidth + lp.horizontalSpacing;
            }
        }
    }

    /**
     * Set by onMeasure and read by onLayout. It is 0 until the first measure, so a layout before
     * then puts every row at the top padding.
     */
    public int lineHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int height = heightSize;
        int mode = MeasureSpec.getMode(heightMeasureSpec);

        int childHeightMeasureSpec;
        // An AT_MOST height caps each child at the height left after padding. EXACTLY or
        // UNSPECIFIED measures children with no limit.
        if (mode == MeasureSpec.AT_MOST) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        } else {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int count = getChildCount();

        int maxHeight = 0;
        int rows = 0;
        int childWidthMeasureSpec;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                int childw = child.getMeasuredWidth();
                // Vertical spacing counts only here, as part of the shared row height.
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.verticalSpacing);
                if (xpos + childw > widthSize) {
                    xpos = getPaddingLeft();
                    rows++;
                }
                xpos += childw + lp.horizontalSpacing;
            }
        }

        lineHeight = maxHeight;
        // onLayout advances every row by lineHeight, so the rows above the last take it too.
        ypos += rows * maxHeight;

        // With EXACTLY, the height stays the spec size minus the top and bottom padding.
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                // Example: one wrap and a maxHeight of 40 give a height of top padding plus 80.
                height = ypos + maxHeight;
                break;
            case MeasureSpec.AT_MOST:
                if (ypos + maxHeight < height) {
                    height = ypos + maxHeight;
                }
                break;
        }

        setMeasuredDimension(widthSize, height);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return (p instanceof FlowLayoutParams);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        // The passed params are not read, so each child gets new default FlowLayoutParams.
        return new FlowLayoutParams();
    }
}
