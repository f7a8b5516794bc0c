// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): ILineDataSet, what a line series answers.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    int getEntryCount();

    String getLabel();
}
