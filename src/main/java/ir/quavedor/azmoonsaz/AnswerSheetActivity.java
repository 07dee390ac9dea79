/*
 * Builds a quiz result screen entirely from the static state in QuizInfo, so QuizInfo must already
 * be filled before this activity starts. onCreate fills header texts, adds one table row per
 * QuizSheet, and adds a totals row and a line chart only when QuizInfo.lession is -1 and
 * QuizInfo.quiz is set. The menu opens help, the answer sheet (with the "answer" extra set), or
 * the chart screen. It can also save each sheet's two percentages through DBHelper, or clear
 * QuizInfo and restart MainActivity as a fresh task. Back is ignored, so that last menu path is
 * the way out of this screen.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import ir.quavedor.azmoonsaz.model.DBHelper;
import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheLessionInQuiz;
import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.LoheTopicsInCourse;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AnswerSheetActivity extends AppCompatActivity {
    /**
     * Maps a chart x value back to a sheet name. createChart uses the sheet's index in
     * QuizInfo.sheets as its x value, so x 2.0 names sheets.get(2). The int cast truncates, and an
     * x outside the list (the chart widens a one-sheet range to -1..1) gets no label.
     */
    IAxisValueFormatter formatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return value < 0 || value >= QuizInfo.sheets.size() ? "" : QuizInfo.sheets.get((int)value).getLessionInQuiz().getName();
        }
    };
    /**
     * Results table; each onCreate pass appends sheet rows and the optional totals row to it.
     */
    TableLayout tabel;
    /**
     * Session from App, used only to look up matching provinces in the getGeo() == 2 description.
     */
    DaoSession daoSession;
    /**
     * Lesson of the first sheet, named in the description when QuizInfo.lession is not -1; it
     * stays null when there are no sheets.
     */
    LoheLessionInQuiz lessionInQuiz;
    LineChart chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceRTLIfSupported();
        setContentView(R.layout.activity_answer_sheet);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView name = findViewById(R.id.quizName);
        TextView description = findViewById(R.id.description);
        TextView date = findViewById(R.id.dateQuiz);
        TextView time = findViewById(R.id.timeQuiz);

        TextView quizres = findViewById(R.id.textView32);
        TextView quizChart = findViewById(R.id.textView80);

        time.setText(QuizInfo.getTimeFormatByLession(QuizInfo.time, "زمان پاسخ گویی: "));

        daoSession = ((App)getApplication()).getDaoSession();


        setTitle("");
        if (!QuizInfo.sheets.isEmpty())
            lessionInQuiz = QuizInfo.sheets.get(0).getLessionInQuiz();
        SolarCalendar sc = new SolarCalendar(QuizInfo.timeQuiz);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // Year, month and day come from the SolarCalendar conversion of timeQuiz, with month and
        // day zero-padded by %02d, so month 3 and day 7 print as 03/07. The HH:mm clock part is
        // formatted from the same timeQuiz.
        date.setText(String.format("%s:    %d/%02d/%02d      ساعت:  %s","تاریخ آزمون",sc.year , sc.month , sc.date ,sdf.format(QuizInfo.timeQuiz)));

        tabel = findViewById(R.id.resQuiz);
        chart = findViewById(R.id.chart);
        if(QuizInfo.quiz != null){

            name.setText(QuizInfo.quiz.getName());

            // getGeo() picks the description text. For 1 it shows the whole-quiz text or the
            // lesson name. For 4 it also appends priodName[priod - 1], so priod counts from 1
            // (priod 1 reads index 0). For 2 it needs a first question in the first sheet for the
            // province lookup. Any other value leaves the layout's text unchanged.
            if (QuizInfo.quiz.getGeo() == 1)
                description.setText(QuizInfo.lession == -1 ? "جامع" : "درس " +lessionInQuiz.getName());
            else if (QuizInfo.quiz.getGeo() == 4) {
                description.setText((QuizInfo.lession == -1 ? "جامع" : "درس " + lessionInQuiz.getName()) + " - " + QuizInfo.priodName[QuizInfo.priod - 1]);
            } else if (QuizInfo.quiz.getGeo() == 2 && !QuizInfo.sheets.isEmpty() && !QuizInfo.sheets.get(0).getQuestion().isEmpty()) {
                LoheQuestions question = QuizInfo.sheets.get(0).getQuestion().get(0);
                description.setText("استان " + QuizInfo.province.getName() + "" + QuizInfo.getSameProvince(question.getProvinceList(QuizInfo.province.getId()), daoSession) + " - " + (QuizInfo.lession == -1 ? "جامع" : "درس " + lessionInQuiz.getName()));
            }

        }else {
            // Without a quiz the screen is for a course/topic selection. When every topic of the
            // course was chosen, only the course and base are shown; otherwise the chosen topics
            // are listed in brackets.
            name.setText("آزمون به تفکیک درس و مبحث");
            if (QuizInfo.topics.size() == QuizInfo.course.getTopics().size())
                description.setText("درس " +QuizInfo.course.getLoheLession().getName() + " - " + QuizInfo.base.getName());
            else {
                StringBuilder builder = new StringBuilder();
                builder.append("درس " +QuizInfo.course.getLoheLession().getName() + " - " + QuizInfo.base.getName());
                builder.append("( ");
                for (LoheTopicsInCourse t : QuizInfo.topics)
                    builder.append(t.getLoheTopics().getName() + " - ");
                builder.append(")");
                // Removes the separator left after the last topic: "( A - B - )" becomes "( A - B
                // )". With no topics, the last dash is the one between course and base.
                builder.deleteCharAt(builder.lastIndexOf("-"));
                description.setText(builder.toString());
            }
        }

        // One row per sheet. The name cell has weight 0.2, then come the size, the three
        // rightQuestions() counts (blue, red, black) and the two persentQuestions() values rounded
        // by %2.0f, at 0.05 each. After them come three 0.1-wide groups for shak(), zamanbar() and
        // hard(), each showing [0] in green, [1] in red and their sum in black.
        for (QuizSheet sheet : QuizInfo.sheets) {
            TableRow row = new TableRow(getApplicationContext());
            row.addView(QuizInfo.addText(sheet.getLessionInQuiz().getName(),0.2F, R.color.black,this));
            row.addView(QuizInfo.addText(String.valueOf(sheet.getSize()),0.05F, R.color.black,this));
            row.addView(QuizInfo.addText(String.valueOf(sheet.rightQuestions()[0]),0.05F, R.color.blue,this));
            row.addView(QuizInfo.addText(String.valueOf(sheet.rightQuestions()[1]),0.05F, R.color.red,this));
            row.addView(QuizInfo.addText(String.valueOf(sheet.rightQuestions()[2]),0.05F, R.color.black,this));
            row.addView(QuizInfo.addText(String.format("%2.0f",sheet.persentQuestions()[0]),0.05F, R.color.black, this));
            row.addView(QuizInfo.addText(String.format("%2.0f",sheet.persentQuestions()[1]),0.05F, R.color.black, this));

            LinearLayout l = new LinearLayout(getApplicationContext());
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.addView(QuizInfo.addText(String.valueOf(sheet.shak()[0]),1F, R.color.green, this));
            l.addView(QuizInfo.addText(String.valueOf(sheet.shak()[1]),1F, R.color.red, this));
            l.addView(QuizInfo.addText(String.valueOf(sheet.shak()[0]+sheet.shak()[1]),1F, R.color.black, this));
            l.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.1F));

            row.addView(l);
            l = new LinearLayout(getApplicationContext());
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.addView(QuizInfo.addText(String.valueOf(sheet.zamanbar()[0]),1F, R.color.green,this));
            l.addView(QuizInfo.addText(String.valueOf(sheet.zamanbar()[1]),1F, R.color.red,this));
            l.addView(QuizInfo.addText(String.valueOf(sheet.zamanbar()[0]+sheet.zamanbar()[1]),1F, R.color.black,this));
            l.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.1F));

            row.addView(l);
            l = new LinearLayout(getApplicationContext());
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.addView(QuizInfo.addText(String.valueOf(sheet.hard()[0]),1F, R.color.green,this));
            l.addView(QuizInfo.addText(String.valueOf(sheet.hard()[1]),1F, R.color.red,this));
            l.addView(QuizInfo.addText(String.valueOf(sheet.hard()[0]+sheet.hard()[1]),1F, R.color.black,this));
            l.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.1F));

            row.addView(l);

            row.setGravity(Gravity.RIGHT);
            row.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            row.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            tabel.addView(row);
        }

        // The totals row appears only for a whole quiz. Its cells sit in the same columns as the
        // sheet rows: v[0..5] fill size, counts and percentages, and the three groups read
        // v[6]/v[7], v[12]/v[13] and v[9]/v[10]. All are floats, so each is printed with %2.0f.
        if(QuizInfo.lession == -1 && QuizInfo.quiz != null){
            float[] v = QuizInfo.getTotalAnswer();
            TableRow row = new TableRow(getApplicationContext());
            row.addView(QuizInfo.addText("جمع",0.2F, R.color.black,this));
            row.addView(QuizInfo.addText(String.format("%2.0f",v[0]),0.05F, R.color.black,this));
            row.addView(QuizInfo.addText(String.format("%2.0f",v[1]),0.05F, R.color.blue,this));
            row.addView(QuizInfo.addText(String.format("%2.0f",v[2]),0.05F, R.color.red,this));
            row.addView(QuizInfo.addText(String.format("%2.0f",v[3]),0.05F, R.color.black,this));
            row.addView(QuizInfo.addText(String.format("%2.0f",v[4]),0.05F, R.color.black, this));
            row.addView(QuizInfo.addText(String.format("%2.0f",v[5]),0.05F, R.color.black, this));

            LinearLayout l = new LinearLayout(getApplicationContext());
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.addView(QuizInfo.addText(String.format("%2.0f",v[6]),1F, R.color.green, this));
            l.addView(QuizInfo.addText(String.format("%2.0f",v[7]),1F, R.color.red, this));
            l.addView(QuizInfo.addText(String.format("%2.0f",v[6]+v[7]),1F, R.color.black, this));
            l.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.1F));

            row.addView(l);
            l = new LinearLayout(getApplicationContext());
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.addView(QuizInfo.addText(String.format("%2.0f",v[12]),1F, R.color.green,this));
            l.addView(QuizInfo.addText(String.format("%2.0f",v[13]),1F, R.color.red,this));
            l.addView(QuizInfo.addText(String.format("%2.0f",v[12]+v[13]),1F, R.color.black,this));
            l.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.1F));

            row.addView(l);
            l = new LinearLayout(getApplicationContext());
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.addView(QuizInfo.addText(String.format("%2.0f",v[9]),1F, R.color.green,this));
            l.addView(QuizInfo.addText(String.format("%2.0f",v[10]),1F, R.color.red,this));
            l.addView(QuizInfo.addText(String.format("%2.0f",v[10]+v[9]),1F, R.color.black,this));
            l.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.1F));

            row.addView(l);

            row.setGravity(Gravity.RIGHT);
            row.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            row.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            tabel.addView(row);
        }

        // Zoom gestures are enabled in every case, but data is set only in the whole-quiz case.
        // Otherwise the chart and its two headings use INVISIBLE, which keeps the space they take
        // in the layout.
        chart.setPinchZoom(true);

        chart.setDoubleTapToZoomEnabled(true);
        if (QuizInfo.lession == -1 && QuizInfo.quiz != null)
            createChart();
        else {
            chart.setVisibility(View.INVISIBLE);
            quizChart.setVisibility(View.INVISIBLE);
            quizres.setVisibility(View.INVISIBLE);
        }

        ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content).getRootView();
        QuizInfo.setAppFont(contentRoot, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Plots each sheet at x equal to its index in QuizInfo.sheets, so three sheets sit at x 0, 1
     * and 2. The red series shows persentQuestions()[0] and the blue series persentQuestions()[1].
     * Granularity 1 keeps axis labels on whole indices, which the formatter maps to lesson names.
     */
    private void createChart(){
        List<Entry> entries = new ArrayList<>();
        List<Entry> entries1= new ArrayList<>();
        float i = 0;
        for (QuizSheet s : QuizInfo.sheets) {
            entries.add(new Entry(i,s.persentQuestions()[0]));
            entries1.add(new Entry(i,s.persentQuestions()[1]));
            i+=1;
        }
        LineDataSet dataSet = new LineDataSet(entries, "درصد با نمره منفی");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(ContextCompat.getColor(getApplicationContext(), R.color.red));

        LineDataSet dataSet1 = new LineDataSet(entries1, "درصد بدون نمره منفی");
        dataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet1.setColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        dataSets.add(dataSet1);
        LineData lineData = new LineData(dataSets);

        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);
        YAxis yAxisLeft = chart.getAxisLeft();
        YAxis yAxisRight = chart.getAxisRight();

        // Both y axes are fixed to the same -33..100 range, so the two series share one scale;
        // values outside that range are drawn beyond the axis bounds.
        yAxisLeft.setAxisMaximum(100f);
        yAxisLeft.setAxisMinimum(-33f);
        yAxisRight.setAxisMaximum(100f);
        yAxisRight.setAxisMinimum(-33f);

        yAxisLeft.setZeroLineColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

        chart.setData(lineData);
        chart.invalidate();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.answer_sheet, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help){
            startActivity(new Intent(this, HelpActivity.class));
        } else if (item.getItemId() == R.id.answer) {
            Intent intent = new Intent(this, AnswerbackActivity.class);
            intent.putExtra("answer", true);
            startActivity(intent);
        } else if (item.getItemId() == R.id.chart){
            startActivity(new Intent(this, ChartActivity.class));
        } else if (item.getItemId() == R.id.save) {
            DBHelper dbHelper = new DBHelper(getApplicationContext());
            for (QuizSheet s : QuizInfo.sheets)
                dbHelper.insert(s.getLessionInQuiz().getName(),s.persentQuestions()[0],s.persentQuestions()[1],QuizInfo.timeQuiz.getTime());
            item.setVisible(false);
        } else{
            //clear static var
            QuizInfo.clean();
            Intent i = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK drops the back stack, so no earlier screen that read the
            // now-cleared QuizInfo can be returned to.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
