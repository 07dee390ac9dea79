/*
 * A greenDAO entity for one course that reaches its lesson and its topics through the DaoSession
 * handed to it by __setDaoSession. Both links are loaded on first call and kept in fields. The
 * lesson is loaded again whenever loheLessionId has changed since, while the topic list is kept
 * for the life of the object. An object without a session throws DaoException as soon as a link is
 * first needed.
 */
package ir.quavedor.azmoonsaz.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * درس یک پایه: a lesson as it is taught in one base, with its topics.
 */
@Entity
public class LoheCourse {

    @Id
    private Long id;
    private Long loheLessionId;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    @ToMany(referencedJoinProperty = "loheCourseId")
    private List<LoheTopicsInCourse> topics;

    @ToOne(joinProperty = "loheLessionId")
    private LoheLession loheLession;

    private transient Long loheLession__resolvedKey;

    public LoheCourse(Long id, Long loheLessionId) {
        this.id = id;
        this.loheLessionId = loheLessionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLoheLessionId() {
        return loheLessionId;
    }

    public void setLoheLessionId(Long loheLessionId) {
        this.loheLessionId = loheLessionId;
    }

    /**
     * To-many relationship, resolved on first access.
     */
    public List<LoheTopicsInCourse> getTopics() {
        if (topics == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads the LoheTopicsInCourse rows whose loheCourseId equals this id. The check
            // inside the lock keeps the first stored list if two threads load at the same time.
            List<LoheTopicsInCourse> topicsNew = daoSession.getLoheTopicsInCourseDao()._queryLoheCourse_Topics(id);
            synchronized (this) {
                if (topics == null) {
                    topics = topicsNew;
                }
            }
        }
        return topics;
    }

    /** To-one relationship, resolved on first access. */
    public LoheLession getLoheLession() {
        Long __key = this.loheLessionId;
        // Compares the key that was loaded with the current one. After setLoheLessionId(7) on a
        // course resolved at 5, the next call loads lesson 7. A null key never counts as resolved,
        // so it is looked up on every call.
        if (loheLession__resolvedKey == null || !loheLession__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheLession loheLessionNew = daoSession.getLoheLessionDao().load(__key);
            synchronized (this) {
                loheLession = loheLessionNew;
                loheLession__resolvedKey = __key;
            }
        }
        return loheLession;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setLoheLession(LoheLession loheLession) {
        synchronized (this) {
            this.loheLession = loheLession;
            loheLessionId = loheLession == null ? null : loheLession.getId();
            // Marking the new key as resolved stops the getter from loading again what was just
            // set.
            loheLession__resolvedKey = loheLessionId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
