/*
 * Holds one course unit progress record for greenDAO: its key, unit, course and account ids,
 * status, optional hash and session time. Once the DAO attaches a DaoSession, the entity can
 * update, delete and refresh itself through its own DAO. It can also load its activity progress
 * matches on demand through EcCourseUnitActivityProgressMatchDao. The loaded list is cached until
 * resetCourseUnitActivityProgressMatches clears it, and getCourseUnitActivityProgressMatchFor
 * searches that list for one activity progress.
 */
package com.galteren.android.core.data.db.progress;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EcCourseUnitProgress implements Serializable {

    private Long courseUnitProgressId;
    private long unitId;
    private long courseId;
    private long accountId;
    private int progressStatus;
    /**
     * Nullable, unlike the primitive id and status fields, which default to 0.
     */
    private Long hash;
    private Date sessionTimeKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcCourseUnitProgressDao myDao;

    /**
     * Null until the first call to getCourseUnitActivityProgressMatches and again after a reset.
     */
    private List<EcCourseUnitActivityProgressMatch> courseUnitActivityProgressMatches;

    public EcCourseUnitProgress() {
    }

    public EcCourseUnitProgress(Long courseUnitProgressId) {
        this.courseUnitProgressId = courseUnitProgressId;
    }

    public EcCourseUnitProgress(Long courseUnitProgressId, long unitId, long courseId, long accountId, int progressStatus, Long hash, Date sessionTimeKey) {
        this.courseUnitProgressId = courseUnitProgressId;
        this.unitId = unitId;
        this.courseId = courseId;
        this.accountId = accountId;
        this.progressStatus = progressStatus;
        this.hash = hash;
        this.sessionTimeKey = sessionTimeKey;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, and the active operations below
        // then throw.
        myDao = daoSession != null ? daoSession.getEcCourseUnitProgressDao() : null;
    }

    public Long getCourseUnitProgressId() {
        return courseUnitProgressId;
    }

    public void setCourseUnitProgressId(Long courseUnitProgressId) {
        this.courseUnitProgressId = courseUnitProgressId;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public Long getHash() {
        return hash;
    }

    public void setHash(Long hash) {
        this.hash = hash;
    }

    public Date getSessionTimeKey() {
        return sessionTimeKey;
    }

    public void setSessionTimeKey(Date sessionTimeKey) {
        this.sessionTimeKey = sessionTimeKey;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcCourseUnitActivityProgressMatch> getCourseUnitActivityProgressMatches() {
        // A cached list is returned as it is, so database changes made after it was loaded are not
        // seen until a reset.
        if (courseUnitActivityProgressMatches == null) {
            // The transient session fields are also empty after deserialization, so a deserialized
            // entity throws here until a session is set again.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock. If two threads race, both query but only the first
            // result is stored, and both return that stored list.
            List<EcCourseUnitActivityProgressMatch> courseUnitActivityProgressMatchesNew = daoSession.getEcCourseUnitActivityProgressMatchDao()._queryEcCourseUnitProgress_CourseUnitActivityProgressMatches(courseUnitProgressId);
            synchronized (this) {
                if(courseUnitActivityProgressMatches == null) {
                    courseUnitActivityProgressMatches = courseUnitActivityProgressMatchesNew;
                }
            }
        }
        return courseUnitActivityProgressMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCourseUnitActivityProgressMatches() {
        courseUnitActivityProgressMatches = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Requires an attached entity; myDao is set only by __setDaoSession.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }
    
    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

    /**
     * Get the Match for this activity progress
     */
    public EcCourseUnitActivityProgressMatch getCourseUnitActivityProgressMatchFor(EcActivityProgress activityProgress) {
        // This may trigger the load, so the entity must be attached if the list is not yet cached.
        final List<EcCourseUnitActivityProgressMatch> courseUnitActivityProgressMatches = getCourseUnitActivityProgressMatches();
        for (EcCourseUnitActivityProgressMatch match : courseUnitActivityProgressMatches) {
            Long activityProgressId = match.getActivityProgressId();
            // Ids are compared by value with equals. A match with a null activity progress id is
            // skipped, and activityProgress itself must be non-null.
            if (activityProgressId != null && activityProgressId.equals(activityProgress.getActivityProgressId())) {
                return match;
            }
        }
        // Returns null when no match links to that activity progress.
        return null;
    }
}
