package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the MPAndroidChart library (not served):  the bar series a chart shows, their bar width and how groups of bars are laid out. */
public class BarData {
    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;
    private ValueFormatter valueFormatter;
    private Typeface valueTypeface;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /**
     * Does nothing here; MPAndroidChart recomputes the data's minimum and maximum.
     */
    public void notifyDataChanged() {
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** The x width one group takes: each set's bar and the space beside it, plus the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Places the i-th bar of every set side by side in the i-th group, groups following each
     * other from fromX: half the group space, then per set half a bar space, the bar, half a bar
     * space, then the other half of the group space. Each entry's x becomes its bar's centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Fewer than two sets are grouped here too, where MPAndroidChart throws a
        // RuntimeException.
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        int groups = 0;
        for (BarDataSet set : dataSets) {
            groups = Math.max(groups, set.getEntryCount());
        }
        for (int group = 0; group < groups; group++) {
            float x = fromX + group * groupWidth + groupSpace / 2f;
            for (BarDataSet set : dataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (group < set.getEntryCount()) {
                    set.getValues().get(group).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }

    public float getYMax() {
        // Starts at 0, so all-negative values give 0, unlike MPAndroidChart's true maximum.
        float max = 0f;
        for (BarDataSet set : dataSets) {
            for (BarEntry entry : set.getValues()) {
                max = Math.max(max, entry.getY());
            }
        }
        return max;
    }
}
