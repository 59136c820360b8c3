package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.util.EcConstants.LearnedWordState;
import com.galteren.android.core.util.EcConstants.ProgressStatus;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an entity that stores information about a learned line.
 */
public class EcLearnedLine implements Serializable {

    private static final long serialVersionUID = -815705569788327104L;

    private Long learnedLineId;

    private long lineId;

    private Integer progressStatus;

    private long activityProgressId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcLearnedLineDao myDao;

    /**
     * Null means "not loaded yet". It is filled lazily by getLearnedWords and cleared by
     * resetLearnedWords.
     */
    private List<EcLearnedWord> learnedWords;

    public EcLearnedLine() {
    }

    public EcLearnedLine(Long id) {
        this.learnedLineId = id;
    }

    public EcLearnedLine(Long learnedLineId, long lineId, Integer progressStatus, long activityProgressId) {
        this.learnedLineId = learnedLineId;
        this.lineId = lineId;
        this.progressStatus = progressStatus;
        this.activityProgressId = activityProgressId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity. getLearnedWords, delete, update and refresh then
        // throw DaoException.
        myDao = daoSession != null ? daoSession.getEcLearnedLineDao() : null;
    }

    public Long getLearnedLineId() {
        return learnedLineId;
    }

    public void setLearnedLineId(Long learnedLineId) {
        this.learnedLineId = learnedLineId;
    }

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public Integer getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(Integer progressStatus) {
        this.progressStatus = progressStatus;
    }

    public long getActivityProgressId() {
        return activityProgressId;
    }

    public void setActivityProgressId(long activityProgressId) {
        this.activityProgressId = activityProgressId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcLearnedWord> getLearnedWords() {
        if (learnedWords == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcLearnedWordDao targetDao = daoSession.getEcLearnedWordDao();
            // The query runs outside the lock, so two threads may both query. Only the first
            // result is kept, and each call returns the cached list until it is reset.
            List<EcLearnedWord> learnedWordsNew = targetDao._queryEcLearnedLine_LearnedWords(learnedLineId);
            synchronized (this) {
                if (learnedWords == null) {
                    learnedWords = learnedWordsNew;
                }
            }
        }
        return learnedWords;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLearnedWords() {
        learnedWords = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must be attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must be attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public static EcLearnedLine create(EcLearnedLine currentLine, JSONObject json, long id) throws JSONException {
        // An existing line keeps its id and progress status, and only its line and
        // activity-progress ids are overwritten. A new line starts as NOT_STARTED with a null id,
        // so insert assigns one.
        EcLearnedLine ret = currentLine;

        if (ret == null) {
            ret = new EcLearnedLine();
            ret.setProgressStatus(ProgressStatus.NOT_STARTED.getValue());
        }

        // Throws JSONException if "dialogLineID" is missing or not a number.
        ret.setLineId(json.getLong("dialogLineID"));
        ret.setActivityProgressId(id);

        return ret;
    }

    /**
     * Determine whether this line is complete by requesting it to the calling class.
     * 
     * @return True if it is certainly complete and False in any other case
     */
    public boolean isCompleted() {
        // An empty list makes getProgressFor fall back to the stored progressStatus.
        return isCompleted(new ArrayList<EcWord>());
    }

    /**
     * Determine whether this line is complete or not using the words that contains the line.
     * 
     * @param words
     *            The words that contain information about the line.
     * 
     * @return True is it is complete or actually have all its words answered successfully.
     */
    public boolean isCompleted(List<EcWord> words) {
        // The null check must come first. getProgressFor returns the int-unboxed progressStatus
        // whenever it falls back to it.
        if (progressStatus != null && getProgressFor(words) == ProgressStatus.COMPLETED.getValue()) {
            return true;
        }
        return false;
    }

    /**
     * Determine whether all words of the line are answered on the calling class or not.
     * 
     * @param words
     *            The words that contain the required line.
     * 
     * @return True if they are answered and False if they are not.
     */
    public boolean isAnswered(List<EcWord> words) {

        List<EcLearnedWord> learnedWord = getLearnedWords();

        // An empty word list counts as answered. A word with no learned word of the same head id
        // fails at once.
        for (int i = 0; i < words.size(); i++) {
            EcWord wordModel = words.get(i);

            if (!belongsToLearnedWords(wordModel.getWordHeadId())) {
                return false;
            }

            for (int j = 0; j < learnedWord.size(); j++) {
                EcLearnedWord learned = learnedWord.get(j);

                if (learned.getWordRootId() == wordModel.getWordRootId() && learned.getWordHeadId() == wordModel.getWordHeadId()) {
                    // A matching learned word with no state or in SELECTED state means the word is
                    // not answered yet.
                    if (learned.getState() == null || learned.getState() == LearnedWordState.SELECTED.getValue()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Determine whether the word specified belongs to the learned words or not.
     * 
     * @param wordHeadId
     *            Contains the data of the word
     * 
     * @return True if the word belongs and False if not.
     */
    private boolean belongsToLearnedWords(Long wordHeadId) {
        boolean ret = false;

        List<EcLearnedWord> learnedWords = getLearnedWords();
        for (EcLearnedWord tmp : learnedWords) {
            if (wordHeadId == tmp.getWordHeadId()) {
                return true;
            }
        }

        return ret;
    }

    /**
     * Determine the words progress for the given words status.
     * 
     * @param words
     *            That contain words with information about a line.
     * 
     * @return The progress status value for the given words, or the stored one if none can be determined.
     */
    private int getProgressFor(List<EcWord> words) {
        int ret;

        // Without words or a session, the stored status is returned. With a session but a detached
        // lookup, getLearnedWords would throw.
        if (!words.isEmpty() && daoSession != null) {
            EcWord word = null;
            ProgressStatus status = null;
            boolean deleteAnnotationFound = false;

            for (int i = 0, size = words.size(); i < size; i++) {
                word = words.get(i);
                if (word != null) {
                    // A word with no matching learned word, or whose match is SELECTED, counts as
                    // NOT_STARTED. If several learned words match, the last one decides.
                    ProgressStatus currentStatus = ProgressStatus.NOT_STARTED;

                    List<EcLearnedWord> learnedWord = getLearnedWords();

                    for (EcLearnedWord tmp : learnedWord) {
                        if (tmp.getWordRootId() == word.getWordRootId() && tmp.getWordHeadId() == word.getWordHeadId()) {
                            if (tmp.getState() != null && tmp.getState() != LearnedWordState.SELECTED.getValue()) {
                                if (tmp.getState() != LearnedWordState.CORRECT.getValue()) {
                                    currentStatus = ProgressStatus.STARTED;
                                } else {
                                    currentStatus = ProgressStatus.COMPLETED;
                                }
                            }
                        }
                    }

                    // Per-word statuses are folded in. Example: COMPLETED, COMPLETED gives
                    // COMPLETED. COMPLETED, NOT_STARTED gives STARTED, and once STARTED the result
                    // stays STARTED. The comparisons expect the NOT_STARTED value below STARTED
                    // below COMPLETED.
                    if (status != null) {
                        if ((status == ProgressStatus.COMPLETED) && (currentStatus.getValue() < ProgressStatus.COMPLETED.getValue())) {
                            currentStatus = ProgressStatus.STARTED;
                            status = currentStatus;
                        } else if ((status == ProgressStatus.NOT_STARTED) && (currentStatus.getValue() > ProgressStatus.NOT_STARTED.getValue())) {
                            currentStatus = ProgressStatus.STARTED;
                            status = currentStatus;
                        }

                    } else {
                        status = currentStatus;
                    }

                    deleteAnnotationFound = true;
                }
            }

            // Stays false only when every entry in words is null. In that case the stored status
            // is used.
            if (!deleteAnnotationFound) {
                ret = progressStatus;
            } else {
                ret = (status != null) ? status.getValue() : ProgressStatus.NOT_STARTED.getValue();
            }
        } else {
            ret = progressStatus;
        }

        return ret;
    }

    public boolean isStarted() {
        return progressStatus != null && progressStatus.intValue() == ProgressStatus.STARTED.getValue();
    }

    public boolean isStarted(List<EcWord> words) {
        return progressStatus != null && getProgressFor(words) == ProgressStatus.STARTED.getValue();
    }

    public boolean isNotStarted() {
        // Unlike isStarted, a null status counts as not started.
        return progressStatus == null || progressStatus.intValue() == ProgressStatus.NOT_STARTED.getValue();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        if (obj != null) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof EcLearnedLine)) {
                return false;
            }

            // Rejects subclasses as well, keeping equals symmetric.
            if (obj.getClass() != this.getClass()) {
                return false;
            }

            EcLearnedLine og = (EcLearnedLine) obj;

            // The database id is part of equality, so an unsaved line (null id) never equals its
            // saved copy. hashCode uses the same four fields.
            EqualsBuilder eb = new EqualsBuilder().append(this.learnedLineId, og.learnedLineId).append(this.lineId, og.lineId)
                    .append(this.progressStatus, og.progressStatus).append(this.activityProgressId, og.activityProgressId);

            return eb.isEquals();
        } else {
            return false;
        }

    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder().append(this.learnedLineId).append(this.lineId).append(this.progressStatus)
                .append(this.activityProgressId);

        return hb.toHashCode();
    }

}
