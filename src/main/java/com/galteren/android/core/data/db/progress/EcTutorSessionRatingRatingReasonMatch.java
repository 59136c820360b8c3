/*
 * Holds one row that links a tutor session rating to a rating reason by id, plus a cached
 * EcTutorSessionRating resolved through the DAO session. A DAO attaches the entity by calling
 * __setDaoSession, which stores the session and looks up this entity's own DAO. Until then,
 * delete, update, refresh and relation loading throw DaoException. Equality and hashing use only
 * the three id fields.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

public class EcTutorSessionRatingRatingReasonMatch implements Serializable{

    private Long sessionRatingRatingReasonId;
    private Long ratingReasonId;
    private Long sessionRatingId;

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcTutorSessionRatingRatingReasonMatchDao myDao;

    private EcTutorSessionRating ecTutorSessionRating;
    /**
     * The sessionRatingId that ecTutorSessionRating was last loaded or set for; a mismatch with
     * the current id marks the cached object as stale.
     */
    private Long ecTutorSessionRating__resolvedKey;


    public EcTutorSessionRatingRatingReasonMatch() {
    }

    public EcTutorSessionRatingRatingReasonMatch(Long sessionRatingRatingReasonId) {
        this.sessionRatingRatingReasonId = sessionRatingRatingReasonId;
    }

    public EcTutorSessionRatingRatingReasonMatch(Long sessionRatingRatingReasonId, Long ratingReasonId, Long sessionRatingId) {
        this.sessionRatingRatingReasonId = sessionRatingRatingReasonId;
        this.ratingReasonId = ratingReasonId;
        this.sessionRatingId = sessionRatingId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEcTutorSessionRatingRatingReasonMatchDao() : null;
    }

    public Long getSessionRatingRatingReasonId() {
        return sessionRatingRatingReasonId;
    }

    public void setSessionRatingRatingReasonId(Long sessionRatingRatingReasonId) {
        this.sessionRatingRatingReasonId = sessionRatingRatingReasonId;
    }

    public Long getRatingReasonId() {
        return ratingReasonId;
    }

    public void setRatingReasonId(Long ratingReasonId) {
        this.ratingReasonId = ratingReasonId;
    }

    public Long getSessionRatingId() {
        return sessionRatingId;
    }

    public void setSessionRatingId(Long sessionRatingId) {
        this.sessionRatingId = sessionRatingId;
    }

    /** To-one relationship, resolved on first access. */
    public EcTutorSessionRating getEcTutorSessionRating() {
        Long sessionRatingId = this.sessionRatingId;
        // Reloads when nothing is cached or the id has changed since the last load: with resolved
        // key 5 and sessionRatingId later set to 7, a load of key 7 follows. While sessionRatingId
        // is null, the resolved key is also null, so this branch runs on every call.
        if(ecTutorSessionRating__resolvedKey == null || !ecTutorSessionRating__resolvedKey.equals(sessionRatingId)) {
            if(daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorSessionRatingDao targetDao = daoSession.getEcTutorSessionRatingDao();
            // The load runs outside the lock; only the assignment of the object and its key is
            // synchronized, so the two change together.
            EcTutorSessionRating ecTutorSessionRatingNew = targetDao.load(sessionRatingId);
            synchronized(this) {
                ecTutorSessionRating = ecTutorSessionRatingNew;
                ecTutorSessionRating__resolvedKey = sessionRatingId;
            }
        }
        return this.ecTutorSessionRating;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setEcTutorSessionRating(EcTutorSessionRating ecTutorSessionRating) {
        synchronized(this) {
            this.ecTutorSessionRating = ecTutorSessionRating;
            // Keeps the foreign key and the resolved key in step with the given object; passing
            // null clears all three.
            sessionRatingId = ecTutorSessionRating == null?null:ecTutorSessionRating.getSessionRatingId();
            ecTutorSessionRating__resolvedKey = sessionRatingId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if(myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        } else {
            myDao.delete(this);
        }
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if(myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        } else {
            myDao.update(this);
        }
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if(myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        } else {
            myDao.refresh(this);
        }
    }

    public boolean equals(Object obj){
        if (obj == null) { return false; }
        if (obj == this) { return true; }
        if (!(obj instanceof EcTutorSessionRatingRatingReasonMatch)) { return false; }
        // The class check makes instances of different subclasses unequal even when their ids
        // match.
        if (obj.getClass() != getClass()) { return false; }

        EcTutorSessionRatingRatingReasonMatch rhs = (EcTutorSessionRatingRatingReasonMatch) obj;

        // The cached relation and DAO references are left out, so an attached copy and a detached
        // copy with the same ids are equal; hashCode uses the same three fields to stay
        // consistent.
        return new EqualsBuilder()
                .append(this.sessionRatingRatingReasonId, rhs.sessionRatingRatingReasonId)
                .append(this.ratingReasonId, rhs.ratingReasonId)
                .append(this.sessionRatingId, rhs.sessionRatingId)
                .isEquals();
    }

    public int hashCode(){
        return new HashCodeBuilder()
                .append(this.sessionRatingRatingReasonId)
                .append(this.ratingReasonId)
                .append(this.sessionRatingId)
                .toHashCode();
    }
}
