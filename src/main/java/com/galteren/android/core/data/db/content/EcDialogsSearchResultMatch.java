/*
 * Represents one stored row that links a search result to a dialog, through its searchResultId and
 * dialogId columns. The owning DAO attaches a DaoSession when it loads or inserts the row. That
 * session drives the lazy dialog lookup, the highlight lookup and the delete/update/refresh
 * shortcuts, so those calls work only after attachment. The static create builds an unattached,
 * unsaved match whose key stays null until insert. setEcDialog and getEcDialog keep dialogId, the
 * cached dialog and the key it was resolved for in step under the instance lock.
 */
package com.galteren.android.core.data.db.content;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;

import java.io.Serializable;

/**
 * Entity mapped to table "EC_DIALOGS_SEARCH_RESULT_MATCH".
 */
public class EcDialogsSearchResultMatch implements Serializable {

    /**
     * Primary key. It is null on a new instance; on insert the DAO writes the SQLite row id back
     * here.
     */
    private Long searchResultMatchId;
    private Long searchResultId;
    private Long dialogId;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient EcDialogsSearchResultMatchDao myDao;

    /**
     * The dialog is cached together with the dialogId it was loaded for. Comparing that key with
     * the current dialogId lets getEcDialog notice a changed foreign key and reload.
     */
    private EcDialog ecDialog;
    private Long ecDialog__resolvedKey;


    public EcDialogsSearchResultMatch() {
    }

    public EcDialogsSearchResultMatch(Long searchResultMatchId) {
        this.searchResultMatchId = searchResultMatchId;
    }

    public EcDialogsSearchResultMatch(Long searchResultMatchId, Long searchResultId, Long dialogId) {
        this.searchResultMatchId = searchResultMatchId;
        this.searchResultId = searchResultId;
        this.dialogId = dialogId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears myDao as well, so the active-record methods then throw DaoException.
        myDao = daoSession != null ? daoSession.getEcDialogsSearchResultMatchDao() : null;
    }

    public Long getSearchResultMatchId() {
        return searchResultMatchId;
    }

    public void setSearchResultMatchId(Long searchResultMatchId) {
        this.searchResultMatchId = searchResultMatchId;
    }

    public Long getSearchResultId() {
        return searchResultId;
    }

    public void setSearchResultId(Long searchResultId) {
        this.searchResultId = searchResultId;
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    /** To-one relationship, resolved on first access. */
    public EcDialog getEcDialog() {
        Long __key = this.dialogId;
        // Reloads when nothing was resolved yet or dialogId has changed since. For example, if the
        // dialog was resolved for key 5 and setDialogId(7) is called, the next call loads key 7; a
        // second call with key 7 reuses the cache.
        if (ecDialog__resolvedKey == null || !ecDialog__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcDialogDao targetDao = daoSession.getEcDialogDao();
            EcDialog ecDialogNew = targetDao.load(__key);
            // The load runs outside the lock; only the paired assignment is synchronized, so other
            // threads never see a dialog paired with the wrong key.
            synchronized (this) {
                ecDialog = ecDialogNew;
            	ecDialog__resolvedKey = __key;
            }
        }
        return ecDialog;
    }

    public void setEcDialog(EcDialog ecDialog) {
        synchronized (this) {
            this.ecDialog = ecDialog;
            // Setting the relation also rewrites the foreign key and marks it as resolved, so
            // getEcDialog returns this object without a query. Passing null clears dialogId.
            dialogId = ecDialog == null ? null : ecDialog.getDialogId();
            ecDialog__resolvedKey = dialogId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Each active-record method needs an attached entity; one never loaded or inserted through
        // the DAO fails here.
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

    // KEEP METHODS - put your custom methods here
    public EcContentSearchHighlight getDialogHighlights(String searchTerm) {
        // Reads daoSession directly, so the entity must already be attached. It matches this
        // dialog's id and the exact term, and unique() yields null when no highlight row exists.
        QueryBuilder<EcContentSearchHighlight> qb = daoSession.getEcContentSearchHighlightDao().queryBuilder();
        qb.where(EcContentSearchHighlightDao.Properties.DialogId.eq(this.getDialogId()),
                 EcContentSearchHighlightDao.Properties.Term.eq(searchTerm));
        return qb.unique();
    }

    /**
     * The key is left null so an insert assigns the next autoincrement id. The result is
     * unattached until it is inserted.
     */
    public static EcDialogsSearchResultMatch create(long searchResultId, long dialogId) {
        EcDialogsSearchResultMatch result = new EcDialogsSearchResultMatch();
        result.setSearchResultId(searchResultId);
        result.setDialogId(dialogId);
        return result;
    }
    // KEEP METHODS END

}
