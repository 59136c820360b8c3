/*
 * Stores one featured-word link between a line and a word, with a sequence number for ordering.
 * create fills a new or existing match from an EcLine, an EcWord and a sort index. getEcWord loads
 * the referenced word through the session and caches it against the wordId it was loaded for, and
 * setEcWord keeps the object, wordId and that key in step. delete, update and refresh work only
 * after the DAO has attached a session.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

public class EcLineFeaturedWordMatch implements Serializable {

    /***********************************************************************************************
     * Members
     **********************************************************************************************/

    private static final long serialVersionUID = -1235924923250286772L;

    /**
     * Primary key, which create never sets. A new match keeps a null id until it is inserted.
     */
    private Long id;
    private Long lineId;
    private Long wordId;
    private Integer sequence;

    /***********************************************************************************************
     * Relations
     **********************************************************************************************/

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcLineFeaturedWordMatchDao myDao;

    private EcWord ecWord;
    /**
     * Records the wordId that ecWord was loaded for. getEcWord compares it with the current wordId
     * to decide whether the cache is stale.
     */
    private Long ecWord__resolvedKey;


    /***********************************************************************************************
     * Constructors
     **********************************************************************************************/

    public EcLineFeaturedWordMatch() {
    }

    public EcLineFeaturedWordMatch(Long id) {
        this.id = id;
    }

    public EcLineFeaturedWordMatch(Long id, Long lineId, Long wordId, Integer sequence) {
        this.id = id;
        this.lineId = lineId;
        this.wordId = wordId;
        this.sequence = sequence;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEcLineFeaturedWordMatchDao() : null;
    }

    /***********************************************************************************************
     * Public Methods
     **********************************************************************************************/

    /**
     * Featured Word Match ID
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Associated Line ID
     */
    public Long getLineId() {
        return lineId;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    /**
     * Associated {@link com.galteren.android.core.data.db.content.EcWord} ID
     */
    public Long getWordId() {
        return wordId;
    }

    public void setWordId(Long wordId) {
        this.wordId = wordId;
    }

    /**
     * Sequence
     */
    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /** To-one relationship, resolved on first access. */
    public EcWord getEcWord() {
        Long __key = this.wordId;
        // Reloads when nothing is cached or wordId has changed. For example, with wordId 5 the
        // first call loads and caches, the second call returns the cache, and after setWordId(9)
        // the next call loads again. While wordId is null the key also stays null, so the load
        // runs on every call.
        if (ecWord__resolvedKey == null || !ecWord__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcWordDao targetDao = daoSession.getEcWordDao();
            // The load runs outside the lock; only the two writes below are synchronized, so the
            // word and its key are always stored as a pair.
            EcWord ecWordNew = targetDao.load(__key);
            synchronized (this) {
                ecWord = ecWordNew;
            	ecWord__resolvedKey = __key;
            }
        }
        return ecWord;
    }

    public void setEcWord(EcWord ecWord) {
        synchronized (this) {
            this.ecWord = ecWord;
            // A null word clears wordId as well, keeping the foreign key consistent with the
            // cached object without a database read.
            wordId = ecWord == null ? null : ecWord.getWordId();
            ecWord__resolvedKey = wordId;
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

    /***********************************************************************************************
     * Static Methods
     **********************************************************************************************/

    /**
     * Creates or updates a {@link com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch} instance based
     * on provided data
     *
     * @param ecLine
     * @param ecWord
     * @param sortIndex
     */
    public static EcLineFeaturedWordMatch create(EcLineFeaturedWordMatch ecLineFeaturedWordMatch, EcLine ecLine, EcWord ecWord, int sortIndex) {
        EcLineFeaturedWordMatch match = ecLineFeaturedWordMatch;
        // When an existing match is passed in, it is updated and keeps its id; only a newly
        // created match starts with a null id.
        if (null == match) {
            match = new EcLineFeaturedWordMatch();
        }
        // Both ecLine and ecWord are dereferenced here, so neither may be null. Their current ids
        // are copied, so they should already hold their keys.
        match.setLineId(ecLine.getLineId());
        match.setWordId(ecWord.getWordId());
        match.setSequence(sortIndex);
        return match;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcLineFeaturedWordMatch)) {
            return false;
        }
        // Matching exact classes keeps a subclass instance from comparing equal to a base
        // instance.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final EcLineFeaturedWordMatch otherEcLineFeaturedWordMatch = (EcLineFeaturedWordMatch) obj;
        // Only the four persisted fields are compared; the cached ecWord and the session play no
        // part in equality.
        return new EqualsBuilder()
                .append(id, otherEcLineFeaturedWordMatch.id)
                .append(lineId, otherEcLineFeaturedWordMatch.lineId)
                .append(wordId, otherEcLineFeaturedWordMatch.wordId)
                .append(sequence, otherEcLineFeaturedWordMatch.sequence)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so matches that are equal produce the same
        // hash.
        return new HashCodeBuilder()
                .append(id)
                .append(lineId)
                .append(wordId)
                .append(sequence)
                .toHashCode();
    }

}
