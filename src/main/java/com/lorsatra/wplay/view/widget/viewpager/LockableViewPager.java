package com.lorsatra.wplay.view.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {
    private boolean swipeLocked = false;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reporting no horizontal scroll while locked stops parents and nested views from treating
        // the pager as swipeable.
        if (swipeLocked)
            return false;
        return super.canScrollHorizontally(direction);
    }

    public boolean isSwipeLocked() {
        return swipeLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // An IllegalArgumentException from the superclass is swallowed, and the event is
            // treated as intercepted.
            return !swipeLocked && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, the pager consumes no touches, so no paging drag begins.
        return !swipeLocked && super.onTouchEvent(event);
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }
}
