/*
 * Shows a fixed Persian text that explains the result table's columns, then applies the app font.
 * The text sits in a ScrollView so that text longer than the screen can be scrolled.
 */
package ir.quavedor.azmoonsaz;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Explains the columns of the result table.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("راهنما");
        TextView text = new TextView(this);
        // These values are pixels, not density-independent units.
        text.setPadding(24, 24, 24, 24);
        text.setText("هر ردیف جدول نتیجه یک درس آزمون است و ردیف جمع، همه ی درس ها با هم.\n\n"
                + "سوال: تعداد سوال های درس.\n"
                + "درست، غلط، نزده: تعداد پاسخ های درست (آبی)، نادرست (قرمز) و بی پاسخ.\n"
                + "درصد: درصد با نمره منفی؛ هر سه پاسخ غلط یک پاسخ درست را از بین می برد.\n"
                + "بدون منفی: درصد پاسخ های درست.\n"
                + "شک، زمانبر، سخت: سوال هایی که با این نشانه ها علامت زده اید؛ "
                + "درست (سبز)، غلط (قرمز) و شمار همه ی آن ها (سیاه).\n\n"
                + "نمودار، هر دو درصد را برای هر درس نشان می دهد.");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);

        // Must come after setContentView; before it, the TextView is not under the content view
        // and would not get the font.
        ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content).getRootView();
        QuizInfo.setAppFont(contentRoot, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);
    }
}
