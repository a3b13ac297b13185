package com.github.mikephil.charting.components;

/** Stand-in for the MPAndroidChart library (not served):  a vertical axis; space top is the room left above the highest value, in percent. */
public class YAxis extends AxisBase {
    private float spaceTop = 10f;

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}
