/*
 * Checks the counting and percent rules of QuizSheet, the combined totals and time text of
 * QuizInfo, and the dates that SolarCalendar gives, with no Android runtime. Questions are built
 * in memory with their correct and chosen options and their marks, wrapped in sheets that have no
 * lesson, and compared with numbers worked by hand. Because getTotalAnswer reads the static
 * QuizInfo.sheets, @After clears that state after each test.
 */
package ir.quavedor.azmoonsaz;

import org.junit.After;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The scoring rules of QuizSheet, the totals of QuizInfo and SolarCalendar.
 */
public class RulesTest {

    /** A question with its correct option, the chosen one (0 blank), doubt and teqnic marks. */
    private static LoheQuestions q(int correct, int chosen, boolean shak, int teqnic) {
        // Each question carries a time of 40, so the six questions of mixed() total 240.
        LoheQuestions q = new LoheQuestions(null, null, correct, 40, null);
        q.setAnsewer(chosen);
        q.setShak(shak);
        q.setTeqnic(teqnic);
        return q;
    }

    private static QuizSheet sheet(LoheQuestions... questions) {
        // A resizable copy, not the fixed-size view that Arrays.asList returns.
        return new QuizSheet(new ArrayList<>(Arrays.asList(questions)), null);
    }

    /** Right, doubtful and time-consuming; wrong, doubtful and hard; blank and doubtful; right and hard; blank and time-consuming; wrong. */
    private static QuizSheet mixed() {
        return sheet(q(1, 1, true, 1), q(2, 3, true, 2), q(3, 0, true, 0), q(4, 4, false, 2), q(1, 0, false, 1), q(2, 1, false, 0));
    }

    @After
    public void clean() {
        QuizInfo.clean();
    }

    @Test
    public void countsSplitRightWrongAndBlankForEachMark() {
        QuizSheet s = mixed();
        // Each array is [right, wrong, blank]. mixed has 2 of each; its doubt marks fall on one
        // question of each kind, teqnic 1 on a right and a blank, and teqnic 2 on a wrong and a
        // right.
        assertArrayEquals(new Integer[]{2, 2, 2}, s.rightQuestions());
        assertArrayEquals(new Integer[]{1, 1, 1}, s.shak());
        assertArrayEquals(new Integer[]{1, 0, 1}, s.zamanbar());
        assertArrayEquals(new Integer[]{1, 1, 0}, s.hard());
        assertEquals(Integer.valueOf(240), s.getTotalTime());
    }

    @Test
    public void percentsKeepFractionsAndThreeWrongCancelOneRight() {
        float[] p = sheet(q(1, 1, false, 0), q(2, 2, false, 0), q(3, 1, false, 0)).persentQuestions();
        // Two right and one wrong out of three: (3·2 − 1)/(3·3) = 55.56 with the wrong answer
        // penalised, and 2/3 = 66.67 without.
        assertEquals(55.56f, p[0], 0.01f);
        assertEquals(66.67f, p[1], 0.01f);
        // A lone wrong answer goes negative, −1/3 of 100, and an empty sheet gives 0 and 0.
        assertEquals(-33.33f, sheet(q(1, 2, false, 0)).persentQuestions()[0], 0.01f);
        assertArrayEquals(new float[]{0, 0}, sheet().persentQuestions(), 0f);
    }

    @Test
    public void timeTextSplitsMinutesAndSeconds() {
        assertEquals("2دقیقه  و5 ثانیه", QuizSheet.getTimeFormat(125));
        assertEquals("45 ثانیه", QuizSheet.getTimeFormat(45));
        // Zero seconds are left out of the text, but zero minutes are kept, as the last case
        // shows.
        assertEquals("2دقیقه ", QuizSheet.getTimeFormat(120));
        assertEquals("زمان: 0دقیقه ", QuizInfo.getTimeFormatByLession(0, "زمان: "));
    }

    @Test
    public void rtlIgnoresCase() {
        QuizSheet s = sheet();
        s.setDirection("rtl");
        assertTrue(s.isRtl());
        s.setDirection("LTR");
        assertFalse(s.isRtl());
    }

    @Test
    public void totalsScoreAllSheetsAsOne() {
        QuizInfo.sheets.add(mixed());
        QuizInfo.sheets.add(sheet(q(1, 1, true, 2), q(2, 1, false, 1)));
        // Both sheets as one: 8 questions, 3 right, 3 wrong, 2 blank; (3·3 − 3)/(3·8) = 25 and 3/8
        // = 37.5; then the doubt, hard and time-consuming counts, each given as right, wrong,
        // blank.
        float[] expected = {8, 3, 3, 2, (9 - 3) * 100f / 24, 300f / 8, 2, 1, 1, 2, 1, 0, 1, 1, 1};
        assertArrayEquals(expected, QuizInfo.getTotalAnswer(), 0.001f);
    }

    @Test
    public void solarCalendarOnKnownDates() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Covers the last day of 1402, the new year, the 31st of month 6, the first of month 7 and
        // day 30 of month 12 of 1403.
        String[][] dates = {{"2024-03-19", "1402/12/29"}, {"2024-03-20", "1403/1/1"}, {"2024-09-21", "1403/6/31"},
                {"2024-09-22", "1403/7/1"}, {"2025-03-20", "1403/12/30"}, {"2026-12-16", "1405/9/25"}};
        for (String[] d : dates) {
            SolarCalendar sc = new SolarCalendar(format.parse(d[0]));
            // The fields print without padding, and the input date serves as the failure message.
            assertEquals(d[0], d[1], sc.year + "/" + sc.month + "/" + sc.date);
        }
    }
}
