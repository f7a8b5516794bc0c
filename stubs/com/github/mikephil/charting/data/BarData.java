// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): BarData.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
