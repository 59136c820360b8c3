/*
 * Holds one row of the EC_COURSE_LINE_FEATURED_WORD_MATCH table: id fields pointing at a course,
 * unit, dialog, line and word, plus a sequence number. Once a session is set through
 * __setDaoSession, the three to-one getters load the linked EcCourse, EcDialog and EcLine by their
 * id fields and cache each one until its id changes. delete, update and refresh hand the entity to
 * its own DAO. getEcWord runs a fresh query on each call instead of caching. Without a session,
 * the to-one getters throw DaoException whenever they need to load, and delete, update and refresh
 * always throw.
 */
package com.galteren.android.core.data.db.content;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;

import java.io.Serializable;

/**
 * Entity mapped to table "EC_COURSE_LINE_FEATURED_WORD_MATCH".
 */
public class EcCourseLineFeaturedWordMatch implements Serializable {

    private Long id;
    private Long courseId;
    private Long courseUnitId;
    private Long dialogId;
    private Long lineId;
    /**
     * wordRootId, wordHeadId and wordId together select the EcWord returned by getEcWord.
     */
    private Long wordRootId;
    private Long wordHeadId;
    private Long wordId;
    private Integer sequence;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcCourseLineFeaturedWordMatchDao myDao;

    /**
     * Each cached relation is paired with the key it was loaded for, and its getter reloads when
     * that key no longer equals the current foreign-key field.
     */
    private EcCourse ecCourse;
    private Long ecCourse__resolvedKey;

    private EcDialog ecDialog;
    private Long ecDialog__resolvedKey;

    private EcLine ecLine;
    private Long ecLine__resolvedKey;

    public EcCourseLineFeaturedWordMatch() {
    }

    public EcCourseLineFeaturedWordMatch(Long id) {
        this.id = id;
    }

    public EcCourseLineFeaturedWordMatch(Long id, Long courseId, Long courseUnitId, Long dialogId, Long lineId, Long wordRootId, Long wordHeadId, Long wordId, Integer sequence) {
        this.id = id;
        this.courseId = courseId;
        this.courseUnitId = courseUnitId;
        this.dialogId = dialogId;
        this.lineId = lineId;
        this.wordRootId = wordRootId;
        this.wordHeadId = wordHeadId;
        this.wordId = wordId;
        this.sequence = sequence;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao is derived from the session, so passing null clears both and makes delete, update
        // and refresh throw.
        myDao = daoSession != null ? daoSession.getEcCourseLineFeaturedWordMatchDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getCourseUnitId() {
        return courseUnitId;
    }

    public void setCourseUnitId(Long courseUnitId) {
        this.courseUnitId = courseUnitId;
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    public Long getLineId() {
        return lineId;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public Long getWordRootId() {
        return wordRootId;
    }

    public void setWordRootId(Long wordRootId) {
        this.wordRootId = wordRootId;
    }

    public Long getWordHeadId() {
        return wordHeadId;
    }

    public void setWordHeadId(Long wordHeadId) {
        this.wordHeadId = wordHeadId;
    }

    public Long getWordId() {
        return wordId;
    }

    public void setWordId(Long wordId) {
        this.wordId = wordId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /** To-one relationship, resolved on first access. */
    public EcCourse getEcCourse() {
        Long __key = this.courseId;
        // A null resolved key counts as unresolved, so while courseId is null the load path runs
        // on every call. Example: with courseId 5, the first call loads key 5 and caches it; after
        // setCourseId(7), the next call sees 5 ≠ 7 and loads again.
        if (ecCourse__resolvedKey == null || !ecCourse__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcCourseDao targetDao = daoSession.getEcCourseDao();
            EcCourse ecCourseNew = targetDao.load(__key);
            // The load runs outside the lock; only the assignment of the cached object and its key
            // is done together under it.
            synchronized (this) {
                ecCourse = ecCourseNew;
            	ecCourse__resolvedKey = __key;
            }
        }
        return ecCourse;
    }

    public void setEcCourse(EcCourse ecCourse) {
        synchronized (this) {
            this.ecCourse = ecCourse;
            // Keeps the foreign key in step with the object and marks it as resolved, so the next
            // getEcCourse returns this object without a load. Passing null clears courseId.
            courseId = ecCourse == null ? null : ecCourse.getCourseId();
            ecCourse__resolvedKey = courseId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public EcDialog getEcDialog() {
        Long __key = this.dialogId;
        if (ecDialog__resolvedKey == null || !ecDialog__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcDialogDao targetDao = daoSession.getEcDialogDao();
            EcDialog ecDialogNew = targetDao.load(__key);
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
            // Same pattern as setEcCourse, using the dialog's id as the foreign key.
            dialogId = ecDialog == null ? null : ecDialog.getDialogId();
            ecDialog__resolvedKey = dialogId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public EcLine getEcLine() {
        Long __key = this.lineId;
        if (ecLine__resolvedKey == null || !ecLine__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcLineDao targetDao = daoSession.getEcLineDao();
            EcLine ecLineNew = targetDao.load(__key);
            synchronized (this) {
                ecLine = ecLineNew;
            	ecLine__resolvedKey = __key;
            }
        }
        return ecLine;
    }

    public void setEcLine(EcLine ecLine) {
        synchronized (this) {
            this.ecLine = ecLine;
            // Same pattern as setEcCourse, using the line's id as the foreign key.
            lineId = ecLine == null ? null : ecLine.getLineId();
            ecLine__resolvedKey = lineId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession. The session fields are transient, so a new or
        // deserialized entity must be attached before this call.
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

    public EcWord getEcWord(){
        // Builds a new query on every call; the result is not cached.
        QueryBuilder<EcWord> queryBuilder = daoSession.getEcWordDao().queryBuilder();

        // When wordId is null, null is returned without a query. Otherwise all three ids must
        // match, and unique() yields the single matching row, or null when none matches.
        if(this.getWordId() != null){
            queryBuilder.where(EcWordDao.Properties.WordHeadId.eq(this.getWordHeadId()), EcWordDao.Properties.WordRootId.eq(this.getWordRootId()), EcWordDao.Properties.WordId.eq(this.getWordId()));
            return queryBuilder.unique();
        }else{
            return null;
        }
    }

}
