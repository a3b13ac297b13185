package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the MPAndroidChart library (not served):  a labelled series of bars in one colour. */
public class BarDataSet {
    private List<BarEntry> values;
    private final String label;
    private int color = 0xFF888888;

    public BarDataSet(List<BarEntry> values, String label) {
        // Copies the list; MPAndroidChart keeps the caller's list itself, so the caller's later
        // changes show there.
        this.values = new ArrayList<>(values);
        this.label = label;
    }

    public void setValues(List<BarEntry> values) {
        this.values = new ArrayList<>(values);
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
