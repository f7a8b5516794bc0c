// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): Legend, the series labels under a chart
// (the data sets' own, or custom entries).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Legend {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private int textColor = Color.BLACK;
    private List<LegendEntry> custom;
    private boolean enabled = true;

    public void setTextColor(int color) { textColor = color; }

    public int getTextColor() { return textColor; }

    public void setCustom(List<LegendEntry> entries) { custom = new ArrayList<>(entries); }

    public List<LegendEntry> getCustom() { return custom; }

    public boolean isCustom() { return custom != null; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }
}
