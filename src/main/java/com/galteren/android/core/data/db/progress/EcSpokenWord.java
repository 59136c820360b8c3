/*
 * Holds one spoken word of a speaking result together with its timing, scores, status codes and
 * the line it belongs to. It also offers greenDAO's active-entity operations. __setDaoSession
 * attaches the instance, and only after that do getSpokenPhonemes, delete, update and refresh
 * work; detached calls throw DaoException. The phoneme list is loaded once through
 * EcSpokenPhonemeDao by spokenWordId and is cached until resetSpokenPhonemes. The static create
 * method copies fields from a SpeakResultWord into a new or reused instance, and equals and
 * hashCode compare a fixed subset of fields.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.speakresult.SpeakResultWord;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.List;

/**
 * Entity for a spoken word and its spoken phonemes.
 */
public class EcSpokenWord implements Serializable {

	private static final long serialVersionUID = 2103827835488321242L;

    private Long spokenWordId;

    /**
     * A primitive, so it cannot be null and defaults to 0 when the no-argument constructor is
     * used; the same holds for wordRootId and spokenLineId.
     */
    private long wordInstanceId;

    private long wordRootId;

    private Long wordHeadId;

    private Long speakResultWordId;

    private Integer sequence;

    private Integer status;

    private Integer evaluation;

    private Integer classifierStatus;

    private Double score;

    private Long startTime;

    private Long endTime;

    private Boolean pause;

    private Boolean insertion;

    private long spokenLineId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcSpokenWordDao myDao;

    /**
     * Null means not loaded yet. It is filled on the first getSpokenPhonemes call and cleared by
     * resetSpokenPhonemes.
     */
    private List<EcSpokenPhoneme> spokenPhonemes;

    public EcSpokenWord() {
    }

    public EcSpokenWord(Long spokenWordId) {
        this.spokenWordId = spokenWordId;
    }

    /**
     * The argument order matches the column order the entity's DAO uses when it builds instances
     * from a cursor.
     */
    public EcSpokenWord(Long spokenWordId, long wordInstanceId, long wordRootId, Long wordHeadId, Long speakResultWordId, Integer sequence, Integer status, Integer evaluation, Integer classifierStatus, Double score, Long startTime, Long endTime, Boolean pause, Boolean insertion, long spokenLineId) {
        this.spokenWordId = spokenWordId;
        this.wordInstanceId = wordInstanceId;
        this.wordRootId = wordRootId;
        this.wordHeadId = wordHeadId;
        this.speakResultWordId = speakResultWordId;
        this.sequence = sequence;
        this.status = status;
        this.evaluation = evaluation;
        this.classifierStatus = classifierStatus;
        this.score = score;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pause = pause;
        this.insertion = insertion;
        this.spokenLineId = spokenLineId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both references become null, and later relation or
        // active-entity calls throw DaoException.
        myDao = daoSession != null ? daoSession.getEcSpokenWordDao() : null;
    }

    public Long getSpokenWordId() {
        return spokenWordId;
    }

    public void setSpokenWordId(Long spokenWordId) {
        this.spokenWordId = spokenWordId;
    }

    public long getWordInstanceId() {
        return wordInstanceId;
    }

    public void setWordInstanceId(long wordInstanceId) {
        this.wordInstanceId = wordInstanceId;
    }

    public long getWordRootId() {
        return wordRootId;
    }

    public void setWordRootId(long wordRootId) {
        this.wordRootId = wordRootId;
    }

    public Long getWordHeadId() {
        return wordHeadId;
    }

    public void setWordHeadId(Long wordHeadId) {
        this.wordHeadId = wordHeadId;
    }

    public Long getSpeakResultWordId() {
        return speakResultWordId;
    }

    public void setSpeakResultWordId(Long speakResultWordId) {
        this.speakResultWordId = speakResultWordId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(Integer evaluation) {
        this.evaluation = evaluation;
    }

    public Integer getClassifierStatus() {
        return classifierStatus;
    }

    public void setClassifierStatus(Integer classifierStatus) {
        this.classifierStatus = classifierStatus;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Boolean getPause() {
        return pause;
    }

    public void setPause(Boolean pause) {
        this.pause = pause;
    }

    public Boolean getInsertion() {
        return insertion;
    }

    public void setInsertion(Boolean insertion) {
        this.insertion = insertion;
    }

    public long getSpokenLineId() {
        return spokenLineId;
    }

    public void setSpokenLineId(long spokenLineId) {
        this.spokenLineId = spokenLineId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcSpokenPhoneme> getSpokenPhonemes() {
        // The query runs outside the lock, so two threads may both query. Only the first result is
        // stored, and both callers return that stored list.
        if (spokenPhonemes == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<EcSpokenPhoneme> spokenPhonemesNew = daoSession.getEcSpokenPhonemeDao()._queryEcSpokenWord_SpokenPhonemes(spokenWordId);
            synchronized (this) {
                if(spokenPhonemes == null) {
                    spokenPhonemes = spokenPhonemesNew;
                }
            }
        }
        return spokenPhonemes;
    }
    
    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSpokenPhonemes() {
        // Only the cached list is dropped, and nothing is written to the database; the next get
        // queries again using the current spokenWordId.
        spokenPhonemes = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity built by hand must be attached before
        // it can delete, update or refresh.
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
     * When word is non-null, that instance is modified in place and returned; otherwise a new one
     * is made. spokenWordId, speakResultWordId, pause and insertion are never touched, so a reused
     * word keeps its old values and a new word has them null. wordHeadId is always set to null.
     */
    public static EcSpokenWord create(EcSpokenWord word, SpeakResultWord result, long spokenLineId, int sequence) {
    	
    	EcSpokenWord spokenWord = word;
    	
		if (spokenWord == null) {
			spokenWord = new EcSpokenWord();
		}
				
		spokenWord.setWordInstanceId(result.getWordInstanceId().intValue());
		spokenWord.setWordRootId(result.getWordRootId().intValue());
		spokenWord.setWordHeadId(null);
		spokenWord.setSequence(sequence);
		spokenWord.setStatus(result.getStatus().getValue());
		// The classifier status is only overwritten when the result has one, so a reused word
		// otherwise keeps its previous classifierStatus.
		if (result.getClassifierstatus() != null) {
			spokenWord.setClassifierStatus(result.getClassifierstatus().getValue());
		}
		spokenWord.setEvaluation(result.getEvaluation().getValue());
		spokenWord.setScore(result.getScore());
		spokenWord.setSpokenLineId(spokenLineId);
		spokenWord.setStartTime(result.getStartTime());
		spokenWord.setEndTime(result.getEndTime());
			
		return spokenWord;
	}

	/**
	 * Compares every persisted field except classifierStatus and insertion; the phoneme list and
	 * session are ignored. The getClass check makes an instance of a subclass unequal even when
	 * all fields match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EcSpokenWord)) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		EcSpokenWord rhs = (EcSpokenWord) obj;
		return new EqualsBuilder().append(spokenWordId, rhs.spokenWordId).append(Long.valueOf(wordInstanceId), Long.valueOf(rhs.wordInstanceId))
				.append(Long.valueOf(wordRootId), Long.valueOf(rhs.wordRootId)).append(wordHeadId, rhs.wordHeadId).append(speakResultWordId, rhs.speakResultWordId)
				.append(sequence, rhs.sequence).append(status, rhs.status).append(evaluation, rhs.evaluation).append(score, rhs.score)
				.append(Long.valueOf(spokenLineId), Long.valueOf(rhs.spokenLineId)).append(startTime, rhs.startTime).append(endTime, rhs.endTime)
				.append(pause, rhs.pause).isEquals();
	}
    
    /**
     * Uses the same fields as equals, so changing which fields one of them covers needs the same
     * change in the other.
     */
    @Override
	public int hashCode() {
		return new HashCodeBuilder().append(spokenWordId).append(Long.valueOf(wordInstanceId)).append(Long.valueOf(wordRootId)).append(wordHeadId)
				.append(speakResultWordId).append(sequence).append(status).append(evaluation).append(score).append(Long.valueOf(spokenLineId))
				.append(startTime).append(endTime).append(pause).toHashCode();
	}
    
    /**
     * Compares classifierStatus with the numeric value of ClassifierStatus.GOOD.
     */
    public boolean isClassifierStatusGood() {
    	return classifierStatus == EcConstants.ClassifierStatus.GOOD.getValue();
    }
    
    /**
     * True when classifierStatus equals the value of either IGNORED or BLACKLIST.
     */
    public boolean isClassifierStatusIgnored() {
    	return classifierStatus == EcConstants.ClassifierStatus.IGNORED.getValue() || classifierStatus == EcConstants.ClassifierStatus.BLACKLIST.getValue();
    }

}
