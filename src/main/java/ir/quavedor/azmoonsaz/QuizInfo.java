/*
 * Holds everything about the quiz just taken in static fields, so one screen can fill them in and
 * the next can read them without passing them along. clean() puts every field back to its starting
 * value for the next quiz. The rest are helpers shared by the result screens: table cells, totals
 * over all sheets, a list of province names and a font setter. The fields last as long as the
 * process and are shared by every screen. A screen that reads them must therefore run after they
 * are set and before clean().
 */
package ir.quavedor.azmoonsaz;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheBase;
import ir.quavedor.azmoonsaz.model.LoheCourse;
import ir.quavedor.azmoonsaz.model.LoheProvince;
import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.LoheQuiz;
import ir.quavedor.azmoonsaz.model.LoheTopicsInCourse;
import ir.quavedor.azmoonsaz.model.QuizSheet;

/**
 * The quiz that was just taken, as the quiz screens leave it for the result screens, and the
 * helpers that those screens share.
 */
public class QuizInfo {
    /** One sheet per lesson of the quiz, with the answers given. */
    public static List<QuizSheet> sheets = new ArrayList<>();
    /** The quiz taken; null for a quiz made by lesson and topic. */
    public static LoheQuiz quiz;
    /** -1 when the whole quiz was taken, else the lesson taken alone. */
    public static long lession = -1;
    /** The answering time in seconds. */
    public static int time;
    /** When the quiz was taken. */
    public static Date timeQuiz;
    /** The exam period of a geo 4 quiz, 1-based into priodName. */
    public static int priod;
    /**
     * Indexed with priod - 1, so priod 1 gives the first name; priod 0, the value after clean(),
     * has no name.
     */
    public static String[] priodName = {"نوبت اول", "نوبت دوم", "شهریور"};
    /** The province of a geo 2 quiz. */
    public static LoheProvince province;
    /** A quiz by lesson and topic: the chosen topics of the course, and its base. */
    public static List<LoheTopicsInCourse> topics;
    public static LoheCourse course;
    public static LoheBase base;

    /** The images of addImage's codes 1 to 7. */
    private static final int[] IMAGES = {0, R.drawable.right, R.drawable.correct, R.drawable.wrong,
            R.drawable.chosen, R.drawable.hard, R.drawable.time_consuming, R.drawable.doubt};

    public static String getTimeFormatByLession(int time, String prefix) {
        return prefix + QuizSheet.getTimeFormat(time);
    }

    /**
     * The names of the given provinces, each after a comma.
     */
    public static String getSameProvince(List<Long> provinces, DaoSession daoSession) {
        StringBuilder builder = new StringBuilder();
        for (Long id : provinces)
            builder.append("، ").append(daoSession.getLoheProvinceDao().load(id).getName());
        return builder.toString();
    }

    /**
     * A table cell. The rows are black: the white cell with a 1px margin leaves grid lines.
     */
    public static TextView addText(String text, float weight, int color, Context context) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(context, color));
        textView.setBackgroundColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // Width 0 with a weight lets the TableRow share out its width by weight; MATCH_PARENT
        // height makes each cell as tall as its row.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, weight);
        params.setMargins(1, 1, 1, 1);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * An image cell of the answer sheet. Code 0 is empty; 1 chosen and right, 2 the correct option
     * of a wrong answer, 3 chosen and wrong, 4 chosen, 5 hard, 6 time-consuming, 7 doubtful.
     */
    public static ImageView addImage(int code, float weight, Context context) {
        ImageView imageView = new ImageView(context);
        // Code 0 leaves the image empty, so IMAGES[0] is never read; a code below 0 or above 7
        // throws ArrayIndexOutOfBoundsException.
        if (code != 0)
            imageView.setImageResource(IMAGES[code]);
        imageView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, weight));
        return imageView;
    }

    /**
     * The totals of all sheets, scored as one: 0 questions, 1-3 right, wrong and blank, 4-5 the
     * percents, then right, wrong and blank of the doubtful (6-8), hard (9-11) and time-consuming
     * (12-14) questions.
     */
    public static float[] getTotalAnswer() {
        List<LoheQuestions> questions = new ArrayList<>();
        for (QuizSheet sheet : sheets)
            questions.addAll(sheet.getQuestion());
        // All questions go into one sheet with no lesson, so QuizSheet computes the percents over
        // all questions together instead of combining each sheet's percents.
        QuizSheet all = new QuizSheet(questions, null);
        float[] v = new float[15];
        v[0] = all.getSize();
        float[] persents = all.persentQuestions();
        v[4] = persents[0];
        v[5] = persents[1];
        Integer[][] groups = {all.rightQuestions(), all.shak(), all.hard(), all.zamanbar()};
        int[] starts = {1, 6, 9, 12};
        // Copies the first three counts of each group into its start slot. For example, g = 1
        // (doubtful) with k = 2 lands in v[6 + 2] = v[8], the blank count of the doubtful
        // questions.
        for (int g = 0; g < groups.length; g++)
            for (int k = 0; k < 3; k++)
                v[starts[g] + k] = groups[g][k];
        return v;
    }

    /**
     * Gives every TextView under root the typeface; recursive reaches into nested groups too.
     */
    public static void setAppFont(ViewGroup root, Typeface typeface, boolean recursive) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Buttons and other subclasses of TextView get the typeface too.
            if (child instanceof TextView)
                ((TextView) child).setTypeface(typeface);
            else if (recursive && child instanceof ViewGroup)
                setAppFont((ViewGroup) child, typeface, true);
        }
    }

    /** Back to the state at start. */
    public static void clean() {
        sheets = new ArrayList<>();
        quiz = null;
        lession = -1;
        time = 0;
        timeQuiz = null;
        priod = 0;
        province = null;
        topics = null;
        course = null;
        base = null;
    }
}
