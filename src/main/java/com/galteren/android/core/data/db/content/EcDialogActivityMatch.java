/*
 * An entity for one row of EC_DIALOG_ACTIVITY_MATCH, linking a dialog id to an activity id.
 * EcDialogActivityMatchDao fills the plain fields and attaches the entity through __setDaoSession.
 * Once attached, getEcActivity loads the related EcActivity on demand, and delete, update and
 * refresh pass through to the DAO. The cached activity is tied to activityId through
 * ecActivity__resolvedKey, so changing activityId makes the next getEcActivity load again. equals
 * and hashCode look only at the three column values.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

/**
 * Entity mapped to table EC_DIALOG_ACTIVITY_MATCH.
 */
public class EcDialogActivityMatch implements Serializable {

    /**
     * daoSession and myDao are transient, so a deserialized instance is detached; its relation and
     * active methods throw until it is attached again.
     */
    private static final long serialVersionUID = -5143267661647371218L;
    private Long id;
    private Long dialogId;
    private Long activityId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcDialogActivityMatchDao myDao;

    private EcActivity ecActivity;
    /**
     * Holds the activityId that ecActivity was loaded for; while it is null, the next
     * getEcActivity call always goes to the database.
     */
    private Long ecActivity__resolvedKey;

    public EcDialogActivityMatch() {
    }

    public EcDialogActivityMatch(Long id) {
        this.id = id;
    }

    public EcDialogActivityMatch(Long id, Long dialogId, Long activityId) {
        this.id = id;
        this.dialogId = dialogId;
        this.activityId = activityId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity; myDao becomes null, and delete, update and refresh
        // then throw DaoException.
        myDao = daoSession != null ? daoSession.getEcDialogActivityMatchDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /** To-one relationship, resolved on first access. */
    public EcActivity getEcActivity() {
        Long __key = this.activityId;
        // Loads only when nothing has been resolved yet or when activityId has changed since. For
        // example, if the activity was resolved for 5 and setActivityId(7) is called, the next
        // call loads 7.
        if (ecActivity__resolvedKey == null || !ecActivity__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcActivityDao targetDao = daoSession.getEcActivityDao();
            // The load runs outside the lock. Only the assignment is synchronized, so the cached
            // object and its key always change together.
            EcActivity ecActivityNew = targetDao.load(__key);
            synchronized (this) {
                ecActivity = ecActivityNew;
            	ecActivity__resolvedKey = __key;
            }
        }
        return ecActivity;
    }

    public void setEcActivity(EcActivity ecActivity) {
        synchronized (this) {
            this.ecActivity = ecActivity;
            // Setting the object also rewrites activityId and marks it as resolved, so
            // getEcActivity returns this object without a database load. Passing null clears both
            // values.
            activityId = ecActivity == null ? null : ecActivity.getActivityId();
            ecActivity__resolvedKey = activityId;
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

    /**
     * A convenient way to create a single object; sets dialog and activity IDs from the provided params
     * and do NOT call any persistence code
     */
    public static EcDialogActivityMatch create(final EcDialogActivityMatch dialogActivityMatch,
                                               final EcDialog ecDialog,
                                               final EcActivity ecActivity) {
        // Reuses the given instance or creates a new one, leaving id untouched. ecDialog and
        // ecActivity must be non-null because their getters are called unconditionally.
        EcDialogActivityMatch match_;
        if (dialogActivityMatch != null) {
            match_ = dialogActivityMatch;
        } else {
            match_ = new EcDialogActivityMatch();
        }
        match_.setDialogId(ecDialog.getDialogId());
        match_.setActivityId(ecActivity.getActivityId());
        return match_;
    }


    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcDialogActivityMatch)) {
            return false;
        }
        // Rejects subclasses even though the instanceof check passed, so equality only holds
        // between instances of exactly the same class.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        EcDialogActivityMatch rhs = (EcDialogActivityMatch) obj;
        // daoSession, myDao and the cached ecActivity are left out, so two instances with the same
        // column values are equal whether or not they are attached.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.dialogId, rhs.dialogId)
                .append(this.activityId, rhs.activityId)
                .isEquals();
    }


    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps equal objects' hash codes equal.
        return new HashCodeBuilder().append(id)
                .append(dialogId)
                .append(activityId)
                .toHashCode();
    }


}
