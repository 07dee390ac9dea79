package ir.quavedor.azmoonsaz.model;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.OrderBy;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class LoheQuiz {

    @Id
    private Long id;
    private Long loheKindOfQuestionId;
    private String name;
    private Integer numbersQuestions;
    private Integer allTime;
    private String beginYears;
    private Integer geo;
    private String grade;
    private String src;
    private String descr;
    private Integer priod;


    /**
     * Used to resolve relations
     */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated(hash = 335407141)
    private transient LoheQuizDao myDao;

    @ToMany(referencedJoinProperty = "loheQuizId")
    @OrderBy("ID ASC")
    private List<LoheLessionInQuiz> lessions;

    @ToOne(joinProperty = "loheKindOfQuestionId")
    private LoheKindOfQuestion loheKindOfQuestion;

    private transient Long loheKindOfQuestion__resolvedKey;

    /** called by internal mechanisms, do not call yourself. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1691667764)
    public List<LoheLessionInQuiz> getLessions() {
        if (lessions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheLessionInQuizDao targetDao = daoSession.getLoheLessionInQuizDao();
            List<LoheLessionInQuiz> lessionsNew = targetDao._queryLoheQuiz_Lessions(id);
            synchronized (this) {
                if (lessions == null) {
                    lessions = lessionsNew;
                }
            }
        }

        Collections.sort(lessions, new Comparator<LoheLessionInQuiz>() {
            @Override
            public int compare(LoheLessionInQuiz p1, LoheLessionInQuiz p2) {
                return p1.getId()>p2.getId()?1:-1;
            }
        });

        return lessions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 527462342)
    public synchronized void resetLessions() {
        lessions = null;
    }

    public void setLessions(List<LoheLessionInQuiz> lessions) {
        this.lessions = lessions;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 464413640)
    public LoheKindOfQuestion getLoheKindOfQuestion() {
        Long __key = this.loheKindOfQuestionId;
        if (loheKindOfQuestion__resolvedKey == null || !loheKindOfQuestion__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheKindOfQuestionDao targetDao = daoSession.getLoheKindOfQuestionDao();
            LoheKindOfQuestion loheKindOfQuestionNew = targetDao.load(__key);
            synchronized (this) {
                loheKindOfQuestion = loheKindOfQuestionNew;
                loheKindOfQuestion__resolvedKey = __key;
            }
        }
        return loheKindOfQuestion;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1800899421)
    public void setLoheKindOfQuestion(LoheKindOfQuestion loheKindOfQuestion) {
        synchronized (this) {
            this.loheKindOfQuestion = loheKindOfQuestion;
            loheKindOfQuestionId = loheKindOfQuestion == null ? null : loheKindOfQuestion.getId();
            loheKindOfQuestion__resolvedKey = loheKindOfQuestionId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 43303822)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLoheQuizDao() : null;
    }

    public Integer getPriod() {
        return priod;
    }

    public void setPriod(Integer priod) {
        this.priod = priod;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public Integer getGeo() {
        return geo;
    }

    public void setGeo(Integer geo) {
        this.geo = geo;
    }

    public String getBeginYears() {
        return beginYears;
    }

    public void setBeginYears(String beginYears) {
        this.beginYears = beginYears;
    }

    public Integer getAllTime() {
        return allTime;
    }

    public void setAllTime(Integer allTime) {
        this.allTime = allTime;
    }

    public Integer getNumbersQuestions() {
        return numbersQuestions;
    }

    public void setNumbersQuestions(Integer numbersQuestions) {
        this.numbersQuestions = numbersQuestions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getLoheKindOfQuestionId() {
        return loheKindOfQuestionId;
    }

    public void setLoheKindOfQuestionId(Long loheKindOfQuestionId) {
        this.loheKindOfQuestionId = loheKindOfQuestionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Generated(hash = 1571355787)
    public LoheQuiz(Long id, Long loheKindOfQuestionId, String name,
            Integer numbersQuestions, Integer allTime, String beginYears,
            Integer geo, String grade, String src, String descr, Integer priod) {
        this.id = id;
        this.loheKindOfQuestionId = loheKindOfQuestionId;
        this.name = name;
        this.numbersQuestions = numbersQuestions;
        this.allTime = allTime;
        this.beginYears = beginYears;
        this.geo = geo;
        this.grade = grade;
        this.src = src;
        this.descr = descr;
        this.priod = priod;
    }

    @Generated(hash = 109671743)
    public LoheQuiz() {
    }
}
