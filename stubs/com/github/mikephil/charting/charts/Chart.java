// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): Chart, the base View of a chart: its data,
// legend, description and switches. Subclasses draw the data on the Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<? extends DataSet<?>>> extends View {
    protected T data;
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected Description description = new Description();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private boolean touchEnabled = true;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10f * density);
    }

    public void setData(T data) {
        this.data = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public T getData() { return data; }

    /** Takes in changed data: recomputes its bounds; invalidate() then draws it. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
    }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public void setDescription(Description description) { this.description = description; }

    public Description getDescription() { return description; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isTouchEnabled() { return touchEnabled; }

    /** Height the legend takes at the bottom. */
    protected float legendHeight() {
        return legend.isEnabled() ? paint.getTextSize() * 1.6f : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.isEmpty()) {
            paint.setColor(legend.getTextColor());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText("No chart data available.", getPaddingLeft() + 4 * density, getHeight() / 2f, paint);
        } else {
            drawData(canvas);
        }
        drawLegend(canvas);
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(legend.getTextColor());
            float w = paint.measureText(description.getText());
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - w - 4 * density,
                    getHeight() - getPaddingBottom() - 4 * density, paint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        float x = getPaddingLeft() + 4 * density;
        float y = getHeight() - getPaddingBottom() - paint.getTextSize() * 0.4f;
        float box = paint.getTextSize() * 0.8f;
        paint.setStyle(Paint.Style.FILL);
        if (legend.isCustom()) {
            for (LegendEntry e : legend.getCustom()) {
                x = drawLegendItem(canvas, x, y, box, e.formColor, e.label);
            }
        } else if (data != null) {
            for (DataSet<?> set : data.getDataSets()) {
                x = drawLegendItem(canvas, x, y, box, set.getColor(), set.getLabel());
            }
        }
    }

    private float drawLegendItem(Canvas canvas, float x, float y, float box, int color, String label) {
        paint.setColor(color);
        canvas.drawRect(x, y - box, x + box, y, paint);
        x += box + 3 * density;
        if (label != null) {
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label);
        }
        return x + 8 * density;
    }
}
