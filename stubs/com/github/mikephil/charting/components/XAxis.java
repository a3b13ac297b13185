package com.github.mikephil.charting.components;

/** Stand-in for the MPAndroidChart library (not served):  the horizontal axis. */
public class XAxis extends AxisBase {
}
