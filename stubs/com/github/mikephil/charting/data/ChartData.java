// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): ChartData, the series of a chart and
// their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets;
    private float yMin, yMax, xMin, xMax;

    @SafeVarargs
    protected ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
        notifyDataChanged();
    }

    public boolean removeDataSet(int index) {
        if (index < 0 || index >= dataSets.size()) return false;
        dataSets.remove(index);
        notifyDataChanged();
        return true;
    }

    public boolean removeDataSet(T dataSet) {
        boolean removed = dataSets.remove(dataSet);
        notifyDataChanged();
        return removed;
    }

    /** Recomputes the bounds of all entries. */
    public void notifyDataChanged() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float lo = e.getY(), hi = e.getY();
                if (e instanceof BarEntry && ((BarEntry) e).getYVals() != null) {
                    lo = hi = 0f;
                    for (float v : ((BarEntry) e).getYVals()) {
                        if (v < 0) lo += v; else hi += v;
                    }
                }
                yMin = Math.min(yMin, lo);
                yMax = Math.max(yMax, hi);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
    }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public boolean isEmpty() { return yMin > yMax; }
}
