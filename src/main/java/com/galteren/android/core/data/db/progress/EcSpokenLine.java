/*
 * Holds one recorded attempt at a dialog line as a greenDAO entity, keyed by spokenLineId and tied
 * to an activity progress row by activityProgressId. It keeps the recognizer result, points,
 * grade, progress state, and stream and audio references. The two static create methods fill a new
 * or existing instance, either from a lesson JSON line plus an optional SpeakResult or from a
 * SpeakResult alone. EcSpokenLineDao attaches a DaoSession, and only after that can delete,
 * update, refresh and the lazily loaded spoken-word list work; on a detached instance they throw
 * DaoException. Progress checks, equality and a points-based score are derived from the stored
 * fields.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity mapped to table "EC_SPOKEN_LINE".
 */
public class EcSpokenLine implements Serializable {

    private static final long serialVersionUID = -6826389848998308866L;
    /**
     * Null until the row is inserted; the DAO then writes the SQLite row id back here.
     */
    private Long spokenLineId;
    /** Not-null value. */
    private long lineId;
    /**
     * Stored as the int value of the speak result's score status, or null when the JSON-based
     * create gets no result.
     */
    private Integer status;
    private Double score;
    private Integer points;
    private Integer maxPoints;
    private String grade;
    /**
     * Compared against EcConstants.ProgressStatus values by isCompleted, isStarted and
     * isNotStarted; null counts as not started.
     */
    private Integer progressStatus;
    private String sessionTimeKey;
    private String streamName;
    private String audioURL;
    /**
     * Parsed from the recognizer type string in the speak result's meta, or set to the SPHINX
     * value when the JSON-based create gets no result.
     */
    private Integer recognizerType;
    /** Not-null value. */
    private long activityProgressId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcSpokenLineDao myDao;

    /**
     * Cached result of the spoken-word query, where null means not loaded yet; it takes no part in
     * equals or hashCode.
     */
    private List<EcSpokenWord> spokenWords;

    public EcSpokenLine() {
    }

    public EcSpokenLine(Long spokenLineId) {
        this.spokenLineId = spokenLineId;
    }

    /**
     * Full constructor used by EcSpokenLineDao.readEntity; the argument order follows the table's
     * column order.
     */
    public EcSpokenLine(Long spokenLineId, long lineId, Integer status, Double score, Integer points,
            Integer maxPoints, String grade, Integer progressStatus, String sessionTimeKey, String streamName,
            String audioURL, Integer recognizerType, long activityProgressId) {
        this.spokenLineId = spokenLineId;
        this.lineId = lineId;
        this.status = status;
        this.score = score;
        this.points = points;
        this.maxPoints = maxPoints;
        this.grade = grade;
        this.progressStatus = progressStatus;
        this.sessionTimeKey = sessionTimeKey;
        this.streamName = streamName;
        this.audioURL = audioURL;
        this.recognizerType = recognizerType;
        this.activityProgressId = activityProgressId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity and clears both references. Both session fields are
        // transient, so a deserialized instance stays detached until it is attached again.
        myDao = daoSession != null ? daoSession.getEcSpokenLineDao() : null;
    }

    public Long getSpokenLineId() {
        return spokenLineId;
    }

    public void setSpokenLineId(Long spokenLineId) {
        this.spokenLineId = spokenLineId;
    }

    /** Not-null value. */
    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(Integer maxPoints) {
        this.maxPoints = maxPoints;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public Integer getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(Integer progressStatus) {
        this.progressStatus = progressStatus;
    }

    public String getSessionTimeKey() {
        return sessionTimeKey;
    }

    public void setSessionTimeKey(String sessionTimeKey) {
        this.sessionTimeKey = sessionTimeKey;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public Integer getRecognizerType() {
        return recognizerType;
    }

    public void setRecognizerType(Integer recognizerType) {
        this.recognizerType = recognizerType;
    }

    /** Not-null value. */
    public long getActivityProgressId() {
        return activityProgressId;
    }

    public void setActivityProgressId(long activityProgressId) {
        this.activityProgressId = activityProgressId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcSpokenWord> getSpokenWords() {
        // Double-checked load: the query runs outside the lock and the first stored result wins.
        // Two threads racing here may both query, but every caller gets the same list.
        if (spokenWords == null) {
            // Reached when the entity was built by hand or deserialized and never attached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcSpokenWordDao targetDao = daoSession.getEcSpokenWordDao();
            List<EcSpokenWord> spokenWordsNew = targetDao._queryEcSpokenLine_SpokenWords(spokenLineId);
            synchronized (this) {
                if(spokenWords == null) {
                    spokenWords = spokenWordsNew;
                }
            }
        }
        return spokenWords;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSpokenWords() {
        spokenWords = null;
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

    public static EcSpokenLine create(EcSpokenLine spokenLine, JSONObject jLine, SpeakResult speakResult,
            long activityProgressId,
            String streamName,
            String audioURL) throws JSONException {
        // A fresh instance starts as NOT_STARTED. An existing one keeps its progress status and
        // id, so this method also serves as an in-place update.
        if (spokenLine == null) {
            spokenLine = new EcSpokenLine();
            spokenLine.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
        }
        // getLong throws JSONException when dialogLineID is missing or not numeric.
        spokenLine.setLineId(jLine.getLong("dialogLineID"));
        // Integer.parseInt throws NumberFormatException if the recognizer type string is not
        // numeric.
        spokenLine.setRecognizerType(speakResult != null ? Integer.parseInt(speakResult.getSpeakResultMeta()
                .getRecognizerType()) : EcConstants.RecognizerType.SPHINX.getValue());
        // Without a speak result, status, score and session time key are set to null, overwriting
        // any earlier values on a reused instance.
        spokenLine.setStatus(speakResult != null ? speakResult.getSpeakResultScore().getStatus().getValue() : null);
        spokenLine.setScore(speakResult != null ? speakResult.getSpeakResultScore().getLineScore() : null);
        // Points and grade come from the JSON and become null when absent; this method never sets
        // maxPoints.
        spokenLine.setPoints(JsonUtil.optInt(jLine, "pointsScored", null));
        spokenLine.setGrade(JsonUtil.optString(jLine, "grade", null));
        spokenLine.setSessionTimeKey(speakResult != null ? speakResult.getSpeakResultRequest().getSessionLineTimeKey()
                : null);
        spokenLine.setStreamName(streamName);
        spokenLine.setAudioURL(audioURL);
        spokenLine.setActivityProgressId(activityProgressId);
        return spokenLine;
    }

    /**
     * Unlike the JSON variant, speakResult must be non-null here, because every field except
     * grade, stream, audio and activity id is read from it.
     */
    public static EcSpokenLine create(EcSpokenLine spokenLine, SpeakResult speakResult, String grade,
            long activityProgressId,
            String streamName,
            String audioURL) {
        if (spokenLine == null) {
            spokenLine = new EcSpokenLine();
            spokenLine.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
        }
        spokenLine.setLineId(speakResult.getSpeakResultRequest().getDialogLineId().intValue());
        spokenLine.setRecognizerType(Integer.parseInt(speakResult.getSpeakResultMeta().getRecognizerType()));
        spokenLine.setStatus(speakResult.getSpeakResultScore().getStatus().getValue());
        spokenLine.setScore(speakResult.getSpeakResultScore().getLineScore());
        // Points come from the speak result's line points; maxPoints stays as it was, so
        // getPointsScore falls back to the score unless maxPoints was set elsewhere.
        spokenLine.setPoints(speakResult.getSpeakResultScore().getLinePoints());
        spokenLine.setSessionTimeKey(speakResult.getSpeakResultRequest().getSessionLineTimeKey());
        spokenLine.setStreamName(streamName);
        spokenLine.setAudioURL(audioURL);
        spokenLine.setGrade(grade);
        spokenLine.setActivityProgressId(activityProgressId);
        return spokenLine;
    }

    public boolean isCompleted() {
        return progressStatus != null
            && progressStatus.intValue() == EcConstants.ProgressStatus.COMPLETED.getValue();
    }

    public boolean isStarted() {
        return progressStatus != null
            && progressStatus.intValue() == EcConstants.ProgressStatus.STARTED.getValue();
    }

    /**
     * A null progress status counts as not started, so a new instance with no status reports true
     * here and false from the other two checks.
     */
    public boolean isNotStarted() {
        return progressStatus == null
            || progressStatus.intValue() == EcConstants.ProgressStatus.NOT_STARTED.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcSpokenLine)) {
            return false;
        }
        // The exact class check makes instances of different subclasses unequal even after
        // instanceof has passed.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        EcSpokenLine otherLine = (EcSpokenLine) obj;
        // maxPoints and recognizerType take no part in equality, so two lines that differ only in
        // those compare equal. hashCode uses the same eleven fields, which keeps the two
        // consistent.
        return new EqualsBuilder()
                .append(spokenLineId, otherLine.spokenLineId)
                .append(lineId, otherLine.lineId)
                .append(status, otherLine.status)
                .append(score, otherLine.score)
                .append(points, otherLine.points)
                .append(grade, otherLine.grade)
                .append(progressStatus, otherLine.progressStatus)
                .append(sessionTimeKey, otherLine.sessionTimeKey)
                .append(streamName, otherLine.streamName)
                .append(audioURL, otherLine.audioURL)
                .append(activityProgressId, otherLine.activityProgressId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(spokenLineId)
                .append(lineId)
                .append(status)
                .append(score)
                .append(points)
                .append(grade)
                .append(progressStatus)
                .append(sessionTimeKey)
                .append(streamName)
                .append(audioURL)
                .append(activityProgressId)
                .toHashCode();
    }


    /**
     * Uses the ratio points / maxPoints when both are present and maxPoints is non-zero; for
     * example, 3 of 4 gives 0.75. Otherwise it returns the stored score, or 0 when none is stored.
     */
    public double getPointsScore() {
        // The null checks must come before the comparison with zero, because comparing the Integer
        // with 0 unboxes it and throws NullPointerException on null.
        if (getMaxPoints() == null || getMaxPoints() == 0 || getPoints() == null) {
            return getScore() != null ? getScore() : 0.0;
        }
        // Casting both values to double avoids integer division, which would turn 3 of 4 into 0
        // instead of 0.75.
        return (double)getPoints() / (double)getMaxPoints();
    }
}
