/*
 * Holds a word entry with an account id and learning-state fields (progress, difficulty, and
 * known, favorite, ready and incorrect flags) as a greenDAO active entity. Once __setDaoSession
 * attaches a session, getEcWord lazily loads the EcWord keyed by wordId and
 * getWordsCourseWordsMatches lazily loads course matches queried by myWordId, each caching its
 * result. delete, update and refresh forward to the entity's own DAO and need that attachment
 * first. create fills a new or reused instance from JSON.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EcMyWord implements java.io.Serializable {

    /**
     * Primary key; the course-match list is queried with this value, so it needs to be set before
     * the first getWordsCourseWordsMatches call.
     */
    private Long myWordId;
    private Integer progress;
    private String word;
    private Integer difficulty;
    private Boolean isKnown;
    private Boolean isFavorite;
    private Boolean isReady;
    private Boolean isIncorrect;
    private Long wordHeadId;
    private Long wordRootId;
    private Long readyTimestamp;
    /**
     * Foreign key of the to-one relation; getEcWord compares it with ecWord__resolvedKey to tell
     * when the cached word is stale.
     */
    private Long wordId;
    private Long accountId;

    /**
     * Used to resolve relations
     */
    @SuppressWarnings("UnusedDeclaration")
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @SuppressWarnings("UnusedDeclaration")
    private transient EcMyWordDao myDao;

    /**
     * Cached target of the to-one relation, valid only while ecWord__resolvedKey equals wordId.
     */
    private EcWord ecWord;
    @SuppressWarnings("UnusedDeclaration")
    private Long ecWord__resolvedKey;

    /**
     * Null means not loaded yet; the list stays cached until resetWordsCourseWordsMatches clears
     * it.
     */
    private List<EcMyWordCourseMatch> wordsCourseWordsMatches;

    public EcMyWord() {
    }

    public EcMyWord(Long myWordId) {
        this.myWordId = myWordId;
    }

    public EcMyWord(Long myWordId, Integer progress, String word, Integer difficulty, Boolean isKnown, Boolean isFavorite,
            Boolean isReady, Boolean isIncorrect, Long wordHeadId, Long wordRootId, Long readyTimestamp, Long wordId, Long accountId) {
        this.myWordId = myWordId;
        this.progress = progress;
        this.word = word;
        this.difficulty = difficulty;
        this.isKnown = isKnown;
        this.isFavorite = isFavorite;
        this.isReady = isReady;
        this.isIncorrect = isIncorrect;
        this.wordHeadId = wordHeadId;
        this.wordRootId = wordRootId;
        this.readyTimestamp = readyTimestamp;
        this.wordId = wordId;
        this.accountId = accountId;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both fields become null, so delete, update, refresh
        // and any relation getter that still has to query will throw DaoException.
        myDao = daoSession != null ? daoSession.getEcMyWordDao() : null;
    }

    public Long getMyWordId() {
        return myWordId;
    }

    public void setMyWordId(Long myWordId) {
        this.myWordId = myWordId;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public Boolean getIsKnown() {
        return isKnown;
    }

    public void setIsKnown(Boolean isKnown) {
        this.isKnown = isKnown;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public Boolean getIsReady() {
        return isReady;
    }

    public void setIsReady(Boolean isReady) {
        this.isReady = isReady;
    }

    public Boolean getIsIncorrect() {
        return isIncorrect;
    }

    public void setIsIncorrect(Boolean isIncorrect) {
        this.isIncorrect = isIncorrect;
    }

    public Long getWordHeadId() {
        return wordHeadId;
    }

    public void setWordHeadId(Long wordHeadId) {
        this.wordHeadId = wordHeadId;
    }

    public Long getWordRootId() {
        return wordRootId;
    }

    public void setWordRootId(Long wordRootId) {
        this.wordRootId = wordRootId;
    }

    public Long getReadyTimestamp() {
        return readyTimestamp;
    }

    public void setReadyTimestamp(Long readyTimestamp) {
        this.readyTimestamp = readyTimestamp;
    }

    public Long getWordId() {
        return wordId;
    }

    public void setWordId(Long wordId) {
        this.wordId = wordId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public EcWord getEcWord() {
        Long __key = wordId;
        // Reloads whenever the key has changed since the last load; for example, after word 5 is
        // resolved, setWordId(7) makes the next call load word 7. While wordId is null the
        // resolved key is also null, so every call goes back to the DAO.
        if (ecWord__resolvedKey == null || !ecWord__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcWordDao targetDao = daoSession.getEcWordDao();
            // The load runs outside the lock; only storing the result and its key is synchronized,
            // so the two are written together.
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
            // Setting the relation also rewrites the wordId foreign key and marks it resolved, so
            // the next getEcWord returns this object without a query; a null argument clears
            // wordId too.
            wordId = ecWord == null ? null : ecWord.getWordId();
            ecWord__resolvedKey = wordId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EcMyWordCourseMatch> getWordsCourseWordsMatches() {
        // The query runs unlocked, so two threads may both load the list, but the second null
        // check inside the lock keeps whichever result was stored first.
        if (wordsCourseWordsMatches == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcMyWordCourseMatchDao targetDao = daoSession.getEcMyWordCourseMatchDao();
            List<EcMyWordCourseMatch> wordsCourseWordsMatchesNew = targetDao._queryEcMyWord_WordsCourseWordsMatches(myWordId);
            synchronized (this) {
                if (wordsCourseWordsMatches == null) {
                    wordsCourseWordsMatches = wordsCourseWordsMatchesNew;
                }
            }
        }
        return wordsCourseWordsMatches;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetWordsCourseWordsMatches() {
        // Forces the next get call to query again, so it picks up match rows inserted or deleted
        // since the last load.
        wordsCourseWordsMatches = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only through __setDaoSession, so an instance built by a constructor or by
        // create must be attached before this call.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Reusing a non-null ecMyWord keeps its myWordId and cached relations; the wordId argument,
     * not the JSON, sets the word foreign key.
     */
    public static EcMyWord create(EcMyWord ecMyWord, final long wordId, JSONObject jsonObject)
            throws JSONException {
        EcMyWord word = ecMyWord;
        if (word == null) {
            word = new EcMyWord();
        }

        // Most fields pass null as the default argument, while readyTimestamp passes 0L; some JSON
        // names differ from the fields, with "wordHeadID" and "wordRootID" capitalized and
        // "missed" feeding isIncorrect.
        word.setProgress(JsonUtil.optInt(jsonObject, "progress", null));
        word.setDifficulty(JsonUtil.optInt(jsonObject, "difficulty", null));
        word.setIsKnown(JsonUtil.optBoolean(jsonObject, "isKnown", null));
        word.setIsFavorite(JsonUtil.optBoolean(jsonObject, "isFavorite", null));
        word.setIsReady(JsonUtil.optBoolean(jsonObject, "isReady", null));
        word.setWordHeadId(JsonUtil.optLong(jsonObject, "wordHeadID", null));
        word.setWordRootId(JsonUtil.optLong(jsonObject, "wordRootID", null));
        word.setIsIncorrect(JsonUtil.optBoolean(jsonObject, "missed", null));
        word.setAccountId(JsonUtil.optLong(jsonObject, "accountId", null));
        word.setReadyTimestamp(JsonUtil.optLong(jsonObject, "readyTimestamp", 0L));
        word.setWord(JsonUtil.optString(jsonObject, "word", null));
        // Setting wordId directly leaves ecWord__resolvedKey unchanged, so if a reused instance
        // had cached a word under a different key, the next getEcWord reloads it.
        word.setWordId(wordId);

        return word;
    }

}
