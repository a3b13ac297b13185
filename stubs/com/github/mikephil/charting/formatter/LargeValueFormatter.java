package com.github.mikephil.charting.formatter;

/** Stand-in for the MPAndroidChart library (not served):  shortens large values with k, m, b or t, as 35000 becomes "35k". */
public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        double shown = value;
        int step = 0;
        while (Math.abs(shown) >= 1000 && step < SUFFIXES.length - 1) {
            shown /= 1000;
            step++;
        }
        String number = new java.text.DecimalFormat("###.#").format(shown);
        return number + SUFFIXES[step];
    }
}
