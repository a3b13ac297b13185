package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Stand-in for the MPAndroidChart library (not served):  a view that draws each bar of its data as a plain rectangle over the x axis range. */
public class BarChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stored only; none of these three flags changes the drawing here.
     */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getBarData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Null data throws a NullPointerException here, not the RuntimeException MPAndroidChart
     * throws.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    /**
     * Only bars are drawn, as flat rectangles, without the axes, labels, grid, legend or no-data
     * text MPAndroidChart draws; an unset x range is 0 to 0 here, not taken from the data.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float minX = xAxis.getAxisMinimum();
        float maxX = xAxis.getAxisMaximum();
        float range = maxX > minX ? maxX - minX : 1f;
        float top = data.getYMax() * (1f + axisLeft.getSpaceTop() / 100f);
        float minY = axisLeft.getAxisMinimum(0f);
        float scaleY = top > minY ? getHeight() / (top - minY) : 0f;
        float halfBar = data.getBarWidth() / 2f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            paint.setColor(set.getColor());
            for (BarEntry entry : set.getValues()) {
                float left = (entry.getX() - halfBar - minX) / range * getWidth();
                float right = (entry.getX() + halfBar - minX) / range * getWidth();
                canvas.drawRect(left, getHeight() - (entry.getY() - minY) * scaleY, right, getHeight(), paint);
            }
        }
    }
}
