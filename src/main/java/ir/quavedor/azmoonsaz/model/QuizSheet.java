/*
 * Holds one quiz sheet: a list of questions plus its name, time, weight text, language flag and
 * direction, and derives statistics from the answers stored on each question. The counting methods
 * walk the question list in order and put each question into the first of three buckets whose test
 * it meets. This is usually matching answer, differing non-zero answer, then answer 0.
 * persentQuestions builds on rightQuestions and getSize, so every statistic reflects the list as
 * it is at call time, and getTimeFormat turns a second count into text.
 */
package ir.quavedor.azmoonsaz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the objects held in question and
 * lessionInQuiz are themselves serializable.
 */
public class QuizSheet implements Serializable {

    private List<LoheQuestions> question;
    private List<Integer> lid;

    private String name;
    private Integer time;
    private String zarib;

    private boolean isArabic;
    private String direction;
    private LoheLessionInQuiz lessionInQuiz;


    /**
     * Each constructor fills only its own fields; the rest stay null, or false for isArabic, so
     * methods such as isRtl and getTotalTime depend on which constructor or setters were used.
     */
    public QuizSheet(List<LoheQuestions> question, LoheLessionInQuiz lessionInQuiz) {
        this.question = question;
        this.lessionInQuiz = lessionInQuiz;
    }

    public QuizSheet(String zarib, String name, List<LoheQuestions> question) {
        this.zarib = zarib;
        this.name = name;
        this.question = question;

    }

    public QuizSheet(List<Integer> lid, String zarib, boolean isArabic, String direction, String name, List<LoheQuestions> question) {
        this.lid = lid;
        this.name = name;
        this.question = question;
        this.zarib = zarib;
        this.isArabic = isArabic;
        this.direction = direction;

    }

    /**
     * isArabic/setArabic and isIsArabic/setIsArabic read and write the same field.
     */
    public boolean isArabic() {
        return isArabic;
    }

    public void setArabic(boolean arabic) {
        isArabic = arabic;
    }

    public LoheLessionInQuiz getLessionInQuiz() {
        return lessionInQuiz;
    }

    public void setLessionInQuiz(LoheLessionInQuiz lessionInQuiz) {
        this.lessionInQuiz = lessionInQuiz;
    }


    public QuizSheet() {
    }

    public boolean isIsArabic() {
        return isArabic;
    }

    public List<Integer> getLid() {
        return lid;
    }

    public void setLid(List<Integer> lid) {
        this.lid = lid;
    }

    public void setIsArabic(boolean isArabic) {
        this.isArabic = isArabic;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getZarib() {
        return zarib;
    }

    public void setZarib(String zarib) {
        this.zarib = zarib;
    }

    /**
     * Sums getTimeOfQuestion over every question, e.g. times 30 and 45 give 75; the question list
     * must be non-null.
     */
    public Integer getTotalTime() {

        Integer total = 0;
        for (LoheQuestions q : question)
            total += q.getTimeOfQuestion();
        return total;

    }


    /**
     * Counts only questions flagged by isShak: index 0 is answered and equal to getSAnswer, index
     * 1 is answered but different, index 2 has answer 0.
     */
    public Integer[] shak() {
        Integer[] shekk = new Integer[3];
        shekk[0] = 0;
        shekk[1] = 0;
        shekk[2] = 0;
        for (LoheQuestions q : question)
            if (q.isShak() && q.getAnsewer() != 0 && q.getAnsewer() == q.getSAnswer())
                shekk[0]++;
            else if (q.isShak() && q.getAnsewer() != 0 && q.getAnsewer() != q.getSAnswer())
                shekk[1]++;
            else if (q.isShak() && q.getAnsewer() == 0)
                shekk[2]++;
        return shekk;

    }


    /**
     * Same three buckets as shak, but for questions whose getTeqnic is 1.
     */
    public Integer[] zamanbar() {
        Integer[] counts = new Integer[3];
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        for (LoheQuestions q : question)
            if (q.getTeqnic() == 1 && q.getAnsewer() != 0 && q.getAnsewer() == q.getSAnswer())
                counts[0]++;
            else if (q.getTeqnic() == 1 && q.getAnsewer() != 0 && q.getAnsewer() != q.getSAnswer())
                counts[1]++;
            else if (q.getTeqnic() == 1 && q.getAnsewer() == 0)
                counts[2]++;
        return counts;

    }


    /**
     * Buckets for questions whose getTeqnic is 2; index 0 tests only that the answer equals
     * getSAnswer, so a question with both at 0 is counted there.
     */
    public Integer[] hard() {
        Integer[] counts = new Integer[3];
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        for (LoheQuestions q : question)
            if (q.getTeqnic() == 2 && q.getAnsewer() == q.getSAnswer())
                counts[0]++;
            else if (q.getTeqnic() == 2 && q.getAnsewer() != 0 && q.getAnsewer() != q.getSAnswer())
                counts[1]++;
            else if (q.getTeqnic() == 2 && q.getAnsewer() == 0)
                counts[2]++;
        return counts;

    }


    /**
     * Every question lands in exactly one bucket, so the three counts add up to getSize; a
     * question whose answer and getSAnswer are both 0 counts as right.
     */
    public Integer[] rightQuestions() {
        Integer[] questionsNumber = new Integer[3];
        questionsNumber[0] = 0;
        questionsNumber[1] = 0;
        questionsNumber[2] = 0;

        for (LoheQuestions q : question)
            if (q.getAnsewer() == q.getSAnswer())
                questionsNumber[0]++;
            else if (q.getAnsewer() != 0 && q.getAnsewer() != q.getSAnswer())
                questionsNumber[1]++;
            else if (q.getAnsewer() == 0)
                questionsNumber[2]++;
        return questionsNumber;

    }


    /**
     * Index 0 is a score where three wrong answers cancel one right one; index 1 is the percent
     * right. Both keep their fractions: with 3 questions, 2 right and 1 wrong: (6 - 1) * 100 / 9 =
     * 55.56 and 200 / 3 = 66.67. Both are 0 when there are no questions.
     */
    public float[] persentQuestions() {
        float[] prs = new float[2];
        prs[0] = 0;
        prs[1] = 0;
        if (getSize() > 0) {

            prs[0] = ((rightQuestions()[0] * 3) - rightQuestions()[1]) * 100f / (getSize() * 3);// درصد نهایی
            prs[1] = (rightQuestions()[0] * 100f) / getSize(); // درصد درست ها

        }


        return prs;

    }


    /**
     * Splits seconds with integer division: 125 gives 2 minutes and 5 seconds with both labels, 45
     * gives seconds only, and 120 or 0 give minutes only, so 0 reads as zero minutes.
     */
    public static String getTimeFormat(Integer i) {
        int min = i / 60;
        int second = i % 60;

        if (second != 0 && min != 0)
            return String.valueOf(min) + "دقیقه  و" + String.valueOf(second) + " ثانیه";
        else if (min == 0 && second != 0)
            return String.valueOf(second) + " ثانیه";
        else return String.valueOf(min) + "دقیقه ";


    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LoheQuestions> getQuestion() {
        return question;
    }

    /**
     * Returns 0 for a null list, while the counting methods need a non-null one.
     */
    public Integer getSize() {
        return question != null ? question.size() : 0;
    }

    public void setQuestion(List<LoheQuestions> question) {
        this.question = question;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }


    /**
     * Upper-casing first makes "rtl" and "Rtl" match too; direction must have been set by the
     * six-argument constructor or setDirection.
     */
    public boolean isRtl() {
        return direction.toUpperCase().equals("RTL");
    }
}
