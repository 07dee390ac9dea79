/*
 * A greenDAO entity for one question. Besides the stored fields, it carries the answer and marks
 * given during a quiz in @Transient fields that greenDAO does not store. The stored part is the
 * lesson key, the correct option, the time and a comma list of province ids. The unstored part
 * starts at 0 or false on every new object and is filled in through setters. isTrue compares the
 * two parts, and getProvinceList parses the province text.
 */
package ir.quavedor.azmoonsaz.model;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * سوال: a question of a lesson in a quiz, with the answer that the quiz screen records.
 */
@Entity
public class LoheQuestions {

    @Id
    private Long id;
    private Long loheLessionInQuizId;
    /** The correct option, 1 to 4. */
    private int sAnswer;
    /** Seconds that the question takes. */
    private int timeOfQuestion;
    /** Ids of the provinces where the question was given, comma separated. */
    private String provinces;

    /** The chosen option, 1 to 4; 0 when not answered. */
    @Transient
    private int ansewer;
    /** Marked as doubtful. */
    @Transient
    private boolean shak;
    /** 1 when marked time-consuming, 2 when marked hard. */
    @Transient
    private int teqnic;

    public LoheQuestions(Long id, Long loheLessionInQuizId, int sAnswer, int timeOfQuestion, String provinces) {
        this.id = id;
        this.loheLessionInQuizId = loheLessionInQuizId;
        this.sAnswer = sAnswer;
        this.timeOfQuestion = timeOfQuestion;
        this.provinces = provinces;
    }

    /**
     * The provinces, other than provinceId, where the question was given too.
     */
    public List<Long> getProvinceList(Long provinceId) {
        List<Long> list = new ArrayList<>();
        // Empty pieces, such as one left by a leading comma, are skipped; any other piece that is
        // not a number throws NumberFormatException. With "3,5,8" and provinceId 5 the list is [3,
        // 8]; a null provinceId keeps every id.
        if (provinces != null)
            for (String p : provinces.split(","))
                if (!p.isEmpty() && !Long.valueOf(p).equals(provinceId))
                    list.add(Long.valueOf(p));
        return list;
    }

    /** The chosen option is the correct one. */
    public boolean isTrue() {
        // The non-zero check stops an unanswered question from counting as right when sAnswer is
        // also 0.
        return ansewer != 0 && ansewer == sAnswer;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLoheLessionInQuizId() {
        return loheLessionInQuizId;
    }

    public void setLoheLessionInQuizId(Long loheLessionInQuizId) {
        this.loheLessionInQuizId = loheLessionInQuizId;
    }

    public int getSAnswer() {
        return sAnswer;
    }

    public void setSAnswer(int sAnswer) {
        this.sAnswer = sAnswer;
    }

    public int getTimeOfQuestion() {
        return timeOfQuestion;
    }

    public void setTimeOfQuestion(int timeOfQuestion) {
        this.timeOfQuestion = timeOfQuestion;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public int getAnsewer() {
        return ansewer;
    }

    public void setAnsewer(int ansewer) {
        this.ansewer = ansewer;
    }

    public boolean isShak() {
        return shak;
    }

    public void setShak(boolean shak) {
        this.shak = shak;
    }

    public int getTeqnic() {
        return teqnic;
    }

    public void setTeqnic(int teqnic) {
        this.teqnic = teqnic;
    }
}
