// Stand-in for MPAndroidChart, which no registry here serves: only the members that this app calls.
package com.github.mikephil.charting.components;

/** A y axis; the chart draws its zero line in zeroLineColor. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    /**
     * Stored only; library draws it if enabled.
     */
    private int zeroLineColor;

    public void setZeroLineColor(int zeroLineColor) {
        this.zeroLineColor = zeroLineColor;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }
}
