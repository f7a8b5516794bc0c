package com.lorsatra.wplay.view.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import com.lorsatra.wplay.core.ui.view.text.font.NotoMediumView;

public class BadgeView extends NotoMediumView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Measures the text at full width so the badge can be moved without being clipped.
        float textWidth = Layout.getDesiredWidth(getText(), getPaint());
        boolean isUpdated = false;

        // In RTL the badge grows toward the left, so the left edge is checked first.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int startPosition = right - getPaddingRight() - getPaddingLeft() - (int) textWidth;
            int endPosition = right;

            // Moves the badge right by the overflow and keeps its width. For example, start -20
            // and the parent's left edge 0 give dif 20, so the badge spans 0 to right + 20.
            if (startPosition < 0) {
                int dif = 0 - startPosition;
                startPosition += dif;
                endPosition += dif;
                isUpdated = true;
            }
            if (isUpdated) {
                layout(startPosition, top, endPosition, bottom);
                return;
            }
        }

        // Also checked in RTL when no shift was needed there
        int endPosition = left + getPaddingRight() + getPaddingLeft() + (int) textWidth;

        if (endPosition > ((View) getParent()).getWidth()) {
            int dif = endPosition - ((View) getParent()).getWidth();
            left -= dif;
            endPosition -= dif;
            isUpdated = true;
        }
        if (isUpdated) {
            layout(left, top, endPosition, bottom);
            return;
        }

        // Normal layout runs only when no shift was needed.
        super.onLayout(changed, left, top, right, bottom);
    }
}
