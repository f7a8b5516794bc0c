// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): BarDataSet, a series drawn as bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
