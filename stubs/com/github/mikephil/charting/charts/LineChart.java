// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): LineChart. Each series is drawn as a line
// over the x range of all series, against its own (left or right) axis, with that axis's limit
// lines and its min and max labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Locale;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float left = getPaddingLeft() + 36 * density;
        float right = getWidth() - getPaddingRight() - 36 * density;
        float top = getPaddingTop() + 8 * density;
        float bottom = getHeight() - getPaddingBottom() - legendHeight() - 4 * density;
        if (right <= left || bottom <= top) return;
        drawFrame(canvas, left, top, right, bottom);
        float xMin = data.getXMin(), xMax = data.getXMax();
        float xSpan = xMax > xMin ? xMax - xMin : 1f;
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            float[] r = range(axis);
            float ySpan = r[1] - r[0];
            for (LimitLine l : axis.getLimitLines()) {
                float y = bottom - (l.getLimit() - r[0]) / ySpan * (bottom - top);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Math.max(l.getLineWidth() * density, 1f));
                paint.setColor(l.getLineColor());
                canvas.drawLine(left, y, right, y, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(l.getTextColor());
                if (l.getLabel() != null) canvas.drawText(l.getLabel(), left + 2 * density, y - 2 * density, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
                float x = isLeft ? getPaddingLeft() + 2 * density : right + 2 * density;
                canvas.drawText(String.format(Locale.US, "%.1f", r[1]), x, top + paint.getTextSize(), paint);
                canvas.drawText(String.format(Locale.US, "%.1f", r[0]), x, bottom, paint);
            }
            for (LineDataSet set : data.getDataSets()) {
                if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) continue;
                Path path = new Path();
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = left + (e.getX() - xMin) / xSpan * (right - left);
                    float y = bottom - (e.getY() - r[0]) / ySpan * (bottom - top);
                    if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getLineWidth() * density);
                paint.setColor(set.getColor());
                canvas.drawPath(path, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
