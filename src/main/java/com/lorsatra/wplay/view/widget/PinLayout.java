/*
 * A row of four circles showing how many digits of a PIN have been entered. applyAttributes reads
 * circle size, spacing and two drawables from the PinLayout styleable, falls back to defaults and
 * creates the circles once. setCirclesFull and setCircleDrawables then repaint them: the first
 * filledCount circles get the active drawable and the rest the plain one. filledCount is shared by
 * both methods, so a drawable change keeps the current count.
 */
package com.lorsatra.wplay.view.widget;

import common.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.passcode.ui.ViewUtil2;

public class PinLayout extends LinearLayout {

    /**
     * Drawable ids for filled and empty circles, read by setCirclesFull and setCircleDrawables.
     */
    public int activeCircleDrawable;
    public int circleDrawable;
    /**
     * Number of leading circles shown as filled, from 0 to 4.
     */
    public int filledCount;

    public PinLayout(Context context) {
        super(context);
        applyAttributes(null);
    }

    public PinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public PinLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        // Zero marks an unset value, so an attribute explicitly set to zero is also replaced by
        // the default below.
        int circleRadius = 0;
        int circleMargin = 0;
        int circleDrawable = 0;
        int activeCircleDrawable = 0;
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.PinLayout);

            if (a.hasValue(3)) {
                circleRadius = a.getDimensionPixelSize(3, 0);
            }

            if (a.hasValue(2)) {
                circleMargin = a.getDimensionPixelSize(2, 0);
            }

            if (a.hasValue(0)) {
                circleDrawable = a.getResourceId(0, 0);
            }

            if (a.hasValue(1)) {
                activeCircleDrawable = a.getResourceId(1, 0);
            }

            a.recycle();
        }

        if (circleRadius == 0) {
            // Both the circle size and the gap default to 36 dp.
            circleRadius = (int) ViewUtil2.convertDpToPixel(getContext(), 36);
        }

        if (circleMargin == 0) {
            circleMargin = (int) ViewUtil2.convertDpToPixel(getContext(), 36);
        }

        if (activeCircleDrawable == 0) {
            activeCircleDrawable = 2131232445;
        }

        if (circleDrawable == 0) {
            circleDrawable = 2131232444;
        }

        this.circleDrawable = circleDrawable;
        this.activeCircleDrawable = activeCircleDrawable;

        // Creates four circles, each starting with the empty drawable.
        for (int i = 0; i < 4; i++) {
            View view = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(circleRadius, circleRadius);
            // The last circle gets no right margin, so the row ends flush.
            if (i != 3) {
                layoutParams.rightMargin = circleMargin;
            }
            addView(view, layoutParams);
            view.setBackgroundResource(this.circleDrawable);
        }
    }

    public void setCircleDrawables(int circleDrawable, int activeCircleDrawable) {
        // Values of zero or less keep the current drawable, so either one can be changed alone.
        if (circleDrawable > 0) this.circleDrawable = circleDrawable;
        if (activeCircleDrawable > 0) this.activeCircleDrawable = activeCircleDrawable;

        final int childCount = getChildCount();

        for (int i = 0; i < filledCount; i++) {
            getChildAt(i).setBackgroundResource(this.activeCircleDrawable);
        }

        for (int i = filledCount; i < childCount; i++) {
            getChildAt(i).setBackgroundResource(this.circleDrawable);
        }
    }

    public void setCirclesFull(int numberOfCirclesFull) {
        // Counts outside 0 to the child count are ignored and leave the circles as they were.
        // Example: 2 paints circles 0 and 1 active and circles 2 and 3 empty.
        if (numberOfCirclesFull >= 0 && numberOfCirclesFull <= getChildCount()) {
            filledCount = numberOfCirclesFull;
            for (int i = 0; i < filledCount; i++) {
                getChildAt(i).setBackgroundResource(activeCircleDrawable);
            }
            for (int i = filledCount; i < 4; i++) {
                getChildAt(i).setBackgroundResource(circleDrawable);
            }
        }
    }
}
