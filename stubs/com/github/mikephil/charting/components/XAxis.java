// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
