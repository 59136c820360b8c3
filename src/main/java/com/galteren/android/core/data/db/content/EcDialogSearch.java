/*
 * Holds one cached dialog search: its id, a key built from query parameters, the time it was
 * fetched and how long it stays valid. createDialogSearchKey turns a parameter map into the key
 * string, create fills a new or existing instance, and isStale checks the elapsed time since the
 * fetch against the lifetime. Once __setDaoSession attaches a DaoSession, the entity can load its
 * dialog matches lazily and update, refresh or delete itself through EcDialogSearchDao. Equality
 * and hash code use only the four column fields.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Entity mapped to table "EC_DIALOG_SEARCH".
 */
public class EcDialogSearch implements Serializable {

	private static final long serialVersionUID = -4337463657341614960L;

    private Long dialogSearchId;
    private String key;
    /**
     * Used by isStale as a span in milliseconds, not as a point in time.
     */
    private Long timeToLiveTimestamp;
    /**
     * Milliseconds since the epoch, compared against System.currentTimeMillis in isStale.
     */
    private Long timeFetchTimestamp;

    /** Used for active entity operations. */
    private transient EcDialogSearchDao myDao;
    /**
     * Both session fields are transient, so a deserialized instance stays detached until
     * __setDaoSession runs again, and the DAO-backed methods throw until then.
     */
    private transient DaoSession daoSession; 

    private List<EcDialogSearchDialogMatch> dialogSearchDialogMatches;

    public EcDialogSearch() {
    }

    public EcDialogSearch(Long dialogSearchId) {
        this.dialogSearchId = dialogSearchId;
    }

    public EcDialogSearch(Long dialogSearchId, String key, Long timeToLiveTimestamp, Long timeFetchTimestamp) {
        this.dialogSearchId = dialogSearchId;
        this.key = key;
        this.timeToLiveTimestamp = timeToLiveTimestamp;
        this.timeFetchTimestamp = timeFetchTimestamp;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, and delete, update and refresh
        // then throw DaoException.
        myDao = daoSession != null ? daoSession.getEcDialogSearchDao() : null;
    }

    public Long getDialogSearchId() {
        return dialogSearchId;
    }

    public void setDialogSearchId(Long dialogSearchId) {
        this.dialogSearchId = dialogSearchId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getTimeToLiveTimestamp() {
        return timeToLiveTimestamp;
    }

    public void setTimeToLiveTimestamp(Long timeToLiveTimestamp) {
        this.timeToLiveTimestamp = timeToLiveTimestamp;
    }

    public Long getTimeFetchTimestamp() {
        return timeFetchTimestamp;
    }

    public void setTimeFetchTimestamp(Long timeFetchTimestamp) {
        this.timeFetchTimestamp = timeFetchTimestamp;
    }

    /**
     * Returns the dialog matches of this search, loading them on first access. The result is cached
     * until {@link #resetDialogSearchDialogMatches()} is called.
     */
    public List<EcDialogSearchDialogMatch> getDialogSearchDialogMatches() {
        if (dialogSearchDialogMatches == null) {
            // Throws only when nothing is cached yet; a list loaded before detaching is still
            // returned.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcDialogSearchDialogMatchDao targetDao = daoSession.getEcDialogSearchDialogMatchDao();
            // The query runs outside the lock, so two threads may both query, but the synchronized
            // check keeps whichever list was stored first and drops the later one.
            List<EcDialogSearchDialogMatch> dialogSearchDialogMatchesNew = targetDao._queryEcDialogSearch_DialogSearchDialogMatches(dialogSearchId);
            synchronized (this) {
                if(dialogSearchDialogMatches == null) {
                    dialogSearchDialogMatches = dialogSearchDialogMatchesNew;
                }
            }
        }
        return dialogSearchDialogMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDialogSearchDialogMatches() {
        dialogSearchDialogMatches = null;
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
     * Creates a new dialog search, or updates the given one, with the provided values.
     */
    public static EcDialogSearch create(EcDialogSearch search, String key, Long timeToLiveTimestamp, Long timeFetchTimestamp) {
        // Create
        if (search == null) {
            // A non-null search is changed in place, keeping its id and loaded matches; nothing is
            // written to the database here.
            search = new EcDialogSearch();
        }
        search.setKey(key);
        search.setTimeToLiveTimestamp(timeToLiveTimestamp);
        search.setTimeFetchTimestamp(timeFetchTimestamp);

        return search;
    }

    /**
     * Creates a search key for the queryMap.
     */
    public static String createDialogSearchKey(Map<QueryParamKey,String> queryMap) {

        // Parameters go in a fixed order whatever the map order, and absent ones are skipped, so
        // equal maps give equal keys. Example: with SERVICE_API "dialogs" and PAGE "2", the buffer
        // is "dialogs?" plus PAGE's name, "=2&", and the final & is deleted; with SERVICE_API
        // alone the trailing ? is deleted. The map must hold at least one listed key, since
        // deleting from an empty buffer throws StringIndexOutOfBoundsException.
        StringBuffer keySb = new StringBuffer();

        if (queryMap.containsKey(QueryParamKey.SERVICE_API)) {
            keySb.append(queryMap.get(QueryParamKey.SERVICE_API) + "?");
        }
        if (queryMap.containsKey(QueryParamKey.TOPIC_ID)) {
            keySb.append(QueryParamKey.TOPIC_ID.getValue() + "=" + queryMap.get(QueryParamKey.TOPIC_ID) + "&");
        }
        if (queryMap.containsKey(QueryParamKey.SORT_BY)) {
            keySb.append(QueryParamKey.SORT_BY.getValue() + "=" + queryMap.get(QueryParamKey.SORT_BY) + "&");
        }
        if (queryMap.containsKey(QueryParamKey.DIFFICULTY)) {
            keySb.append(QueryParamKey.DIFFICULTY.getValue() + "=" + queryMap.get(QueryParamKey.DIFFICULTY) + "&");
        }
        if (queryMap.containsKey(QueryParamKey.SITE_LANGUAGE)) {
            keySb.append(QueryParamKey.SITE_LANGUAGE.getValue() + "=" + queryMap.get(QueryParamKey.SITE_LANGUAGE) + "&");
        }
        if (queryMap.containsKey(QueryParamKey.PAGE)) {
            keySb.append(QueryParamKey.PAGE.getValue() + "=" + queryMap.get(QueryParamKey.PAGE) + "&");
        }
        if (queryMap.containsKey(QueryParamKey.PAGE_SIZE)) {
            keySb.append(QueryParamKey.PAGE_SIZE.getValue() + "=" + queryMap.get(QueryParamKey.PAGE_SIZE) + "&");
        }
        if (queryMap.containsKey(QueryParamKey.ACCOUNT_ID)) {
            keySb.append(QueryParamKey.ACCOUNT_ID.getValue() + "=" + queryMap.get(QueryParamKey.ACCOUNT_ID) + "&");
        }
        if (queryMap.containsKey(QueryParamKey.EXCLUDE_COMPLETED_ACTIVITY)) {
            keySb.append(QueryParamKey.EXCLUDE_COMPLETED_ACTIVITY.getValue() + "=" + queryMap.get(QueryParamKey.EXCLUDE_COMPLETED_ACTIVITY) + "&");
        }

        // remove the trailing separator
        keySb.deleteCharAt(keySb.length() - 1);

        return keySb.toString();
    }

    public boolean isStale() {
        // Both timestamps must be non-null, as unboxing null throws NullPointerException. Stale
        // means strictly more than the lifetime has passed: fetched at 1,000,000 with lifetime
        // 60,000, it is fresh at 1,060,000 and stale at 1,060,001.
        return (System.currentTimeMillis() - timeFetchTimestamp) > timeToLiveTimestamp;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcDialogSearch)) {
            return false;
        }
        // Exact class comparison rejects subclasses that the instanceof check lets through, which
        // keeps equals symmetric.
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        final EcDialogSearch rhs = (EcDialogSearch) obj;
        // The session, DAO and loaded matches are left out, so an attached and a detached instance
        // with the same column values are equal; hashCode uses the same four fields to stay
        // consistent.
        return new EqualsBuilder()
        .append(this.dialogSearchId, rhs.dialogSearchId)
        .append(this.key, rhs.key)
        .append(this.timeToLiveTimestamp, rhs.timeToLiveTimestamp)
        .append(this.timeFetchTimestamp, rhs.timeFetchTimestamp)
        .isEquals();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        .append(this.dialogSearchId)
        .append(this.key)
        .append(this.timeToLiveTimestamp)
        .append(this.timeFetchTimestamp)
        .toHashCode();
    }
}
