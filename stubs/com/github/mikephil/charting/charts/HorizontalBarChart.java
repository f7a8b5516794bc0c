// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): HorizontalBarChart. Bars run sideways from
// zero, one row per entry; a stacked entry is drawn as consecutive segments coloured by the data
// set's colours in turn (negative values extend to the left of zero).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Locale;

public class HorizontalBarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    public boolean isDrawValueAboveBarEnabled() { return drawValueAboveBar; }

    @Override
    protected void drawData(Canvas canvas) {
        float labels = axisLeft.isDrawLabelsEnabled() ? paint.getTextSize() * 1.4f : 0f;
        float left = getPaddingLeft() + 4 * density;
        float right = getWidth() - getPaddingRight() - 4 * density;
        float top = getPaddingTop() + labels;
        float bottom = getHeight() - getPaddingBottom() - legendHeight() - 2 * density;
        if (right <= left || bottom <= top) return;
        drawFrame(canvas, left, top, right, bottom);
        float min = Math.min(data.getYMin(), 0f), max = Math.max(data.getYMax(), 0f);
        float span = max > min ? max - min : 1f;
        if (axisLeft.isDrawLabelsEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            canvas.drawText(String.format(Locale.US, "%.0f", min), left, top - paint.getTextSize() * 0.4f, paint);
            String maxText = String.format(Locale.US, "%.0f", max);
            canvas.drawText(maxText, right - paint.measureText(maxText), top - paint.getTextSize() * 0.4f, paint);
        }
        int rows = 0;
        for (BarDataSet set : data.getDataSets()) rows += set.getEntryCount();
        if (rows == 0) return;
        float rowHeight = (bottom - top) / rows;
        float zero = left + (0f - min) / span * (right - left);
        int row = 0;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++, row++) {
                BarEntry e = set.getEntryForIndex(i);
                float y0 = top + row * rowHeight + rowHeight * 0.1f;
                float y1 = y0 + rowHeight * 0.8f;
                float[] vals = e.getYVals() != null ? e.getYVals() : new float[] {e.getY()};
                float pos = 0f, neg = 0f;
                for (int k = 0; k < vals.length; k++) {
                    float from, to;
                    if (vals[k] >= 0) { from = pos; to = pos + vals[k]; pos = to; }
                    else { from = neg + vals[k]; to = neg; neg = from; }
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(zero + from / span * (right - left), y0, zero + to / span * (right - left), y1, paint);
                }
            }
        }
    }
}
