package com.github.mikephil.charting.formatter;

/** Stand-in for the MPAndroidChart library (not served):  turns a value into the label drawn for it. */
public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
