// Stand-in for MPAndroidChart, which no registry here serves: only the members that this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as a line in its colour, its y values between the bounds of its y axis,
 * and labels the x axis at whole x values with the x axis's formatter. A single x value gets a
 * range widened by one on each side, as the library does.
 */
public class LineChart extends View {
    private static final float MARGIN = 30f;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled;
    private float minX;
    private float maxX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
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

    /**
     * Only stores the data here, while the library's setData also recalculates ranges and offsets
     * and refreshes the chart.
     */
    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, while the library draws its no-data text.
        if (data == null)
            return;
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) {
                minX = Math.min(minX, set.getEntryForIndex(i).getX());
                maxX = Math.max(maxX, set.getEntryForIndex(i).getX());
            }
        if (minX == maxX) {
            minX -= 1f;
            maxX += 1f;
        }
        paint.setStrokeWidth(3f);
        paint.setTextSize(24f);
        for (ILineDataSet set : data.getDataSets()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
            paint.setColor(set.getColor());
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1), b = set.getEntryForIndex(i);
                canvas.drawLine(x(a.getX()), y(a.getY(), axis), x(b.getX()), y(b.getY(), axis), paint);
            }
        }
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(1f, xAxis.getGranularity());
        for (float value = (float) Math.ceil(minX); value <= maxX; value += step)
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value, xAxis), x(value), getHeight() - 5f, paint);
    }

    private float x(float value) {
        float width = getWidth() - 2 * MARGIN;
        return MARGIN + (maxX > minX ? (value - minX) / (maxX - minX) * width : width / 2);
    }

    private float y(float value, YAxis axis) {
        float height = getHeight() - 2 * MARGIN;
        // The bounds come only from setAxisMinimum and setAxisMaximum, which are 0 unless set,
        // while the library derives them from the data when they are not set.
        return MARGIN + (axis.getAxisMaximum() - value) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * height;
    }
}
