/*
 * A greenDAO entity that ties one lesson to a quiz through loheQuizId. A quiz's lesson list is
 * made of the rows carrying its id, sorted by id, and questions point back here through
 * loheLessionInQuizId. The constructor takes id, quiz id and name, in that order.
 */
package ir.quavedor.azmoonsaz.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * درس های آزمون: one sheet of a quiz.
 */
@Entity
public class LoheLessionInQuiz {

    @Id
    private Long id;
    private Long loheQuizId;
    private String name;

    public LoheLessionInQuiz(Long id, Long loheQuizId, String name) {
        this.id = id;
        this.loheQuizId = loheQuizId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLoheQuizId() {
        return loheQuizId;
    }

    public void setLoheQuizId(Long loheQuizId) {
        this.loheQuizId = loheQuizId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
