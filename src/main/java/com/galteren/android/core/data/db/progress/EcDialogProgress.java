/*
 * Holds one account's progress on one dialog as a greenDAO entity: a row key, the dialog and
 * account ids, an optional hash, a session timestamp, a fractional progress value and an integer
 * status code. Once the DAO hands it a session through __setDaoSession, the entity can delete,
 * update or refresh itself and lazily load its dialog-activity progress matches. Without a session
 * those calls throw DaoException. The create factory builds or refreshes a record from a JSON
 * item. The watch, learn and speak lookups scan the loaded matches for the first fitting activity
 * progress.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EcDialogProgress implements Serializable {

	private static final long serialVersionUID = 8344396425478898470L;
	private Long dialogProgressId;
    private long dialogId;
    private long accountId;
    /**
     * Nullable; create stores null here when the JSON item gives no hash.
     */
    private Long hash;
    /**
     * Overwritten with the current time on every create call, so it marks when the record was last
     * filled from JSON rather than when it was first made.
     */
    private Date sessionTimeKey;
    private Double progress;
    private Integer progressStatus;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcDialogProgressDao myDao;

    /**
     * Cached relation; null means not yet loaded, and resetDialogActivityProgressMatches puts it
     * back to null to force a new query.
     */
    private List<EcDialogActivityProgressMatch>  dialogActivityProgressMatches;

    public EcDialogProgress() {
    }

    public EcDialogProgress(Long dialogProgressId) {
        this.dialogProgressId = dialogProgressId;
    }

    public EcDialogProgress(Long dialogProgressId, long dialogId, long accountId, Long hash, Date sessionTimeKey, Double progress, Integer progressStatus) {
        this.dialogProgressId = dialogProgressId;
        this.dialogId = dialogId;
        this.accountId = accountId;
        this.hash = hash;
        this.sessionTimeKey = sessionTimeKey;
        this.progress = progress;
        this.progressStatus = progressStatus;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The DAO is taken from the same session, so passing null detaches the entity and makes
        // delete, update and refresh throw.
        myDao = daoSession != null ? daoSession.getEcDialogProgressDao() : null;
    }

    public Long getDialogProgressId() {
        return dialogProgressId;
    }

    public void setDialogProgressId(Long dialogProgressId) {
        this.dialogProgressId = dialogProgressId;
    }

    public long getDialogId() {
        return dialogId;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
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

    public Double getProgress() {
        return progress;
    }

    public void setProgress(Double progress) {
        this.progress = progress;
    }

    public Integer getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(Integer progressStatus) {
        this.progressStatus = progressStatus;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcDialogActivityProgressMatch> getDialogActivityProgressMatches() {
        // The query runs outside the lock, so two first callers may both query, but only the first
        // result to enter the synchronized block is stored. Every caller then returns that stored
        // list, never its own discarded one.
        if (dialogActivityProgressMatches == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcDialogActivityProgressMatchDao targetDao = daoSession.getEcDialogActivityProgressMatchDao();
            List<EcDialogActivityProgressMatch> dialogActivityProgressMatchesNew = targetDao._queryEcDialogProgress_DialogActivityProgressMatches(dialogProgressId);
            synchronized (this) {
                if (dialogActivityProgressMatches == null) {
                    dialogActivityProgressMatches = dialogActivityProgressMatchesNew;
                }
            }
        }
        return dialogActivityProgressMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDialogActivityProgressMatches() {
        // Synchronized on the same monitor as the check in getDialogActivityProgressMatches, so a
        // reset cannot interleave with the store of a freshly loaded list.
        dialogActivityProgressMatches = null;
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
    
    /**
     * With data null, a new record starts at progress 0.0 and NOT_STARTED. With an existing
     * record, progress, status and key are kept, and only the dialog id, account, hash and session
     * time are overwritten. item must hold "dialogID", or getLong throws JSONException. The hash
     * lookup passes null as its fallback.
     */
    public static EcDialogProgress create(EcDialogProgress data, JSONObject item, long accountId) throws JSONException {
    	if (data == null) {
    		data = new EcDialogProgress();
    		data.setProgress(0.0);
    		data.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
    	}
    	data.setDialogId(item.getLong("dialogID"));
    	data.setAccountId(accountId);
    	data.setHash(JsonUtil.optLong(item, "hash", null));
    	data.setSessionTimeKey(new Date());
    	return data;
	}
    
    public boolean isCompleted() {
		// A null status counts as not completed here and as not started in isNotStarted, so a
		// record with no status reads as not started.
		return progressStatus != null && progressStatus == EcConstants.ProgressStatus.COMPLETED.getValue();
	}

    public boolean isStarted() {
		return progressStatus != null && progressStatus == EcConstants.ProgressStatus.STARTED.getValue();
	}
	
    public boolean isNotStarted() {
		return progressStatus == null || progressStatus == EcConstants.ProgressStatus.NOT_STARTED.getValue();
	}
    
    /**
     * Unlike the learn and speak lookups, which compare numeric type ids, this matches the
     * activity type string "watchActivity" ignoring case. Entries with no progress or no type are
     * skipped. The first match wins, and null means none. The lazy load can throw DaoException
     * when the entity is detached and the list has not been loaded yet.
     */
    public EcActivityProgress getWatchActivityProgress() {
    	List<EcDialogActivityProgressMatch> matches = getDialogActivityProgressMatches();
    	if (matches == null) {
    		return null;
    	}
    	for (int h = 0, y = matches.size(); h < y; h++) {
    		EcDialogActivityProgressMatch matche = matches.get(h);
    		EcActivityProgress activityProgress = matche.getEcActivityProgress();
			if (activityProgress == null || activityProgress.getActivityType() == null) {
				continue;
			}
			
			if (activityProgress.getActivityType().equalsIgnoreCase("watchActivity")) {
				return matche.getEcActivityProgress();
			}
		}
    	return null;
    }
    
    /**
     * Returns the first match whose type id equals DIALOG_LEARN, or null. Matches without an
     * activity progress are skipped.
     */
    public EcActivityProgress getLearnActivityProgress() {
    	List<EcDialogActivityProgressMatch> matches = getDialogActivityProgressMatches();
	    	if (matches == null) {
	    		return null;
	    	}
	    	for (int h = 0, y = matches.size(); h < y; h++) {
	    		EcDialogActivityProgressMatch matche = matches.get(h);
	    		EcActivityProgress activityProgress = matche.getEcActivityProgress();
				if (activityProgress == null) {
					continue;
				}
				
				if (activityProgress.getTypeId() == EcConstants.ActivityType.DIALOG_LEARN.getValue()) {
					return matche.getEcActivityProgress();
				}
			}
    	return null;
    }
    
    /**
     * Same scan as getLearnActivityProgress, keyed on DIALOG_SPEAK instead.
     */
    public EcActivityProgress getSpeakActivityProgress() {
    	List<EcDialogActivityProgressMatch> matches = getDialogActivityProgressMatches();
	    	if (matches == null) {
	    		return null;
	    	}
	    	for (int h = 0, y = matches.size(); h < y; h++) {
	    		EcDialogActivityProgressMatch matche = matches.get(h);
	    		EcActivityProgress activityProgress = matche.getEcActivityProgress();
				if (activityProgress == null) {
					continue;
				}
				
				if (activityProgress.getTypeId() == EcConstants.ActivityType.DIALOG_SPEAK.getValue()) {
					return matche.getEcActivityProgress();
				}
			}
    	return null;
    }
    
    @Override
	   public boolean equals(Object obj) {
	      if (obj == null) { return false; }
	      if (obj == this) { return true; }
	      if (!(obj instanceof EcDialogProgress)){
	         return false;
	      }
	      // The exact class check after instanceof means a subclass instance is never equal to a
	      // plain EcDialogProgress, which keeps equals symmetric.
	      if (obj.getClass() != getClass()) {
		         return false;
		   }
	      EcDialogProgress rhs = (EcDialogProgress) obj;
	      // sessionTimeKey is left out, so two records that differ only in session time compare
	      // equal.
	      return new EqualsBuilder()
	            .append(this.dialogProgressId, rhs.dialogProgressId)
	            .append(this.dialogId, rhs.dialogId)
	            .append(this.accountId, rhs.accountId)
	            .append(this.hash, rhs.hash)
	            .append(this.progress, rhs.progress)
	            .append(this.progressStatus, rhs.progressStatus)
	            .isEquals();
	   }

	   @Override
	   public int hashCode() {
	      // Uses the same six fields as equals and also leaves out sessionTimeKey, so equal
	      // records always hash alike.
	      return new HashCodeBuilder()
	            .append(dialogProgressId)
	            .append(dialogId)
	            .append(accountId)
	            .append(hash)
	            .append(progress)
	            .append(progressStatus)
	            .toHashCode();
	   }
	   
	   
    /**
     * True only after __setDaoSession received a non-null session, which delete, update, refresh
     * and lazy relation loading depend on.
     */
    public boolean isAttachedToDao() {
    	return daoSession != null;
    }
}
