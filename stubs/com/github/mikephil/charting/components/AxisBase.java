// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): AxisBase, an axis's text colour, what it
// draws and its limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase {
    private int textColor = Color.BLACK;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean enabled = true;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setTextColor(int color) { textColor = color; }

    public int getTextColor() { return textColor; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void addLimitLine(LimitLine line) { limitLines.add(line); }

    public void removeLimitLine(LimitLine line) { limitLines.remove(line); }

    public void removeAllLimitLines() { limitLines.clear(); }

    public List<LimitLine> getLimitLines() { return limitLines; }
}
