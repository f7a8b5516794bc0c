// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): BarEntry, a bar that may be stacked from
// several values (negative ones stack the other way); its y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] vals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.vals = vals;
    }

    public float[] getYVals() { return vals; }

    public void setVals(float[] vals) {
        this.vals = vals;
        setY(sum(vals));
    }

    public boolean isStacked() { return vals != null; }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
