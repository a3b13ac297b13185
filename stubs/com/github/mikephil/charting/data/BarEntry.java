package com.github.mikephil.charting.data;

/** Stand-in for the MPAndroidChart library (not served):  one bar. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
