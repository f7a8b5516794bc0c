// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): Description, a text drawn in a corner of
// the chart.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }
}
