/*
 * Runs the app's own code inside Robolectric as a demonstration. It starts the app and writes a
 * quiz of two lessons, with three questions each, to the greenDAO database. It then fills in
 * answers, marks and time the way a quiz screen would, opens AnswerSheetActivity, and prints its
 * texts, table rows and chart points. The QuizInfo fields must be set before that screen is built.
 * texts() turns a nested table row into one printable line.
 */
package ir.quavedor.azmoonsaz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheLessionInQuiz;
import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.LoheQuestionsDao;
import ir.quavedor.azmoonsaz.model.LoheQuiz;
import ir.quavedor.azmoonsaz.model.QuizSheet;

/**
 * The start of the app, not a test: Robolectric is the Android host here, so it runs under its
 * runner, and only when asked by name (see README). It starts the app, puts a small quiz into the
 * app's database, answers it as a quiz screen would, opens the result screen and prints it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void start() {
        // Building MainActivity brings up the App, so its DaoSession exists for the cast below.
        Robolectric.buildActivity(MainActivity.class).setup();
        DaoSession session = ((App) RuntimeEnvironment.getApplication()).getDaoSession();

        LoheQuiz quiz = new LoheQuiz(null, null, "آزمون نمونه", 6, 600, "1403", 1, "دوازدهم", null, null, null);
        // insert gives the quiz its new id, which the lessons need, and attaches it to the session
        // so that getLessions can load later.
        session.getLoheQuizDao().insert(quiz);
        for (String name : new String[]{"ریاضی", "فیزیک"}) {
            LoheLessionInQuiz lession = new LoheLessionInQuiz(null, quiz.getId(), name);
            session.getLoheLessionInQuizDao().insert(lession);
            for (int option = 1; option <= 3; option++)
                session.getLoheQuestionsDao().insert(new LoheQuestions(null, lession.getId(), option, 60, null));
        }

        // The quiz screen's part: the answers, marks and time, one sheet per lesson.
        int[] chosen = {1, 3, 0, 1, 2, 3};
        // With these choices, the first lesson has one right, one wrong and one blank answer, and
        // the second has three right, provided the questions come back in the order they were
        // inserted.
        int n = 0;
        for (LoheLessionInQuiz lession : quiz.getLessions()) {
            List<LoheQuestions> questions = session.getLoheQuestionsDao().queryBuilder()
                    .where(LoheQuestionsDao.Properties.LoheLessionInQuizId.eq(lession.getId())).list();
            for (LoheQuestions q : questions) {
                q.setAnsewer(chosen[n]);
                // n % 3 marks the second question of each lesson doubtful and sets teqnic to 0, 1
                // and 2 in turn. The second question is therefore time-consuming and the third
                // hard.
                q.setShak(n % 3 == 1);
                q.setTeqnic(n++ % 3);
            }
            QuizInfo.sheets.add(new QuizSheet(questions, lession));
        }
        QuizInfo.quiz = quiz;
        QuizInfo.time = 425;
        QuizInfo.timeQuiz = new Date();

        AnswerSheetActivity screen = Robolectric.buildActivity(AnswerSheetActivity.class).setup().get();
        for (int id : new int[]{R.id.quizName, R.id.description, R.id.dateQuiz, R.id.timeQuiz})
            System.out.println(((TextView) screen.findViewById(id)).getText());
        ViewGroup table = screen.findViewById(R.id.resQuiz);
        for (int i = 0; i < table.getChildCount(); i++)
            System.out.println(texts(table.getChildAt(i)));
        LineChart chart = screen.findViewById(R.id.chart);
        XAxis xAxis = chart.getXAxis();
        for (ILineDataSet set : chart.getData().getDataSets()) {
            StringBuilder line = new StringBuilder(set.getLabel() + ":");
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                line.append("  ").append(xAxis.getValueFormatter().getFormattedValue(x, xAxis))
                        .append(" ").append(set.getEntryForIndex(i).getY());
            }
            System.out.println(line);
        }
    }

    /** The texts of a table row, its grouped cells in brackets. */
    static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        ViewGroup group = (ViewGroup) view;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++)
            builder.append(i == 0 ? "" : " | ").append(texts(group.getChildAt(i)));
        // Only a TableRow's own cells stay unbracketed: a row with a cell A and a nested group of
        // 1 and 2 prints A | (1 | 2).
        return view instanceof android.widget.TableRow ? builder.toString() : "(" + builder + ")";
    }
}
