package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** Stand-in for the MPAndroidChart library (not served):  what legend and axes share. */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected Typeface typeface;
    protected float xOffset;
    protected float yOffset;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /**
     * Stored unchanged; MPAndroidChart clamps it to 6–24 and turns dp into pixels.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
