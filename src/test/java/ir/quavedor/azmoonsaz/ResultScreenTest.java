/*
 * Drives the result screen AnswerSheetActivity and the screens it opens, filling the static quiz
 * state in QuizInfo as the quiz screens would. setUp resets that state and stores a quiz with two
 * lessons and their questions in the App's database. It then builds one QuizSheet per lesson and
 * sets the quiz, the elapsed time and the quiz date. Each test adjusts QuizInfo before start()
 * builds the activity, because the activity reads that state while it is set up. The tests then
 * check text, table rows, the chart, menu actions and the intents those actions start, and the
 * helpers turn views into strings so a whole row or answer key compares in one assertion.
 */
package ir.quavedor.azmoonsaz;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.quavedor.azmoonsaz.model.DBHelper;
import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheBase;
import ir.quavedor.azmoonsaz.model.LoheCourse;
import ir.quavedor.azmoonsaz.model.LoheLession;
import ir.quavedor.azmoonsaz.model.LoheLessionInQuiz;
import ir.quavedor.azmoonsaz.model.LoheProvince;
import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.LoheQuiz;
import ir.quavedor.azmoonsaz.model.LoheTopics;
import ir.quavedor.azmoonsaz.model.LoheTopicsInCourse;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result screens, started from QuizInfo as the quiz screens leave it: a quiz of two sheets,
 * ریاضی (3 questions: right, wrong and doubtful and time-consuming, blank and hard) and فیزیک
 * (1 question, right).
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    /**
     * The ریاضی row: name, 3 questions, 1 right, 1 wrong, 1 blank, then the percent with wrong
     * answers penalised, (3·1 − 1)/(3·3) = 22.2 shown as 22, then the percent without the penalty,
     * 1/3 = 33.3 shown as 33, then three bracketed groups of marked questions.
     */
    private static final String MATH = "ریاضی | 3 | 1 | 1 | 1 | 22 | 33 | (0 | 1 | 1) | (0 | 1 | 1) | (0 | 0 | 0)";
    /**
     * A single question answered right gives 100 under both percents and no marks.
     */
    private static final String PHYSICS = "فیزیک | 1 | 1 | 0 | 0 | 100 | 100 | (0 | 0 | 0) | (0 | 0 | 0) | (0 | 0 | 0)";
    private DaoSession session;
    private LoheQuiz quiz;

    @Before
    public void setUp() throws Exception {
        // QuizInfo's fields are static, so sheets and choices left from an earlier test are
        // cleared before this quiz is built.
        QuizInfo.clean();
        session = ((App) RuntimeEnvironment.getApplication()).getDaoSession();
        // Inserted with a null id so that the database assigns one, which the lessons below then
        // reference through quiz.getId().
        quiz = new LoheQuiz(null, null, "آزمون", 4, 600, null, 1, null, null, null, null);
        session.getLoheQuizDao().insert(quiz);
        sheet("ریاضی", new int[]{1, 2, 3}, new int[]{1, 3, 0});
        sheet("فیزیک", new int[]{4}, new int[]{4});
        // Marks ریاضی's second question (wrong) as doubtful with teqnic 1 and its third (blank)
        // with teqnic 2; RulesTest counts teqnic 1 as time-consuming and 2 as hard.
        QuizInfo.sheets.get(0).getQuestion().get(1).setShak(true);
        QuizInfo.sheets.get(0).getQuestion().get(1).setTeqnic(1);
        QuizInfo.sheets.get(0).getQuestion().get(2).setTeqnic(2);
        QuizInfo.quiz = quiz;
        // 125 seconds, which the screen shows as 2 minutes and 5 seconds.
        QuizInfo.time = 125;
        // SolarCalendar gives 1403/1/1 for 2024-03-20, and the screen shows it zero-padded as
        // 1403/01/01.
        QuizInfo.timeQuiz = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-20 10:30");
    }

    /**
     * Stores one lesson of the quiz and one question per entry of correct, sets each question's
     * chosen option (0 for blank) on the objects handed to the QuizSheet, and appends the sheet to
     * QuizInfo.sheets.
     */
    private void sheet(String name, int[] correct, int[] chosen) {
        LoheLessionInQuiz lession = new LoheLessionInQuiz(null, quiz.getId(), name);
        session.getLoheLessionInQuizDao().insert(lession);
        List<LoheQuestions> questions = new ArrayList<>();
        for (int i = 0; i < correct.length; i++) {
            LoheQuestions q = new LoheQuestions(null, lession.getId(), correct[i], 30, "1,2,3");
            session.getLoheQuestionsDao().insert(q);
            q.setAnsewer(chosen[i]);
            questions.add(q);
        }
        QuizInfo.sheets.add(new QuizSheet(questions, lession));
    }

    private static AnswerSheetActivity start() {
        return Robolectric.buildActivity(AnswerSheetActivity.class).setup().get();
    }

    private static String text(AnswerSheetActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> rows(AnswerSheetActivity a) {
        ViewGroup table = a.findViewById(R.id.resQuiz);
        List<String> rows = new ArrayList<>();
        // Starts at 1, leaving out the table's first child, so that only the lesson rows and the
        // totals row are compared.
        for (int i = 1; i < table.getChildCount(); i++)
            rows.add(ExampleRun.texts(table.getChildAt(i)));
        return rows;
    }

    /**
     * Calls onOptionsItemSelected directly, as a tap would, and returns the item so that a test
     * can check its state afterwards.
     */
    private static MenuItem menu(AnswerSheetActivity a, int id) {
        MenuItem item = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(id);
        a.onOptionsItemSelected(item);
        return item;
    }

    @Test
    public void wholeQuizShowsRowsTotalsAndChart() {
        AnswerSheetActivity a = start();
        assertEquals("آزمون", text(a, R.id.quizName));
        assertEquals("جامع", text(a, R.id.description));
        assertEquals("تاریخ آزمون:    1403/01/01      ساعت:  10:30", text(a, R.id.dateQuiz));
        assertEquals("زمان پاسخ گویی: 2دقیقه  و5 ثانیه", text(a, R.id.timeQuiz));
        assertEquals(Arrays.asList(MATH, PHYSICS,
                "جمع |  4 |  2 |  1 |  1 | 42 | 50 | ( 0 |  1 |  1) | ( 0 |  1 |  1) | ( 0 |  0 |  0)"), rows(a));

        LineChart chart = a.findViewById(R.id.chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        StringBuilder drawn = new StringBuilder();
        // Two lines, the penalised percent and then the unpenalised one, each with one point per
        // lesson, whose x value the axis formatter turns into the lesson name.
        for (ILineDataSet set : chart.getData().getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++)
                drawn.append(label(chart, set.getEntryForIndex(i).getX()))
                        .append(String.format(" %.1f ", set.getEntryForIndex(i).getY()));
        assertEquals("ریاضی 22.2 فیزیک 100.0 ریاضی 33.3 فیزیک 100.0 ", drawn.toString());
    }

    @Test
    public void oneLessonShowsItsRowWithoutTotalsOrChart() {
        // Dropping فیزیک and naming ریاضی's lesson id in QuizInfo.lession switches the screen to
        // its single-lesson view.
        QuizInfo.sheets.remove(1);
        QuizInfo.lession = QuizInfo.sheets.get(0).getLessionInQuiz().getId();
        AnswerSheetActivity a = start();
        assertEquals("درس ریاضی", text(a, R.id.description));
        assertEquals(Arrays.asList(MATH), rows(a));
        // The chart and the two views with these ids stay invisible when only one lesson is shown.
        for (int id : new int[]{R.id.chart, R.id.textView32, R.id.textView80})
            assertEquals(View.INVISIBLE, a.findViewById(id).getVisibility());
    }

    @Test
    public void descriptionNamesThePeriodOrTheProvincesByGeo() {
        // quiz is the same object as QuizInfo.quiz, so changing geo here reaches the next activity
        // without any write to the database.
        quiz.setGeo(4);
        QuizInfo.priod = 2;
        assertEquals("جامع - نوبت دوم", text(start(), R.id.description));

        quiz.setGeo(2);
        for (String name : new String[]{"تهران", "اصفهان", "فارس"})
            session.getLoheProvinceDao().insert(new LoheProvince(null, name));
        // Province 2 is اصفهان; the expected text puts it first and follows it with the others in
        // id order.
        QuizInfo.province = session.getLoheProvinceDao().load(2L);
        assertEquals("استان اصفهان، تهران، فارس - جامع", text(start(), R.id.description));
    }

    @Test
    public void quizByTopicNamesTheCourseAndTheChosenTopics() {
        session.getLoheLessionDao().insert(new LoheLession(null, "هندسه"));
        // The lesson id 1 is the هندسه row just inserted, the first row in its table.
        LoheCourse course = new LoheCourse(null, 1L);
        session.getLoheCourseDao().insert(course);
        for (String name : new String[]{"دایره", "مثلث"}) {
            LoheTopics topic = new LoheTopics(null, name);
            session.getLoheTopicsDao().insert(topic);
            session.getLoheTopicsInCourseDao().insert(new LoheTopicsInCourse(null, topic.getId(), course.getId(), 1, 1));
        }
        // With no quiz, the screen uses a title for a quiz by lesson and topic and builds the
        // description from the course, the base and the chosen topics.
        QuizInfo.quiz = null;
        QuizInfo.course = course;
        QuizInfo.base = new LoheBase(1L, "دهم");
        // Chooses only the second topic, مثلث; the rows below show both lessons but no totals row.
        QuizInfo.topics = course.getTopics().subList(1, 2);
        AnswerSheetActivity a = start();
        assertEquals("آزمون به تفکیک درس و مبحث", text(a, R.id.quizName));
        assertEquals("درس هندسه - دهم( مثلث  )", text(a, R.id.description));
        assertEquals(Arrays.asList(MATH, PHYSICS), rows(a));

        QuizInfo.topics = course.getTopics();
        // With every topic of the course chosen, the description leaves out the topic list.
        assertEquals("درس هندسه - دهم", text(start(), R.id.description));
    }

    @Test
    public void noSheetsShowsZeroTotals() {
        QuizInfo.sheets.clear();
        // With no sheets, only the totals row remains and every value in it is 0, the percents
        // included.
        assertEquals(Arrays.asList("جمع |  0 |  0 |  0 |  0 |  0 |  0 | ( 0 |  0 |  0) | ( 0 |  0 |  0) | ( 0 |  0 |  0)"),
                rows(start()));
    }

    @Test
    public void saveStoresOneRecordPerSheetAndHidesTheItem() {
        AnswerSheetActivity a = start();
        // After save the item is hidden, and the database holds one result row per lesson; the
        // last row is فیزیک, with 100 and the quiz date in milliseconds.
        assertFalse(menu(a, R.id.save).isVisible());
        Cursor c = new DBHelper(a).getResults();
        assertEquals(2, c.getCount());
        c.moveToLast();
        assertEquals("فیزیک", c.getString(0));
        assertEquals(100f, c.getFloat(1), 0.01f);
        assertEquals(QuizInfo.timeQuiz.getTime(), c.getLong(3));
        c.close();
    }

    /** Saves the result, then opens the chart of saved results as the menu does. */
    private static LineChart savedChart(AnswerSheetActivity a) {
        menu(a, R.id.save);
        menu(a, R.id.chart);
        // The chart item starts ChartActivity through an intent that Robolectric records without
        // launching it; building the activity from that intent gives the chart that the menu would
        // show.
        Intent intent = shadowOf(a).getNextStartedActivity();
        ChartActivity chartActivity = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        // The saved chart is read as the first child of the activity's content view.
        return (LineChart) ((ViewGroup) chartActivity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String label(LineChart chart, float x) {
        // The label for an x value comes from the axis formatter, the same call the chart makes
        // when it draws.
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    @Test
    public void chartShowsTheSavedResults() {
        LineChart chart = savedChart(start());
        // In the saved chart, the first line starts at ریاضی's 33.3 (its percent without the
        // penalty), and the second line's second point is labelled فیزیک.
        ILineDataSet set = chart.getData().getDataSets().get(1);
        assertEquals("فیزیک", label(chart, set.getEntryForIndex(1).getX()));
        assertEquals(33.3f, set.getEntryForIndex(0).getY(), 0.1f);
    }

    @Test
    public void oneSheetChartsLabelOnlyTheSheet() {
        QuizInfo.sheets.remove(1);
        // A canvas backed by a bitmap, so that draw() runs the chart's onDraw; with one x value
        // the range widens to −1 … 1, and labels are requested at −1, 0 and 1.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        AnswerSheetActivity a = start();
        LineChart chart = a.findViewById(R.id.chart);
        chart.draw(canvas);
        LineChart saved = savedChart(a);
        saved.draw(canvas);
        for (LineChart c : Arrays.asList(chart, saved))
            assertEquals("|ریاضی|", label(c, -1f) + "|" + label(c, 0f) + "|" + label(c, 1f));
    }

    @Test
    public void helpExplainsTheTable() {
        AnswerSheetActivity a = start();
        menu(a, R.id.help);
        Intent intent = shadowOf(a).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        String text = ExampleRun.texts(help.findViewById(android.R.id.content));
        assertTrue(text, text.contains("بدون منفی: درصد پاسخ های درست"));
    }

    /** The question number, then the mark codes of QuizInfo.addImage in each image cell. */
    private static List<String> marks(AnswerbackActivity a) {
        ViewGroup grid = a.findViewById(R.id.grid);
        // The position in this list is the digit written for a cell: 0 for no image, then right,
        // correct, wrong, chosen, hard, time-consuming and doubt.
        List<Integer> images = Arrays.asList(0, R.drawable.right, R.drawable.correct, R.drawable.wrong,
                R.drawable.chosen, R.drawable.hard, R.drawable.time_consuming, R.drawable.doubt);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TableRow row = (TableRow) grid.getChildAt(i);
            StringBuilder builder = new StringBuilder(((TextView) row.getChildAt(0)).getText());
            for (int k = 1; k < row.getChildCount(); k++) {
                ImageView image = (ImageView) row.getChildAt(k);
                // The Robolectric shadow gives the resource id the drawable was created from,
                // which is mapped back to its digit.
                builder.append(image.getDrawable() == null ? 0
                        : images.indexOf(shadowOf(image.getDrawable()).getCreatedFromResId()));
            }
            rows.add(builder.toString());
        }
        return rows;
    }

    @Test
    public void answerKeyMarksRightWrongAndCorrectOptions() {
        AnswerSheetActivity a = start();
        menu(a, R.id.answer);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(AnswerbackActivity.class.getName(), intent.getComponent().getClassName());
        AnswerbackActivity key = Robolectric.buildActivity(AnswerbackActivity.class, intent).setup().get();
        // Each row is the question number, four option cells and three mark cells. For example,
        // 20230067 is question 2 with option 2 marked correct and the chosen option 3 marked
        // wrong, then an empty hard cell, time-consuming and doubt; 30020500 is the blank question
        // 3, showing only its correct option 3 and hard.
        assertEquals(Arrays.asList("ریاضی", "11000000", "20230067", "30020500", "فیزیک", "40001000"), marks(key));
    }

    @Test
    public void ownAnswersMarkOnlyTheChosenOptionAndUpGoesBack() {
        // Built without an intent, the screen marks only the chosen options: 14000000 marks option
        // 1 of question 1 as chosen, while the blank question 3 shows no option.
        AnswerbackActivity own = Robolectric.buildActivity(AnswerbackActivity.class).setup().get();
        assertEquals(Arrays.asList("ریاضی", "14000000", "20040067", "30000500", "فیزیک", "40004000"), marks(own));
        // The home (up) item finishes the activity.
        shadowOf(own).clickMenuItem(android.R.id.home);
        assertTrue(own.isFinishing());
    }

    @Test
    public void finishClearsTheQuizAndGoesHome() {
        AnswerSheetActivity a = start();
        menu(a, R.id.finish);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The intent starts MainActivity as a new task that replaces the old one, and the static
        // quiz state is cleared before the activity finishes.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(QuizInfo.sheets.isEmpty());
        assertNull(QuizInfo.quiz);
        assertTrue(a.isFinishing());
    }
}
