/*
 * Reads every saved result from DBHelper and draws the records as two lines in a LineChart that
 * fills the screen: one for the negatively marked percent and one for the plain percent. Each
 * record's position in the cursor becomes its x value, and an axis formatter maps that x back to
 * the record's name.
 */
package ir.quavedor.azmoonsaz;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import ir.quavedor.azmoonsaz.model.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved results, in the order they were saved: both percents of each record, the x labels
 * the records' names.
 */
public class ChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("نمودار نتایج");
        final List<String> names = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        List<Entry> entries1 = new ArrayList<>();
        // Columns come back as name, persent, persent1, time, so indexes 1 and 2 are the two
        // percents; time is not read here.
        Cursor cursor = new DBHelper(getApplicationContext()).getResults();
        while (cursor.moveToNext()) {
            // names.size() is read before the add below, so the nth record gets x = n in both
            // series and its name sits at index n.
            entries.add(new Entry(names.size(), cursor.getFloat(1)));
            entries1.add(new Entry(names.size(), cursor.getFloat(2)));
            names.add(cursor.getString(0));
        }
        cursor.close();

        LineDataSet dataSet = new LineDataSet(entries, "درصد با نمره منفی");
        dataSet.setColor(ContextCompat.getColor(this, R.color.red));
        LineDataSet dataSet1 = new LineDataSet(entries1, "درصد بدون نمره منفی");
        dataSet1.setColor(ContextCompat.getColor(this, R.color.blue));
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        dataSets.add(dataSet1);

        LineChart chart = new LineChart(this);
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The chart may ask for labels at any axis position, so positions outside the
                // records get an empty label. Granularity 1 keeps positions whole, and the cast
                // drops any fraction.
                return value < 0 || value >= names.size() ? "" : names.get((int) value);
            }
        });
        // The same bounds as the result screen's chart.
        chart.getAxisLeft().setAxisMaximum(100f);
        chart.getAxisLeft().setAxisMinimum(-33f);
        chart.setData(new LineData(dataSets));
        setContentView(chart);

        // Runs after setContentView, so the window's views already exist; the font reaches every
        // TextView under the window's root, not only the chart.
        ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content).getRootView();
        QuizInfo.setAppFont(contentRoot, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);
    }
}
