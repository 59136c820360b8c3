/*
 * Holds one link between a dialog progress id and an activity progress id as a greenDAO entity
 * that expects __setDaoSession to attach a session. With a session attached it can lazily fetch
 * the linked EcActivityProgress and run delete, update and refresh through its own DAO; without
 * one, each of these calls throws DaoException. create fills the two link ids from existing
 * progress objects. Equality and hashing use only the three stored ids.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

/**
 * Entity linking a dialog progress to an activity progress.
 */
public class EcDialogActivityProgressMatch implements Serializable {
    private static final long serialVersionUID=5872753429880895231L;

    private Long id;
    private Long dialogProgressId;
    private Long activityProgressId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    
    /** Used for active entity operations. */
    private transient EcDialogActivityProgressMatchDao myDao;

    private EcActivityProgress ecActivityProgress;
    /**
     * Records which activityProgressId the cached ecActivityProgress was loaded for; a mismatch
     * forces a reload.
     */
    private Long ecActivityProgress__resolvedKey;

    public EcDialogActivityProgressMatch() {
    }

    public EcDialogActivityProgressMatch(Long id) {
        this.id = id;
    }

    public EcDialogActivityProgressMatch(Long id, Long dialogProgressId, Long activityProgressId) {
        this.id = id;
        this.dialogProgressId = dialogProgressId;
        this.activityProgressId = activityProgressId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which detaches the entity. Both fields are transient,
        // so a deserialized copy starts detached until a session is set again.
        myDao = daoSession != null ? daoSession.getEcDialogActivityProgressMatchDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDialogProgressId() {
        return dialogProgressId;
    }

    public void setDialogProgressId(Long dialogProgressId) {
        this.dialogProgressId = dialogProgressId;
    }

    public Long getActivityProgressId() {
        return activityProgressId;
    }

    public void setActivityProgressId(Long activityProgressId) {
        this.activityProgressId = activityProgressId;
    }

    /** To-one relationship, resolved on first access. */
    public EcActivityProgress getEcActivityProgress() {
        Long __key = this.activityProgressId;
        // Reloads whenever the id has changed since the last resolve, for example after
        // setActivityProgressId(7) when 5 was resolved. While the id is null the resolved key
        // stays null too, so every call goes back to the DAO.
        if (ecActivityProgress__resolvedKey == null || !ecActivityProgress__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock; only the two cached fields are written under it, so
            // they always change together.
            EcActivityProgress ecActivityProgressNew = daoSession.getEcActivityProgressDao().load(__key);
            synchronized (this) {
                ecActivityProgress = ecActivityProgressNew;
            	ecActivityProgress__resolvedKey = __key;
            }
        }
        return ecActivityProgress;
    }

    public void setEcActivityProgress(EcActivityProgress ecActivityProgress) {
        synchronized (this) {
            this.ecActivityProgress = ecActivityProgress;
            // Takes the id from the given object and marks it resolved, so the next get returns
            // this object without a query; passing null clears the id as well.
            activityProgressId = ecActivityProgress == null ? null : ecActivityProgress.getActivityProgressId();
            ecActivityProgress__resolvedKey = activityProgressId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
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

    public static EcDialogActivityProgressMatch create(EcDialogActivityProgressMatch match,
    		EcDialogProgress dialogProgress, EcActivityProgress activityProgress){
    	
    	// Reuses the given match and keeps its id, so it can be updated in place, or starts a new
    	// one with a null id. Both progress arguments must be non-null.
    	if( match == null )
    		match = new EcDialogActivityProgressMatch();
    	
    	match.setDialogProgressId(dialogProgress.getDialogProgressId());
    	match.setActivityProgressId(activityProgress.getActivityProgressId());
    	
    	return match;
    }
    
	public boolean equals(Object obj) 
	{
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		if(!(obj instanceof EcDialogActivityProgressMatch)){
			return false;
		}

		// Rejects subclasses, which the instanceof test above still lets through.
		if (obj.getClass() != getClass()) {
			return false;
		}

		EcDialogActivityProgressMatch rhs = (EcDialogActivityProgressMatch) obj;

		// Compares only the three stored ids; the cached EcActivityProgress and the session are
		// ignored.
		return new EqualsBuilder()
		.append(this.id, rhs.id)
		.append(this.dialogProgressId, rhs.dialogProgressId)
		.append(this.activityProgressId, rhs.activityProgressId)
		.isEquals();
	}
	
	public int hashCode() 
	{
		// Uses the same three fields as equals, so equal matches hash alike.
		return new HashCodeBuilder()
		.append(this.id)
		.append(this.dialogProgressId)
		.append(this.activityProgressId)
		.toHashCode();
	}

}
