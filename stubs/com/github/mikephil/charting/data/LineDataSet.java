// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): LineDataSet, a series drawn as a line.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements com.github.mikephil.charting.interfaces.datasets.ILineDataSet {
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) { lineWidth = width; }

    public float getLineWidth() { return lineWidth; }
}
