package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity for one row of EC_LINE: a single spoken line of a dialog, with its cue times and scoring
 * cap. The DAO session fields are transient, so a deserialized instance is detached until a DAO
 * attaches it again. The cached relation lists are not transient and travel with it.
 */
public class EcLine implements Serializable {

    /***********************************************************************************************
     * Members
     **********************************************************************************************/

    private static final long serialVersionUID = -7080573645140404666L;

    private Long lineId;

    private Integer sequence;

    private Integer characterId;

    private String transcript;

    private String translation;

    private String videoUrl;

    private String thumbnailUrl;

    private Integer cueStart, cueEnd, slowSpeakStart, slowSpeakEnd, pointsMax;

    private long dialogId;

    /***********************************************************************************************
     * Relations
     **********************************************************************************************/

    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcLineDao myDao;

    /**
     * Null means "not loaded yet". The getters fill these lazily and the reset methods set them
     * back to null.
     */
    private List<EcLineWordMatch> lineWordMatches;
    private List<EcLineFeaturedWordMatch> lineFeaturedWordMatches;

    /***********************************************************************************************
     * Constructors
     **********************************************************************************************/

    public EcLine() {
    }

    public EcLine(Long lineId) {
        this.lineId = lineId;
    }

    /**
     * Argument order matches column order in EcLineDao, which builds entities through this
     * constructor from a cursor.
     */
    public EcLine(Long lineId, Integer sequence, Integer characterId, String transcript, String translation, String videoUrl, String thumbnailUrl, Integer cueStart, Integer cueEnd, Integer slowSpeakStart, Integer slowSpeakEnd, Integer pointsMax, long dialogId) {
        this.lineId = lineId;
        this.sequence = sequence;
        this.characterId = characterId;
        this.transcript = transcript;
        this.translation = translation;
        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.cueStart = cueStart;
        this.cueEnd = cueEnd;
        this.slowSpeakStart = slowSpeakStart;
        this.slowSpeakEnd = slowSpeakEnd;
        this.pointsMax = pointsMax;
        this.dialogId = dialogId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, update and refresh then throw DaoException.
        myDao = daoSession != null ? daoSession.getEcLineDao() : null;
    }

    /***********************************************************************************************
     * Public Methods
     **********************************************************************************************/

    /**
     * Line ID
     */
    public Long getLineId() {
        return lineId;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    /**
     * Sequence in parent Dialog
     */
    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /**
     * ID of character speaking this line
     */
    public Integer getCharacterId() {
        return characterId;
    }

    public void setCharacterId(Integer characterId) {
        this.characterId = characterId;
    }

    /**
     * Transcript associated with this line
     */
    public String getTranscript() {
        return transcript;
    }

    public void setTranscript(String transcript) {
        this.transcript = transcript;
    }

    /**
     * Translation of line to a native language
     */
    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Video associated with this line
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Millisecond start time for video
     */
    public Integer getCueStart() {
        return cueStart;
    }

    public void setCueStart(Integer cueStart) {
        this.cueStart = cueStart;
    }

    /**
     * Millisecond end time for video
     */
    public Integer getCueEnd() {
        return cueEnd;
    }

    public void setCueEnd(Integer cueEnd) {
        this.cueEnd = cueEnd;
    }

    /**
     * Millisecond start time for video's slow speak audio
     */
    public Integer getSlowSpeakStart() {
        return slowSpeakStart;
    }

    public void setSlowSpeakStart(Integer slowSpeakStart) {
        this.slowSpeakStart = slowSpeakStart;
    }

    /**
     * Millisecond end time for video's slow speak audio
     */
    public Integer getSlowSpeakEnd() {
        return slowSpeakEnd;
    }

    public void setSlowSpeakEnd(Integer slowSpeakEnd) {
        this.slowSpeakEnd = slowSpeakEnd;
    }

    /**
     * Maximum points possible for this line
     */
    public Integer getPointsMax() {
        return pointsMax;
    }

    public void setPointsMax(Integer pointsMax) {
        this.pointsMax = pointsMax;
    }

    /**
     * ID of the Dialog that this line belongs to
     */
    public long getDialogId() {
        return dialogId;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcLineWordMatch> getLineWordMatches() {
        // Double-checked load. The query runs outside the lock, so two first callers may both
        // query, but only the first result is kept. Later calls return that same cached list until
        // resetLineWordMatches.
        if (lineWordMatches == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcLineWordMatchDao targetDao = daoSession.getEcLineWordMatchDao();
            // Uses the current lineId. Changing lineId afterwards does not refresh an already
            // cached list.
            List<EcLineWordMatch> lineWordMatchesNew = targetDao._queryEcLine_LineWordMatches(lineId);
            synchronized (this) {
                if(lineWordMatches == null) {
                    lineWordMatches = lineWordMatchesNew;
                }
            }
        }
        return lineWordMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLineWordMatches() {
        lineWordMatches = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcLineFeaturedWordMatch> getLineFeaturedWordMatches() {
        // Same lazy, first-result-wins loading as getLineWordMatches. It is cached until
        // resetLineFeaturedWordMatches.
        if (lineFeaturedWordMatches == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcLineFeaturedWordMatchDao targetDao = daoSession.getEcLineFeaturedWordMatchDao();
            List<EcLineFeaturedWordMatch> lineFeaturedWordMatchesNew = targetDao._queryEcLine_LineFeaturedWordMatches(lineId);
            synchronized (this) {
                if(lineFeaturedWordMatches == null) {
                    lineFeaturedWordMatches = lineFeaturedWordMatchesNew;
                }
            }
        }
        return lineFeaturedWordMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLineFeaturedWordMatches() {
        lineFeaturedWordMatches = null;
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
     * Creates or updates a {@link com.galteren.android.core.data.db.content.EcLine} based
     * on a {@link org.json.JSONObject}
     * If a line is passed in, it is updated and returned
     * If not, it is created and returned
     *
     * @param dialogJson The JSON object to use when building the line
     */
    public static EcLine create(EcLine ecLine, JSONObject dialogJson, long dialogId) throws JSONException {
        // With an existing line, lineId is left as is even if the JSON carries a different
        // dialogLineID.
        EcLine line = ecLine;
        if (null == line) {
            line = new EcLine();
            // getLong throws JSONException when "dialogLineID" is absent. A new line therefore
            // needs it, while an update does not.
            line.setLineId(dialogJson.getLong("dialogLineID"));
        }
        // Each optional field is overwritten with null passed as the fallback. An update from JSON
        // lacking a key can therefore replace a stored value with null.
        line.setSequence(JsonUtil.optInt(dialogJson, "sequence", null));
        line.setCharacterId(JsonUtil.optInt(dialogJson, "characterID", null));
        line.setTranscript(JsonUtil.optString(dialogJson, "transcript", null));
        line.setTranslation(JsonUtil.optString(dialogJson, "translation", null));
        line.setVideoUrl(JsonUtil.optString(dialogJson, "videoURL", null));
        line.setThumbnailUrl(JsonUtil.optString(dialogJson, "thumbnailURL", null));
        line.setCueStart(JsonUtil.optInt(dialogJson, "cueStart", null));
        line.setCueEnd(JsonUtil.optInt(dialogJson, "cueEnd", null));
        line.setSlowSpeakStart(JsonUtil.optInt(dialogJson, "slowSpeakStart", null));
        line.setSlowSpeakEnd(JsonUtil.optInt(dialogJson, "slowSpeakEnd", null));
        line.setPointsMax(JsonUtil.optInt(dialogJson, "pointsMax", null));
        // dialogId comes from the caller, not from the JSON.
        line.setDialogId(dialogId);

        return line;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcLine)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals an EcLine even with identical
        // fields.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final EcLine otherEcLine = (EcLine) obj;
        // Compares only the persisted columns. The session and cached relation lists are ignored.
        return new EqualsBuilder()
                .append(lineId, otherEcLine.lineId)
                .append(sequence, otherEcLine.sequence)
                .append(characterId, otherEcLine.characterId)
                .append(transcript, otherEcLine.transcript)
                .append(translation, otherEcLine.translation)
                .append(videoUrl, otherEcLine.videoUrl)
                .append(thumbnailUrl, otherEcLine.thumbnailUrl)
                .append(cueStart, otherEcLine.cueStart)
                .append(cueEnd, otherEcLine.cueEnd)
                .append(slowSpeakStart, otherEcLine.slowSpeakStart)
                .append(slowSpeakEnd, otherEcLine.slowSpeakEnd)
                .append(pointsMax, otherEcLine.pointsMax)
                .append(dialogId, otherEcLine.dialogId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Changing any of them while the line is in a hash-based
        // collection moves its hash.
        return new HashCodeBuilder()
                .append(lineId)
                .append(sequence)
                .append(characterId)
                .append(transcript)
                .append(translation)
                .append(videoUrl)
                .append(thumbnailUrl)
                .append(cueStart)
                .append(cueEnd)
                .append(slowSpeakStart)
                .append(slowSpeakEnd)
                .append(pointsMax)
                .append(dialogId)
                .toHashCode();
    }

    /**
     * Filters on course, dialog and line ids together, so a match stored under another dialog id
     * is not returned. It reads daoSession directly and so needs an attached entity.
     */
    public List<EcCourseLineFeaturedWordMatch> getCourseLineFeaturedWords(long courseId) {

        QueryBuilder<EcCourseLineFeaturedWordMatch> ecCourseLineFeaturedWordMatchQueryBuilder = daoSession.getEcCourseLineFeaturedWordMatchDao().queryBuilder();
        ecCourseLineFeaturedWordMatchQueryBuilder.where(EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId),
                EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(getDialogId()),
                EcCourseLineFeaturedWordMatchDao.Properties.LineId.eq(getLineId()));

        return ecCourseLineFeaturedWordMatchQueryBuilder.list();
    }

}
