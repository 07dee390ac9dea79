// Stand-in for MPAndroidChart, which no registry here serves: only the members that this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/** The points of one line, its label and its colour. */
public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    YAxis.AxisDependency getAxisDependency();
}
