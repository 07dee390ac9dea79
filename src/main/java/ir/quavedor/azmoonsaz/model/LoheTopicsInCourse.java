package ir.quavedor.azmoonsaz.model;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * فصل های درس
 *
 */
@Entity
public class LoheTopicsInCourse {

    @Id
    private Long id;
    private Long loheTopicsId;
    private Long loheCourseId;
    private Integer orderList;
    private Integer active;

    /**
     * Used to resolve relations
     */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated(hash = 1547517143)
    private transient LoheTopicsInCourseDao myDao;

    @ToOne(joinProperty = "loheCourseId")
    private LoheCourse loheCourse;

    private transient Long loheCourse__resolvedKey;

    @ToOne(joinProperty = "loheTopicsId")
    private LoheTopics loheTopics;

    private transient Long loheTopics__resolvedKey;

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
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

    public Long getLoheCourseId() {
        return loheCourseId;
    }

    public void setLoheCourseId(Long loheCourseId) {
        this.loheCourseId = loheCourseId;
    }

    public Long getLoheTopicsId() {
        return loheTopicsId;
    }

    public void setLoheTopicsId(Long loheTopicsId) {
        this.loheTopicsId = loheTopicsId;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Generated(hash = 1107928469)
    public LoheTopicsInCourse(Long id, Long loheTopicsId, Long loheCourseId,
            Integer orderList, Integer active) {
        this.id = id;
        this.loheTopicsId = loheTopicsId;
        this.loheCourseId = loheCourseId;
        this.orderList = orderList;
        this.active = active;
    }

    @Generated(hash = 2115164853)
    public LoheTopicsInCourse() {
    }

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 1415664642)
    public LoheCourse getLoheCourse() {
        Long __key = this.loheCourseId;
        if (loheCourse__resolvedKey == null
                || !loheCourse__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheCourseDao targetDao = daoSession.getLoheCourseDao();
            LoheCourse loheCourseNew = targetDao.load(__key);
            synchronized (this) {
                loheCourse = loheCourseNew;
                loheCourse__resolvedKey = __key;
            }
        }
        return loheCourse;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 252005604)
    public void setLoheCourse(LoheCourse loheCourse) {
        synchronized (this) {
            this.loheCourse = loheCourse;
            loheCourseId = loheCourse == null ? null : loheCourse.getId();
            loheCourse__resolvedKey = loheCourseId;
        }
    }

    /**
     * To-one relationship, resolved on first access.
     */
    @Generated(hash = 1045593730)
    public LoheTopics getLoheTopics() {
        Long __key = this.loheTopicsId;
        if (loheTopics__resolvedKey == null
                || !loheTopics__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LoheTopicsDao targetDao = daoSession.getLoheTopicsDao();
            LoheTopics loheTopicsNew = targetDao.load(__key);
            synchronized (this) {
                loheTopics = loheTopicsNew;
                loheTopics__resolvedKey = __key;
            }
        }
        return loheTopics;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 1393098777)
    public void setLoheTopics(LoheTopics loheTopics) {
        synchronized (this) {
            this.loheTopics = loheTopics;
            loheTopicsId = loheTopics == null ? null : loheTopics.getId();
            loheTopics__resolvedKey = loheTopicsId;
        }
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 270134708)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLoheTopicsInCourseDao() : null;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }
}
