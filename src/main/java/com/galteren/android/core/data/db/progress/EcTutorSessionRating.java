/*
 * Holds one tutor session rating as plain fields. Once given a DaoSession, it reaches related rows
 * lazily: getEcTutorSession loads the session whose id is in sessionId, and
 * getTutorSessionRatingRatingReasons loads reason matches through a query keyed by
 * sessionRatingId. __setDaoSession must be called before either getter and before delete, update
 * or refresh, or they throw DaoException. Both relation caches are loaded outside the lock and
 * stored inside it, so concurrent callers may query twice but each store is atomic. Equality and
 * hashing use only the eight value fields.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EcTutorSessionRating implements Serializable {

    private Long sessionRatingId;
    private Long sessionId;
    private Integer rating;
    private String ratingRemarks;
    private String ratingRemarksTranslation;
    private Boolean ding;
    private Date dateCreated;
    private Date dateModified;


    /**
     * Transient, so a deserialized copy has no session and no DAO, and its relation getters and
     * persistence calls throw until __setDaoSession runs again.
     */
    private transient DaoSession daoSession;

    private transient EcTutorSessionRatingDao myDao;
    /**
     * Cached target of the to-one relation; ecTutorSession__resolvedKey records the sessionId it
     * was loaded for, so a later change to sessionId triggers a reload.
     */
    private EcTutorSession ecTutorSession;
    private Long ecTutorSession__resolvedKey;
    /**
     * Null means not loaded yet; once set, the list is kept until
     * resetTutorSessionRatingRatingReasons clears it.
     */
    private List<EcTutorSessionRatingRatingReasonMatch> tutorSessionRatingRatingReasons;


    public EcTutorSessionRating() {}

    /**
     * Sets only the key and leaves every other field null.
     */
    public EcTutorSessionRating(Long sessionRatingId) {
        this.sessionRatingId = sessionRatingId;
    }

    public EcTutorSessionRating(Long sessionRatingId, Long sessionId, Integer rating, String ratingRemarks, String ratingRemarksTranslation, Boolean ding, Date dateCreated, Date dateModified) {
        this.sessionRatingId = sessionRatingId;
        this.sessionId = sessionId;
        this.rating = rating;
        this.ratingRemarks = ratingRemarks;
        this.ratingRemarksTranslation = ratingRemarksTranslation;
        this.ding = ding;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity, because myDao becomes null as well.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEcTutorSessionRatingDao() : null;
    }

    public Long getSessionRatingId() {
        return sessionRatingId;
    }

    public void setSessionRatingId(Long sessionRatingId) {
        this.sessionRatingId = sessionRatingId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getRatingRemarks() {
        return ratingRemarks;
    }

    public void setRatingRemarks(String ratingRemarks) {
        this.ratingRemarks = ratingRemarks;
    }

    public String getRatingRemarksTranslation() {
        return ratingRemarksTranslation;
    }

    public void setRatingRemarksTranslation(String ratingRemarksTranslation) {
        this.ratingRemarksTranslation = ratingRemarksTranslation;
    }

    public Boolean getDing() {
        return ding;
    }

    public void setDing(Boolean ding) {
        this.ding = ding;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /** To-one relationship, resolved on first access. */
    public EcTutorSession getEcTutorSession() {
        Long __key = this.sessionId;
        // Reloads when nothing is cached yet or when sessionId has changed; after setSessionId(9)
        // on an entity cached for 4, the keys differ and session 9 is loaded. With sessionId null
        // the resolved key stays null, so every call loads again.
        if (ecTutorSession__resolvedKey == null || !ecTutorSession__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorSessionDao targetDao = daoSession.getEcTutorSessionDao();
            EcTutorSession ecTutorSessionNew = targetDao.load(__key);
            // Only the pair assignment is locked, which keeps the cached session and its key in
            // step for other threads; the load itself runs unlocked.
            synchronized (this) {
                ecTutorSession = ecTutorSessionNew;
            	ecTutorSession__resolvedKey = __key;
            }
        }
        return ecTutorSession;
    }

    public void setEcTutorSession(EcTutorSession ecTutorSession) {
        synchronized (this) {
            this.ecTutorSession = ecTutorSession;
            // Keeps the foreign key and the cache consistent: sessionId takes the new session's
            // id, or null, and is marked resolved so the getter returns this object without
            // querying.
            sessionId = ecTutorSession == null ? null : ecTutorSession.getSessionId();
            ecTutorSession__resolvedKey = sessionId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcTutorSessionRatingRatingReasonMatch> getTutorSessionRatingRatingReasons() {
        if (tutorSessionRatingRatingReasons == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorSessionRatingRatingReasonMatchDao targetDao = daoSession.getEcTutorSessionRatingRatingReasonMatchDao();
            // The query is keyed by sessionRatingId, not sessionId, and changing sessionRatingId
            // later does not refresh a list already cached.
            List<EcTutorSessionRatingRatingReasonMatch> tutorSessionRatingRatingReasonsNew = targetDao._queryEcTutorSessionRating_TutorSessionRatingRatingReasons(sessionRatingId);
            synchronized (this) {
                // Checked again under the lock, so a list stored by another thread in the meantime
                // wins and callers share one list.
                if(tutorSessionRatingRatingReasons == null) {
                    tutorSessionRatingRatingReasons = tutorSessionRatingRatingReasonsNew;
                }
            }
        }
        return tutorSessionRatingRatingReasons;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTutorSessionRatingRatingReasons() {
        // The next getter call queries again; lists already handed out are not changed.
        tutorSessionRatingRatingReasons = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // All three persistence calls need an attached entity, and a detached one throws here
        // before anything reaches the database.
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

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        if (object == this) {
            return true;
        }

        if (!(object instanceof EcTutorSessionRating)) {
            return false;
        }

        // The exact class match makes a subclass instance unequal even when its fields match, so
        // equality stays symmetric.
        if (object.getClass() != this.getClass()) {
            return false;
        }

        EcTutorSessionRating rhs = (EcTutorSessionRating) object;

        // Compares the eight value fields; the DAO session, cached session and reason list are
        // left out, so a detached copy equals an attached entity with the same values.
        return new EqualsBuilder().append(this.sessionRatingId, rhs.sessionRatingId).append(this.sessionId,
                rhs.sessionId).append(this.rating, rhs.rating).append(this.ratingRemarks,
                rhs.ratingRemarks).append(this.ratingRemarksTranslation,
                rhs.ratingRemarksTranslation).append(this.ding,
                rhs.ding).append(this.dateCreated,
                rhs.dateCreated).append(this.dateModified,
                rhs.dateModified).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal objects hash alike; since all of them are
        // settable, changing one after adding the entity to a hash-based collection changes its
        // hash.
        return new HashCodeBuilder().append(this.sessionRatingId)
                                    .append(this.sessionId)
                                    .append(this.rating)
                                    .append(this.ratingRemarks)
                                    .append(this.ratingRemarksTranslation)
                                    .append(this.ding)
                                    .append(this.dateCreated)
                                    .append(this.dateModified)
                                    .toHashCode();
    }
}
