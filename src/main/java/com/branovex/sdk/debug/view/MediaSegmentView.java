/*
 * Custom view that draws a span of media time as a bar across its width: a filled rectangle from
 * the start fraction to the end fraction, and a line at mid-height from the left edge up to the
 * start. setTimes turns microsecond times into those fractions and sets the paint color, and
 * onDraw scales them by the current width.
 */
package com.branovex.sdk.debug.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class MediaSegmentView extends View {

    private Paint paint;
    private float startFraction = -1;

    private float endFraction = -1;

    public MediaSegmentView(Context context) {
        super(context);
        initPaint();
    }

    public MediaSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MediaSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MediaSegmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        // A View with no background may skip onDraw entirely. Clearing this flag makes onDraw run.
        setWillNotDraw(false);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A value of -1 marks that no span is set, as after construction or after setTimes got a
        // negative input. In that case nothing is drawn.
        if (!(this.startFraction >= 0 && this.endFraction >= 0)) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        // For example, a width of 200 with fractions 0.25 and 0.5 fills x 50–100, and the line
        // runs from x 0 to 50.
        float s = width * this.startFraction;
        float e = width * this.endFraction;

        canvas.drawRect(s, 0, e, height, paint);
        canvas.drawLine(0, height / 2.0f, s, height / 2.0f, paint);
    }

    public void setTimes(long startUs, long endUs, long durationUs, int color) {
        if (startUs < 0 || endUs < 0 || durationUs < 0) {
            this.startFraction = -1;
            this.endFraction = -1;
        } else {
            // No clamping is done. For example, 10,000,000 / 40,000,000 gives 0.25, and an end
            // past the duration gives a fraction above 1.
            this.startFraction = startUs / (float) durationUs;
            this.endFraction = endUs / (float) durationUs;
        }
        this.paint.setColor(color);
    }
}
