package ir.quavedor.azmoonsaz.model;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * زیر شاخه ی درس
 *
 */

@Entity
public class LoheSubtopicsInCourse {

    @Id
    private  Long id;
    private  Long loheTopicsInCourseId;
    private  Long loheSubtopicsId;
    private  String descr;
    private Integer orderList;


    /**
     * Used to resolve relations
     */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated(hash = 278948495)
    private transient LoheSubtopicsInCourseDao myDao;

    @ToOne(joinProperty = "loheTopicsInCourseId")
    private LoheTopicsInCourse loheTopicsInCourse;

    private transient Long loheTopicsInCourse__resolvedKey;

    @ToOne(joinProperty = "loheSubtopicsId")
    private LoheSubtopics loheSubtopics;

    private transient Long loheSubtopics__resolvedKey;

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

    public Integer getOrderList() {
        return orderList;
    }

    public void setOrderList(Integer orderList) {
        this.orderList = orderList;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Long getLoheTopicsInCourseId() {
        return loheTopicsInCourseId;
    }

    public void setLoheTopicsInCourseId(Long loheTopicsInCourseId) {
        this.loheTopicsInCourseId = loheTopicsInCourseId;
    }

    public Long getLoheSubtopicsId() {
        return loheSubtopicsId;
    }

    public void setLoheSubtopicsId(Long loheSubtopicsId) {
        this.loheSubtopicsId = loheSubtopicsId;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Generated(hash = 50044478)
    public LoheSubtopicsInCourse(Long id, Long loheSubtopicsId,
            Long loheTopicsInCourseId, String descr, Integer orderList) {
        this.id = id;
        this.loheSubtopicsId = loheSubtopicsId;
        this.loheTopicsInCourseId = loheTopicsInCourseId;
        this.descr = descr;
        this.orderList = orderList;
    }

    @Generated(hash = 1804841374)
    public LoheSubtopicsInCourse() {
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 855690125)
    public LoheTopicsInCourse getLoheTopicsInCourse() {
        Long __key = this.loheTopicsInCourseId;
        if (loheTopicsInCourse__resolvedKey == null || !loheTopicsInCourse__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheTopicsInCourseDao targetDao = daoSession.getLoheTopicsInCourseDao();
            LoheTopicsInCourse loheTopicsInCourseNew = targetDao.load(__key);
            synchronized (this) {
                loheTopicsInCourse = loheTopicsInCourseNew;
                loheTopicsInCourse__resolvedKey = __key;
            }
        }
        return loheTopicsInCourse;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 140325290)
    public void setLoheTopicsInCourse(LoheTopicsInCourse loheTopicsInCourse) {
        synchronized (this) {
            this.loheTopicsInCourse = loheTopicsInCourse;
            loheTopicsInCourseId = loheTopicsInCourse == null ? null : loheTopicsInCourse.getId();
            loheTopicsInCourse__resolvedKey = loheTopicsInCourseId;
        }
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1199197139)
    public LoheSubtopics getLoheSubtopics() {
        Long __key = this.loheSubtopicsId;
        if (loheSubtopics__resolvedKey == null || !loheSubtopics__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheSubtopicsDao targetDao = daoSession.getLoheSubtopicsDao();
            LoheSubtopics loheSubtopicsNew = targetDao.load(__key);
            synchronized (this) {
                loheSubtopics = loheSubtopicsNew;
                loheSubtopics__resolvedKey = __key;
            }
        }
        return loheSubtopics;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 781732928)
    public void setLoheSubtopics(LoheSubtopics loheSubtopics) {
        synchronized (this) {
            this.loheSubtopics = loheSubtopics;
            loheSubtopicsId = loheSubtopics == null ? null : loheSubtopics.getId();
            loheSubtopics__resolvedKey = loheSubtopicsId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1870352487)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLoheSubtopicsInCourseDao() : null;
    }
}
