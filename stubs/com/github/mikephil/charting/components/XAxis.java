// Stand-in for MPAndroidChart, which no registry here serves: only the members that this app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
