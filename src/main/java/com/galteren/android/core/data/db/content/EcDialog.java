/*
 * Models one stored dialog record and answers questions about its lines, featured words,
 * activities and course links through a greenDAO session. Column values come either from a server
 * JSON object through create or from a Dialog bean through toEcDialog. To-many relations are
 * loaded lazily from the attached DaoSession and cached in fields until reset. Most word and line
 * helpers go through getLines and each line's word-match lists, so they only work after
 * __setDaoSession has attached a session. Course-specific helpers add count queries against course
 * match tables, and the nested DifficultyLevel enum maps numeric difficulties to named ranges.
 */
package com.galteren.android.core.data.db.content;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import io.reactivex.Observable;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable with a fixed serialVersionUID; the session fields are transient, while column
 * fields and any relation lists already loaded are written with the object.
 */
public class EcDialog implements Serializable {

    private static final long serialVersionUID = -7225664654878395449L;

    /**
     * Primary key and the value each to-many query filters by; it is also the only field that
     * idsToEcDialog and the id-only constructor fill.
     */
    private Long dialogId;
    private String title;
    private String description;
    /**
     * Numeric level matched against DifficultyLevel ranges; create gives a new dialog 0 when the
     * JSON has no difficulty.
     */
    private Integer difficulty;
    private Integer seriesId;
    private Integer seriesSequence;
    private Integer goalId;
    private String duration;
    private Date dateModified;
    private Date dateFirstPublished;
    private Integer viewCountsMonthly;
    private Integer viewCountsTotal;
    private String popularityWeight;
    private String slowSpeakAudioUrl;
    private String dialogUrl;
    private String thumbnailUrl;
    private String featurePictureUrl;
    private String demoPictureUrl;
    private String videoDetailsUrl;
    private String seriesThumbnailUrl;
    private String dialogM4aAudioUrl;
    private String videoUrl;
    private String adaptiveVideoUrl;
    private Boolean isPromotionalDialog;
    private String difficultyLevelDescription;
    /**
     * isStale treats this as a duration that elapsed time since timeFetchTimestamp must exceed,
     * not as a point in time; create fills it from its ttl argument.
     */
    private Long timeToLiveTimestamp;
    /**
     * Fetch time that isStale subtracts from System.currentTimeMillis, so it must be on the same
     * millisecond clock.
     */
    private Long timeFetchTimestamp;
    /**
     * Language the content was fetched in; create compares it with the incoming language before
     * overwriting, and a change deletes the stored lines.
     */
    private String language;
    private Boolean featuredWordsOnly;
    private Boolean featuredWordsLocked;

    /**
     * Set only by __setDaoSession; being transient, a deserialized copy comes back detached, so
     * lazy getters with nothing cached and delete, update or refresh throw DaoException until it
     * is reattached.
     */
    private transient DaoSession daoSession;
    private transient EcDialogDao myDao;

    /**
     * Cached to-many relations: null means not loaded yet or reset, and each is filled by its
     * getter on first use.
     */
    private List<EcTopic> topics;
    private List<EcGoalId> goalIds;
    private List<EcDialogActivityMatch> dialogActivityMatches;
    private List<EcLine> lines;
    private List<EcActivityTest> activityTests;


    public EcDialog() {
    }

    /**
     * Id-only shell, the same shape idsToEcDialog builds; it has no session, so relation getters
     * throw until one is attached.
     */
    public EcDialog(Long dialogId) {
        this.dialogId = dialogId;
    }

    /**
     * Assigns every column field in declaration order; relation caches and the session stay unset,
     * so the new instance is detached.
     */
    public EcDialog(Long dialogId, String title, String description, Integer difficulty, Integer seriesId, Integer seriesSequence, Integer goalId, String duration, Date dateModified, Date dateFirstPublished, Integer viewCountsMonthly, Integer viewCountsTotal, String popularityWeight, String slowSpeakAudioUrl, String dialogUrl, String thumbnailUrl, String featurePictureUrl, String demoPictureUrl, String videoDetailsUrl, String seriesThumbnailUrl, String dialogM4aAudioUrl, String videoUrl, String adaptiveVideoUrl, Boolean isPromotionalDialog, String difficultyLevelDescription, Long timeToLiveTimestamp, Long timeFetchTimestamp, String language, Boolean featuredWordsOnly, Boolean featuredWordsLocked) {
        this.dialogId = dialogId;
        this.title = title;
        this.description = description;
        this.difficulty = difficulty;
        this.seriesId = seriesId;
        this.seriesSequence = seriesSequence;
        this.goalId = goalId;
        this.duration = duration;
        this.dateModified = dateModified;
        this.dateFirstPublished = dateFirstPublished;
        this.viewCountsMonthly = viewCountsMonthly;
        this.viewCountsTotal = viewCountsTotal;
        this.popularityWeight = popularityWeight;
        this.slowSpeakAudioUrl = slowSpeakAudioUrl;
        this.dialogUrl = dialogUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.featurePictureUrl = featurePictureUrl;
        this.demoPictureUrl = demoPictureUrl;
        this.videoDetailsUrl = videoDetailsUrl;
        this.seriesThumbnailUrl = seriesThumbnailUrl;
        this.dialogM4aAudioUrl = dialogM4aAudioUrl;
        this.videoUrl = videoUrl;
        this.adaptiveVideoUrl = adaptiveVideoUrl;
        this.isPromotionalDialog = isPromotionalDialog;
        this.difficultyLevelDescription = difficultyLevelDescription;
        this.timeToLiveTimestamp = timeToLiveTimestamp;
        this.timeFetchTimestamp = timeFetchTimestamp;
        this.language = language;
        this.featuredWordsOnly = featuredWordsOnly;
        this.featuredWordsLocked = featuredWordsLocked;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Caches the entity's own DAO for delete, update and refresh; passing null detaches both
        // fields, and those calls then throw DaoException.
        myDao = daoSession != null ? daoSession.getEcDialogDao() : null;
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public Integer getSeriesSequence() {
        return seriesSequence;
    }

    public void setSeriesSequence(Integer seriesSequence) {
        this.seriesSequence = seriesSequence;
    }

    public Integer getGoalId() {
        return goalId;
    }

    public void setGoalId(Integer goalId) {
        this.goalId = goalId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public Date getDateFirstPublished() {
        return dateFirstPublished;
    }

    public void setDateFirstPublished(Date dateFirstPublished) {
        this.dateFirstPublished = dateFirstPublished;
    }

    public Integer getViewCountsMonthly() {
        return viewCountsMonthly;
    }

    public void setViewCountsMonthly(Integer viewCountsMonthly) {
        this.viewCountsMonthly = viewCountsMonthly;
    }

    public Integer getViewCountsTotal() {
        return viewCountsTotal;
    }

    public void setViewCountsTotal(Integer viewCountsTotal) {
        this.viewCountsTotal = viewCountsTotal;
    }

    public String getPopularityWeight() {
        return popularityWeight;
    }

    public void setPopularityWeight(String popularityWeight) {
        this.popularityWeight = popularityWeight;
    }

    public String getSlowSpeakAudioUrl() {
        return slowSpeakAudioUrl;
    }

    public void setSlowSpeakAudioUrl(String slowSpeakAudioUrl) {
        this.slowSpeakAudioUrl = slowSpeakAudioUrl;
    }

    public String getDialogUrl() {
        return dialogUrl;
    }

    public void setDialogUrl(String dialogUrl) {
        this.dialogUrl = dialogUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getFeaturePictureUrl() {
        return featurePictureUrl;
    }

    public void setFeaturePictureUrl(String featurePictureUrl) {
        this.featurePictureUrl = featurePictureUrl;
    }

    public String getDemoPictureUrl() {
        return demoPictureUrl;
    }

    public void setDemoPictureUrl(String demoPictureUrl) {
        this.demoPictureUrl = demoPictureUrl;
    }

    public String getVideoDetailsUrl() {
        return videoDetailsUrl;
    }

    public void setVideoDetailsUrl(String videoDetailsUrl) {
        this.videoDetailsUrl = videoDetailsUrl;
    }

    public String getSeriesThumbnailUrl() {
        return seriesThumbnailUrl;
    }

    public void setSeriesThumbnailUrl(String seriesThumbnailUrl) {
        this.seriesThumbnailUrl = seriesThumbnailUrl;
    }

    public String getDialogM4aAudioUrl() {
        return dialogM4aAudioUrl;
    }

    public void setDialogM4aAudioUrl(String dialogM4aAudioUrl) {
        this.dialogM4aAudioUrl = dialogM4aAudioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAdaptiveVideoUrl() {
        return adaptiveVideoUrl;
    }

    public void setAdaptiveVideoUrl(String adaptiveVideoUrl) {
        this.adaptiveVideoUrl = adaptiveVideoUrl;
    }

    public Boolean getIsPromotionalDialog() {
        return isPromotionalDialog;
    }

    public void setIsPromotionalDialog(Boolean isPromotionalDialog) {
        this.isPromotionalDialog = isPromotionalDialog;
    }

    public String getDifficultyLevelDescription() {
        return difficultyLevelDescription;
    }

    public void setDifficultyLevelDescription(String difficultyLevelDescription) {
        this.difficultyLevelDescription = difficultyLevelDescription;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Boolean getFeaturedWordsOnly() {
        return featuredWordsOnly;
    }

    public void setFeaturedWordsOnly(Boolean featuredWordsOnly) {
        this.featuredWordsOnly = featuredWordsOnly;
    }

    public Boolean getFeaturedWordsLocked() {
        return featuredWordsLocked;
    }

    public void setFeaturedWordsLocked(Boolean featuredWordsLocked) {
        this.featuredWordsLocked = featuredWordsLocked;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EcTopic> getTopics() {
        // Double-checked load: the query runs outside the lock, then the result is stored only if
        // no other thread stored one first, so concurrent first calls may each query but all
        // return the same list. Later calls return the cache without a query until resetTopics.
        if (topics == null) {
            // Read once into a local so the null check and the query use the same session even if
            // __setDaoSession runs in between.
            final DaoSession daoSession = this.daoSession;
            if(daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTopicDao targetDao = daoSession.getEcTopicDao();
            List<EcTopic> topicsNew = targetDao._queryEcDialog_Topics(dialogId);
            synchronized (this) {
                if(topics == null) {
                    topics = topicsNew;
                }
            }
        }
        return topics;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTopics() {
        // Synchronized on the same monitor as the getter's store, so a reset cannot interleave
        // with a store in progress.
        topics = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EcGoalId> getGoalIds() {
        // Same first-store-wins lazy load as getTopics, filtered by dialogId.
        if (goalIds == null) {
            final DaoSession daoSession = this.daoSession;
            if(daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcGoalIdDao targetDao = daoSession.getEcGoalIdDao();
            List<EcGoalId> goalIdsNew = targetDao._queryEcDialog_GoalIds(dialogId);
            synchronized (this) {
                if(goalIds == null) {
                    goalIds = goalIdsNew;
                }
            }
        }
        return goalIds;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetGoalIds() {
        goalIds = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EcDialogActivityMatch> getDialogActivityMatches() {
        // Same lazy load as getTopics; the watch, learn and speak lookups and isComplete all read
        // this list.
        if (dialogActivityMatches == null) {
            final DaoSession daoSession = this.daoSession;
            if(daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcDialogActivityMatchDao targetDao = daoSession.getEcDialogActivityMatchDao();
            List<EcDialogActivityMatch> dialogActivityMatchesNew = targetDao._queryEcDialog_DialogActivityMatches(dialogId);
            synchronized (this) {
                if(dialogActivityMatches == null) {
                    dialogActivityMatches = dialogActivityMatchesNew;
                }
            }
        }
        return dialogActivityMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDialogActivityMatches() {
        dialogActivityMatches = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EcLine> getLines() {
        // Same lazy load as getTopics; this list feeds every word and featured-line helper below,
        // and searchForWordInLine takes the first containing line in the order this query returns.
        if (lines == null) {
            final DaoSession daoSession = this.daoSession;
            if(daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcLineDao targetDao = daoSession.getEcLineDao();
            List<EcLine> linesNew = targetDao._queryEcDialog_Lines(dialogId);
            synchronized (this) {
                if(lines == null) {
                    lines = linesNew;
                }
            }
        }
        return lines;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLines() {
        lines = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EcActivityTest> getActivityTests() {
        // Same lazy load as getTopics; getComprehensionTest scans this list.
        if (activityTests == null) {
            final DaoSession daoSession = this.daoSession;
            if(daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcActivityTestDao targetDao = daoSession.getEcActivityTestDao();
            List<EcActivityTest> activityTestsNew = targetDao._queryEcDialog_ActivityTests(dialogId);
            synchronized (this) {
                if(activityTests == null) {
                    activityTests = activityTestsNew;
                }
            }
        }
        return activityTests;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetActivityTests() {
        activityTests = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // All three persistence shortcuts fail fast when detached; myDao is set only through
        // __setDaoSession.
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
     * Creates a new instance of EcDialog, or updates the given one, from a JSON object
     *
     * @param ecDialog existing dialog to update, or null to create a new one
     * @param jsonObject source JSON
     * @param videoUrlParameter JSON key to read the video URL from
     * @throws JSONException
     * @throws ParseException
     */
    public static EcDialog create(EcDialog ecDialog, JSONObject jsonObject, String videoUrlParameter, String language, long ttl, long timePerformedFetch) throws JSONException, ParseException {


        // A new dialog takes its id from "dialogID", and getLong throws JSONException when that
        // key is absent; an existing dialog keeps its id and ignores the key.
        if (ecDialog == null) {
            ecDialog = new EcDialog();
            ecDialog.setDialogId(jsonObject.getLong("dialogID"));
        }
        // Most fields are given null as their fallback, so a field absent from this response does
        // not keep a value from an earlier fetch; difficulty and videoUrl below are the
        // exceptions.
        ecDialog.setTitle(JsonUtil.optString(jsonObject, "title", null));
        ecDialog.setDescription(JsonUtil.optString(jsonObject, "description", null));
        // Difficulty falls back to the value already held, or 0 for a new dialog; an existing
        // difficulty of 3 with no "difficulty" key stays 3.
        ecDialog.setDifficulty(JsonUtil.optInt(jsonObject, "difficulty", ecDialog.getDifficulty() != null ? ecDialog.getDifficulty() : 0));
        ecDialog.setSeriesId(JsonUtil.optInt(jsonObject, "seriesID", null));
        ecDialog.setSeriesSequence(JsonUtil.optInt(jsonObject, "seriesSequence", null));
        ecDialog.setGoalId(JsonUtil.optInt(jsonObject, "goalID", null));
        ecDialog.setDuration(JsonUtil.optString(jsonObject, "duration", null));
        ecDialog.setDateModified(JsonUtil.optDate(jsonObject, "dateModified", null));
        ecDialog.setDateFirstPublished(JsonUtil.optDate(jsonObject, "dateFirstPublished", null));
        ecDialog.setViewCountsMonthly(JsonUtil.optInt(jsonObject, "viewCountsMonthly", null));
        ecDialog.setViewCountsTotal(JsonUtil.optInt(jsonObject, "viewCountsTotal", null));
        ecDialog.setPopularityWeight(JsonUtil.optString(jsonObject, "popularityWeight", null));
        ecDialog.setSlowSpeakAudioUrl(JsonUtil.optString(jsonObject, "slowSpeakAudioURL", null));
        ecDialog.setDialogUrl(JsonUtil.optString(jsonObject, "dialogURL", null));
        ecDialog.setThumbnailUrl(JsonUtil.optString(jsonObject, "thumbnailURL", null));
        ecDialog.setFeaturePictureUrl(JsonUtil.optString(jsonObject, "featurePictureURL", null));
        ecDialog.setDemoPictureUrl(JsonUtil.optString(jsonObject, "demoPictureURL", null));
        ecDialog.setVideoDetailsUrl(JsonUtil.optString(jsonObject, "videoDetailsURL", null));
        ecDialog.setSeriesThumbnailUrl(JsonUtil.optString(jsonObject, "seriesThumbnailURL", null));
        ecDialog.setDialogM4aAudioUrl(JsonUtil.optString(jsonObject, "dialogM4aAudioURL", null));
        // The JSON key is supplied by the caller, and the fallback is the current URL, so a
        // response without that key keeps the previous video URL.
        ecDialog.setVideoUrl(JsonUtil.optString(jsonObject, videoUrlParameter, ecDialog.getVideoUrl()));
        ecDialog.setAdaptiveVideoUrl(JsonUtil.optString(jsonObject, "adaptiveVideoURL", null));
        ecDialog.setIsPromotionalDialog(JsonUtil.optBoolean(jsonObject, "isPromotionalDialog", null));
        ecDialog.setDifficultyLevelDescription(JsonUtil.optString(jsonObject, "difficultyLevelDescription", null));

        // Must run before setLanguage, since it compares the stored language with the incoming
        // one. A new dialog has a null language, so the check short-circuits before getLines,
        // which would throw without a session. When an attached dialog switches, e.g. stored "en"
        // and incoming "es", each line's word matches and featured-word matches are deleted before
        // the line itself. The comparison ignores case, so "EN" to "en" deletes nothing.
        if (ecDialog.getLanguage() != null && !ecDialog.getLanguage().equalsIgnoreCase(language) && !ecDialog.getLines().isEmpty()) {
            for (EcLine line : ecDialog.getLines()) {

                for (EcLineWordMatch match : line.getLineWordMatches()) {
                    match.delete();
                }
                for (EcLineFeaturedWordMatch match : line.getLineFeaturedWordMatches()) {
                    match.delete();
                }
                line.delete();
            }
            // Featured lines are derived from the deleted lines, so that cache is cleared together
            // with the lines cache and both are rebuilt on the next read.
            ecDialog.resetFeaturedLines();
            ecDialog.resetLines();
        }

        ecDialog.setLanguage(language);
        // These two flags fall back to false rather than null, unlike most fields above.
        ecDialog.setFeaturedWordsOnly(JsonUtil.optBoolean(jsonObject, "featuredWordsOnly", false));
        ecDialog.setFeaturedWordsLocked(JsonUtil.optBoolean(jsonObject, "featuredWordsLocked", false));
        // Set on every create call, so re-parsing an existing dialog also restarts its staleness
        // window for isStale.
        ecDialog.setTimeToLiveTimestamp(ttl);
        ecDialog.setTimeFetchTimestamp(timePerformedFetch);

        return ecDialog;
    }

    private List<EcLine> getLinesByWords(List<EcWord> words) {

        List<EcLine> linesForWords = new ArrayList<EcLine>();
        List<Long> lineIds = new ArrayList<Long>();

        for (int j = 0; j < words.size(); j++) {
            EcWord word = words.get(j);
            EcLine line = searchForWordInLine(word);
            if (line != null && !lineIds.contains(line.getLineId())) {
                linesForWords.add(line);
                lineIds.add(line.getLineId());
            }
        }

        return linesForWords;

    }

    /**
     * Maps each word id to the first line containing it; words found in no line are left out, and
     * a repeated word id writes the same line again. Each lookup scans all lines and their word
     * matches.
     */
    public Map<Long, Long> getWordIdLineIdMap(List<EcWord> words) {

        Map<Long, Long> wordIdLineIdMap = new HashMap<>();

        for (int j = 0; j < words.size(); j++) {
            EcWord word = words.get(j);
            EcLine line = searchForWordInLine(word);
            if (line != null) {
                wordIdLineIdMap.put(word.getWordId(), line.getLineId());
            }
        }

        return wordIdLineIdMap;
    }

    /**
     * Linear scan in getLines order that stops at the first line holding a word match for the
     * word, or returns null if none does; it triggers the lazy lines load, so the dialog must be
     * attached.
     */
    private EcLine searchForWordInLine(EcWord word) {
        EcLine result = null;

        List<EcLine> dialogLines = getLines();
        for (int i = 0; i < dialogLines.size(); i++) {
            EcLine line = dialogLines.get(i);

            if (searchLineWordMatch(line, word.getWordId()) != null) {
                result = line;
                break;
            }

        }

        return result;
    }

    /**
     * Compares unboxed ids, so a null wordId or a match with a null word id throws
     * NullPointerException instead of being skipped.
     */
    private EcLineWordMatch searchLineWordMatch(EcLine line, Long wordId) {

        EcLineWordMatch result = null;

        List<EcLineWordMatch> lineWords = line.getLineWordMatches();
        for (int i = 0; i < lineWords.size(); i++) {
            EcLineWordMatch lemm = lineWords.get(i);
            if (wordId.longValue() == lemm.getWordId().longValue()) {
                result = lemm;
                break;
            }
        }

        return result;

    }

    /**
     * Unlike searchLineWordMatch, every id is null-checked, and the match must also point back at
     * this line's id, so a match carrying a different line id is ignored.
     */
    private EcLineFeaturedWordMatch searchLineFeaturedWordMatch(EcLine line, Long wordId) {

        EcLineFeaturedWordMatch result = null;

        List<EcLineFeaturedWordMatch> lemms = line.getLineFeaturedWordMatches();
        for (int i = 0; i < lemms.size(); i++) {
            EcLineFeaturedWordMatch lemm = lemms.get(i);
            if (line.getLineId() != null && lemm.getLineId() != null && wordId != null && lemm.getWordId() != null && line.getLineId().longValue() == lemm.getLineId().longValue() && wordId.longValue() == lemm.getWordId().longValue()) {
                result = lemm;
                break;
            }
        }

        return result;

    }

    /**
     * Same test as the featured-word variant but over the course's matches for the line; a
     * NullPointerException raised anywhere inside, such as from a null id, is printed and null is
     * returned.
     */
    private EcCourseLineFeaturedWordMatch searchCourseLineFeaturedWordMatch(EcLine line, Long wordId, Long courseId) {

        EcCourseLineFeaturedWordMatch result = null;
        try{
            List<EcCourseLineFeaturedWordMatch> lemms = line.getCourseLineFeaturedWords(courseId);
            for (int i = 0; i < lemms.size(); i++) {
                EcCourseLineFeaturedWordMatch lemm = lemms.get(i);

                if (line.getLineId().longValue() == lemm.getLineId().longValue() && wordId.longValue() == lemm.getWordId().longValue()) {
                    result = lemm;
                    break;
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        return result;

    }

    /**
     * Delegates to getLinesByWords, so the lines are chosen by ordinary word matches, not by
     * featured-word matches.
     */
    public List<EcLine> getSelectedFeaturedLines(List<EcWord> words) {
        return getLinesByWords(words);
    }

    /**
     * Cache for getFeaturedLines: null means not computed or nothing qualified, and create clears
     * it together with the lines.
     */
    private List<EcLine> featuredLines;

    /**
     * A line qualifies when it has at least one featured-word match whose word resolves. As with
     * the relation getters, the computed list is stored only if no other thread stored one first.
     */
    public List<EcLine> getFeaturedLines() {
        if (featuredLines == null) {
            List<EcLine> result = new ArrayList<>();

            List<EcLine> dialogLines = getLines();
            for (int i = 0, size = dialogLines.size(); i < size; i++) {
                EcLine line = dialogLines.get(i);
                if (line.getLineFeaturedWordMatches() != null && line.getLineFeaturedWordMatches().size() > 0 && hasValidWords(line)) {
                    result.add(line);
                }
            }

            // An empty result is stored as null, so a dialog without featured lines recomputes on
            // every call instead of caching the empty list.
            if (result == null || result.isEmpty()) {
                result = null;
            }

            synchronized (this) {
                if(featuredLines == null) {
                    featuredLines = result;
                }
            }
        }

        // Turns the null "nothing found" state into an immutable empty list, so callers never
        // receive null.
        return featuredLines == null ? Collections.<EcLine> emptyList() : featuredLines;
    }

    /** Resets the cached featured lines, making the next get call to compute a fresh result. */
    public synchronized void resetFeaturedLines() {
        featuredLines = null;
    }

    /**
     * Not cached: each call runs a count query per line and then loads that line's course matches,
     * so the cost grows with the number of lines.
     */
    public List<EcLine> getCourseFeaturedLines(long courseId) {

        List<EcLine> result = new ArrayList<>();

        List<EcLine> dialogLines = getLines();
        for (int i = 0, size = dialogLines.size(); i < size; i++) {
            EcLine line = dialogLines.get(i);
            if (hasCourseLineFeaturedWord(courseId, line) && hasValidWords(courseId, line)) {
                result.add(line);
            }
        }

        return result;

    }

    /**
     *
     * @param line obj to verify if Words Exist
     * @return true if line has at least one valid word
     */
    private boolean hasValidWords(EcLine line){
        // Passes a null course id, which makes the two-argument overload check the dialog's own
        // featured-word matches.
        return hasValidWords(null, line);
    }

    /**
     * Loops all words and see if they are valid
     *
     * @param courseId COURSE ID to check, if null will look at FEATURE WORDS not COURSE
     * @param line obj to verify if Words Exist
     * @return true if line has at least one valid word
     */
    private boolean hasValidWords(Long courseId, EcLine line){
        // The loop does not stop at the first hit; the result is true when any match resolves to a
        // word, and false for a line with no matches.
        boolean returnvalue = false;

        if(courseId != null){
            List<EcCourseLineFeaturedWordMatch> match = line.getCourseLineFeaturedWords(courseId);
            for(EcCourseLineFeaturedWordMatch ecCourseLineFeaturedWordMatch : match){
                if(ecCourseLineFeaturedWordMatch.getEcWord() != null){
                    returnvalue = true;
                }
            }
        } else {
            List<EcLineFeaturedWordMatch> match = line.getLineFeaturedWordMatches();
            for(EcLineFeaturedWordMatch ecLineFeaturedWordMatch : match){
                if(ecLineFeaturedWordMatch.getEcWord() != null){
                    returnvalue = true;
                }
            }
        }
        return returnvalue;
    }

    private boolean hasCourseLineFeaturedWord(long courseId, EcLine line) {
        boolean result = false;
        // Uses the session field directly, so a detached dialog throws NullPointerException here
        // rather than DaoException. The count filters on the line's dialog id, the line id and the
        // course id together.
        QueryBuilder<EcCourseLineFeaturedWordMatch> queryBuilder = daoSession.getEcCourseLineFeaturedWordMatchDao().queryBuilder();
        queryBuilder.where(EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(line.getDialogId()), EcCourseLineFeaturedWordMatchDao.Properties.LineId.eq(line.getLineId()), EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId));
        long count = queryBuilder.buildCount().count();
        if (count > 0)
            result = true;
        return result;
    }

    /**
     * @param courseId
     * @return long containing the course unit ID or if none found, -1
     * @throws EcException if the query fails
     */
    public long getCourseUnitId(long courseId) throws EcException {
        // -1 is what the caller gets when no match row exists for this dialog and course.
        long courseUnitId = -1;
        QueryBuilder<EcCourseLineFeaturedWordMatch> queryBuilder = daoSession.getEcCourseLineFeaturedWordMatchDao().queryBuilder();
        queryBuilder.where(EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(getDialogId()), EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId));
        // With limit 1 the loop runs at most once, so the id comes from whichever row the query
        // yields first; no ordering is set.
        queryBuilder.limit(1);

        try {
            List<EcCourseLineFeaturedWordMatch> list = queryBuilder.list();
            for (EcCourseLineFeaturedWordMatch ecCourseLineFeaturedWordMatch : list) {
                courseUnitId = ecCourseLineFeaturedWordMatch.getCourseUnitId();
            }
        } catch (DaoException e) {
            // Query failures surface as EcException with code ASSERT, keeping the DaoException as
            // the cause.
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retrieve the courseUnitID", e);
        }
        return courseUnitId;
    }

    /**
     * Returns the first linked activity flagged as watch, in relation order, or null when none is;
     * the activity matches load lazily.
     */
    public EcActivity getWatchActivity() {
        for (EcDialogActivityMatch dam : getDialogActivityMatches()) {
            if (dam.getEcActivity().isDialogWatch()) {
                return dam.getEcActivity();
            }
        }
        return null;
    }

    /**
     * Same first-match search as getWatchActivity, for the learn flag.
     */
    public EcActivity getLearnActivity() {
        for (EcDialogActivityMatch dam : getDialogActivityMatches()) {
            if (dam.getEcActivity().isDialogLearn()) {
                return dam.getEcActivity();
            }
        }
        return null;
    }

    /**
     * Same first-match search as getWatchActivity, for the speak flag.
     */
    public EcActivity getSpeakActivity() {
        for (EcDialogActivityMatch dam : getDialogActivityMatches()) {
            if (dam.getEcActivity().isDialogSpeak()) {
                return dam.getEcActivity();
            }
        }
        return null;
    }

    /**
     * Stale once more than the time-to-live has passed since the fetch. Fetched at 1000 with a ttl
     * of 500, a clock of 1600 gives 600 > 500 and is stale, while at 1500 the gap equals 500 and
     * is still fresh. Both fields are unboxed, so a dialog without them throws
     * NullPointerException.
     */
    public boolean isStale() {
        return (System.currentTimeMillis() - timeFetchTimestamp) > timeToLiveTimestamp;
    }

    /**
     * Complete means both lines and activity matches exist locally; each check may run a query,
     * and the activity check is skipped when the lines are empty.
     */
    public boolean isComplete() {
        return (!getLines().isEmpty() && !getDialogActivityMatches().isEmpty());
    }

    /**
     * Joins the ids with commas: dialogs with ids 10 and 20 give "10,20". Null or empty input
     * gives "", and a null id is appended as the text "null".
     */
    public static String toDialogIdCsv(List<EcDialog> ecDialogs) {
        StringBuffer result = new StringBuffer();

        if (ecDialogs != null && !ecDialogs.isEmpty()) {
            // iterate over a copy of the list
            List<EcDialog> ecDialogsLocal = new ArrayList<EcDialog>();
            ecDialogsLocal.addAll(ecDialogs);

            for (EcDialog ecDialog : ecDialogsLocal) {
                result.append(ecDialog.getDialogId());
                result.append(",");
            }
            // Drops the separator appended after the last id.
            if (result.length() > 0) {
                result.deleteCharAt(result.length() - 1);
            }
        }

        return result.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null)
            return false;
        if (other == this)
            return true;
        if (!(other instanceof EcDialog))
            return false;
        // Exact class match after the instanceof check, so an instance of a subclass is never
        // equal to a plain EcDialog.
        if (other.getClass() != getClass()) {
            return false;
        }
        EcDialog rhs = (EcDialog) other;
        // Compares the column fields and the cached lines field directly, so no query runs.
        // Language and the two featured-word flags are not compared, so dialogs differing only
        // there are equal. A loaded lines list on one side and null on the other makes otherwise
        // identical dialogs unequal.
        return new EqualsBuilder().append(dialogId, rhs.dialogId).append(title, rhs.title).append(description, rhs.description).append(difficulty, rhs.difficulty).append(seriesId, rhs.seriesId).append(seriesSequence, rhs.seriesSequence).append(goalId, rhs.goalId).append(duration, rhs.duration).append(dateModified, rhs.dateModified).append(dateFirstPublished, rhs.dateFirstPublished).append(viewCountsMonthly, rhs.viewCountsMonthly).append(viewCountsTotal, rhs.viewCountsTotal).append(popularityWeight, rhs.popularityWeight).append(slowSpeakAudioUrl, rhs.slowSpeakAudioUrl).append(dialogUrl, rhs.dialogUrl).append(thumbnailUrl, rhs.thumbnailUrl).append(featurePictureUrl, rhs.featurePictureUrl).append(demoPictureUrl, rhs.demoPictureUrl).append(videoDetailsUrl, rhs.videoDetailsUrl).append(seriesThumbnailUrl,rhs.seriesThumbnailUrl).append(dialogM4aAudioUrl,rhs.dialogM4aAudioUrl).append(videoUrl,rhs.videoUrl).append(adaptiveVideoUrl,rhs.adaptiveVideoUrl).append(isPromotionalDialog,rhs.isPromotionalDialog).append(difficultyLevelDescription,rhs.difficultyLevelDescription).append(timeToLiveTimestamp,rhs.timeToLiveTimestamp).append(timeFetchTimestamp,rhs.timeFetchTimestamp).append(lines, rhs.lines).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal dialogs get equal hash codes.
        return new HashCodeBuilder().append(dialogId).append(title).append(description).append(difficulty).append(seriesId).append(seriesSequence).append(goalId).append(duration).append(dateModified).append(dateFirstPublished).append(viewCountsMonthly).append(viewCountsTotal).append(popularityWeight).append(slowSpeakAudioUrl).append(dialogUrl).append(thumbnailUrl).append(featurePictureUrl).append(demoPictureUrl).append(videoDetailsUrl).append(seriesThumbnailUrl).append(dialogM4aAudioUrl).append(videoUrl).append(adaptiveVideoUrl).append(isPromotionalDialog).append(difficultyLevelDescription).append(timeToLiveTimestamp).append(timeFetchTimestamp).append(lines).toHashCode();
    }

    /**
     * @return true if this dialog's "Watch" activity is assigned to a course matching the courseId
     */
    public boolean hasWatchActivityForCourse(long courseId) {
        // Returns false without any query when no watch activity is linked. Otherwise it counts
        // course rows with this course id for which at least one course-unit link ties the watch
        // activity to that course.
        EcActivity watch = getWatchActivity();
        if (watch != null) {
            QueryBuilder<EcCourse> queryBuilder = daoSession.getEcCourseDao().queryBuilder();
            // The subquery joins course-unit matches to unit-activity matches on COURSE_UNIT_ID
            // and counts rows for this activity and course; the outer condition keeps the course
            // row only when that count is positive.
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition("COURSE_ID=" + courseId + " AND (SELECT COUNT(*) FROM EC_COURSE_COURSE_UNIT_MATCH CCUM LEFT JOIN EC_COURSE_UNIT_ACTIVITY_MATCH CUAM ON CUAM.COURSE_UNIT_ID=CCUM.COURSE_UNIT_ID" + " WHERE CUAM.ACTIVITY_ID=" + watch.getActivityId() + " AND CCUM.COURSE_ID=" + courseId + ")" + " > 0");
            queryBuilder.where(stringCondition);
            long count = queryBuilder.count();
            return (count > 0);
        } else {
            return false;
        }
    }

    /**
     * @return true if this dialog's "Learn" activity is assigned to a course matching the courseId
     */
    public boolean hasLearnActivityForCourse(long courseId) {
        // Same course check as hasWatchActivityForCourse, using the learn activity's id.
        EcActivity learn = getLearnActivity();
        if (learn != null) {
            QueryBuilder<EcCourse> queryBuilder = daoSession.getEcCourseDao().queryBuilder();
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition("COURSE_ID=" + courseId + " AND (SELECT COUNT(*) FROM EC_COURSE_COURSE_UNIT_MATCH CCUM LEFT JOIN EC_COURSE_UNIT_ACTIVITY_MATCH CUAM ON CUAM.COURSE_UNIT_ID=CCUM.COURSE_UNIT_ID" + " WHERE CUAM.ACTIVITY_ID=" + learn.getActivityId() + " AND CCUM.COURSE_ID=" + courseId + ")" + " > 0");
            queryBuilder.where(stringCondition);
            long count = queryBuilder.count();
            return (count > 0);
        } else {
            return false;
        }
    }


    /**
     * @return true if this dialog's "Speak" activity is assigned to a course matching the courseId
     */
    public boolean hasSpeakActivityForCourse(long courseId) {
        // Same course check as hasWatchActivityForCourse, using the speak activity's id.
        EcActivity speak = getSpeakActivity();
        if (speak != null) {
            QueryBuilder<EcCourse> queryBuilder = daoSession.getEcCourseDao().queryBuilder();
            WhereCondition.StringCondition stringCondition = new WhereCondition.StringCondition("COURSE_ID=" + courseId + " AND (SELECT COUNT(*) FROM EC_COURSE_COURSE_UNIT_MATCH CCUM LEFT JOIN EC_COURSE_UNIT_ACTIVITY_MATCH CUAM ON CUAM.COURSE_UNIT_ID=CCUM.COURSE_UNIT_ID" + " WHERE CUAM.ACTIVITY_ID=" + speak.getActivityId() + " AND CCUM.COURSE_ID=" + courseId + ")" + " > 0");
            queryBuilder.where(stringCondition);
            long count = queryBuilder.count();
            return (count > 0);
        } else {
            return false;
        }
    }

    /**
     * First activity test whose title equals the fixed text, ignoring case, or null when none
     * does; the tests load lazily.
     */
    public EcActivityTest getComprehensionTest() {
        List<EcActivityTest> list = getActivityTests();
        for (EcActivityTest ecActivityTest : list) {
            if (ecActivityTest.getTitle().equalsIgnoreCase("Comprehension Questions")) {
                return ecActivityTest;
            }
        }
        return null;
    }

    /**
     * Each constant holds the numeric difficulties it covers. The grouped constants are declared
     * before the single-level ones, and getDifficultyEnumFromValue depends on that order.
     */
    public enum DifficultyLevel {

        ALL(new int[]{1,2,3,4,5,6,7}), BEGINNER(new int[]{1,2}), INTERMEDIATE(new int[]{3,4}),
        ADVANCED(new int[]{5,6,7}), LEVEL_BEGINNER(new int[]{1}), LEVEL_HIGH_BEGINNER(new int[]{2}),
        LEVEL_INTERMEDIATE(new int[]{3}), LEVEL_HIGH_INTERMEDIATE(new int[]{4}),
        LEVEL_LOW_ADVANCED(new int[]{5}), LEVEL_ADVANCED(new int[]{6}),
        LEVEL_HIGH_ADVANCED(new int[]{7});

        /**
         * getValue and getDiffRange return this array itself, so changing a returned array changes
         * the constant.
         */
        private int[] value;

        private DifficultyLevel(int[] value) {
            this.value = value;
        }

        private int[] getValue() {
            return value;
        }

        /**
         * Takes a value of LevelGroup type and
         * Parses it to a Difficulty Level
         *
         * @param levelGroup
         * @return DifficultyLevel
         */
        public static DifficultyLevel parse(LevelGroup levelGroup) {
            // Maps each listed LevelGroup to the constant of the same name; a group not listed
            // gives null, and a null argument throws NullPointerException from the switch.
            switch (levelGroup) {
                case ALL:
                    return ALL;
                case BEGINNER:
                    return BEGINNER;
                case INTERMEDIATE:
                    return INTERMEDIATE;
                case ADVANCED:
                    return ADVANCED;
                case LEVEL_BEGINNER:
                    return LEVEL_BEGINNER;
                case LEVEL_HIGH_BEGINNER:
                    return LEVEL_HIGH_BEGINNER;
                case LEVEL_INTERMEDIATE:
                    return LEVEL_INTERMEDIATE;
                case LEVEL_HIGH_INTERMEDIATE:
                    return LEVEL_HIGH_INTERMEDIATE;
                case LEVEL_LOW_ADVANCED:
                    return LEVEL_LOW_ADVANCED;
                case LEVEL_ADVANCED:
                    return LEVEL_ADVANCED;
                case LEVEL_HIGH_ADVANCED:
                    return LEVEL_HIGH_ADVANCED;
                default:
                    return null;
            }
        }

        /**
         * Only single-value constants give their value and any range gives 0, so LEVEL_ADVANCED
         * gives 6 while ADVANCED gives 0.
         */
        public int getFirstVal() {
            if (value.length > 1) {
                return 0;
            }
            return value[0];
        }

        /**
         * Returns the difficulty range as a csv list
         *
         * @return String
         */
        public String getRangeCSV() {
            // A capacity of value.length*2-1 fits single-digit values and their commas exactly:
            // ADVANCED {5,6,7} builds "5,6,7", five characters.
            StringBuffer valCSV = new StringBuffer((value.length * 2) - 1);
            for (int i = 0; i < value.length; i++) {
                valCSV.append(value[i]);
                if (i < (value.length - 1)) {
                    valCSV.append(",");
                }
            }
            return valCSV.toString();
        }

        /**
         * Gets the difficulty range for the given difficulty
         *
         * @return int[] multiple diff range to show for
         */
        public static int[] getDiffRange(int difficulty) {

            int[] rangeIds;
            // The input is a coarse level, not a value from the ranges: 1 gives BEGINNER {1,2}, 2
            // gives INTERMEDIATE {3,4}, 3 gives ADVANCED {5,6,7} and 4 gives ALL, while any other
            // value falls back to BEGINNER.
            switch (difficulty) {
                case 1:
                    rangeIds = BEGINNER.getValue();
                    break;
                case 2:
                    rangeIds = INTERMEDIATE.getValue();
                    break;
                case 3:
                    rangeIds = ADVANCED.getValue();
                    break;
                case 4:
                    rangeIds = ALL.getValue();
                    break;
                default:
                    rangeIds = BEGINNER.getValue();
            }
            return rangeIds;
        }

        /**
         * Checks if the difficulty value is in the
         * value range.
         *
         * @param difficulty
         * @return boolean
         */
        public boolean isInRange(int difficulty) {
            // Linear membership test; INTERMEDIATE.isInRange(4) is true and isInRange(5) is false.
            for (int val : value) {
                if (val == difficulty) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Return a collection version of the diff range values
         * @return List<Integer>
         */
        public List<Integer> toCollection() {
            // Boxes the values into a new mutable list, so changing the list does not touch the
            // constant's array.
            List<Integer> values = new ArrayList<Integer>();
            for (int val : value) {
                values.add(val);
            }
            return values;

        }

        /**
         * Gets the DifficultyLevel Enum when a difficulty value is found in it's range
         *
         * @param difficulty
         * @return DifficultyLevel
         */
        public static DifficultyLevel getDifficultyEnumFromValue(int difficulty) {
            // Scanning from the end lets the single-level constants win over the groups containing
            // them: 3 reaches LEVEL_INTERMEDIATE before INTERMEDIATE and ALL. Values outside 1 to
            // 7 match nothing and give null.
            DifficultyLevel[] difficultyLevels = DifficultyLevel.values();
            for (int index = (difficultyLevels.length - 1); index >= 0; index--) {
                DifficultyLevel diffLvl = difficultyLevels[index];
                if (diffLvl.isInRange(difficulty)) {
                    return diffLvl;
                }
            }
            return null;
        }

        /**
         * Gets the DifficultyLevel from the LevelGroup
         *
         * @param levelGroup
         * @return DifficultyLevel
         */
        public static DifficultyLevel levelGroupToDifficultyLvl(LevelGroup levelGroup) {
            // Only the four group constants map by name; every other LevelGroup, single levels
            // included, becomes ALL, whereas parse returns null for groups it does not list. A
            // null argument still throws from the switch.
            switch (levelGroup) {

                case ALL:
                    return ALL;
                case BEGINNER:
                    return BEGINNER;
                case INTERMEDIATE:
                    return INTERMEDIATE;
                case ADVANCED:
                    return ADVANCED;
                default:
                    return ALL;

            }
        }
    }


    /**
     * Use this method for getting a cached list of words for given line
     *
     * Pass null or -1 for courseId to use the dialog's featured words instead of the course's
     *
     * @param context
     * @param lineId
     * @param lines
     * @param words
     * @param courseId
     * @return List<EcWords>
     */
    public List<EcWord> getLineDynamicWords(Context context, long lineId, List<EcLine> lines, List<EcWord> words, Long courseId) {
        // Picks the first line in the given list whose id equals lineId and delegates to
        // getDynamicWordsFromLine; if none matches, an empty list is returned. The lines argument,
        // not this dialog's cached lines, decides which line is used.
        List<EcWord> wordList = new ArrayList<>();
        for (EcLine line : lines) {
            if (line.getLineId() == lineId) {
                wordList = getDynamicWordsFromLine(context, line, words, courseId);
                break;
            }
        }
        return wordList;
    }

    /**
     * Gets the given words that occur in the line, filtered by course or dialog featured words
     *
     * @param line     EcLine
     * @param courseId long
     * @return List<EcWords>
     */
    public List<EcWord> getDynamicWordsFromLine(final Context context, final EcLine line, final List<EcWord> words, final Long courseId) {

        final EcContentManager manager = EcContentManager.getInstance();

        // Built once before the loop: for each word, the first dialog line containing it, used
        // below as the fallback test. Building it needs an attached dialog.
        final Map<Long, Long> wordIdLineIdMap = this.getWordIdLineIdMap(words);

        // fromIterable over a list is synchronous, so toMap and blockingGet just build a word-id
        // map on the calling thread; a repeated word id keeps the last word.
        return Observable.fromIterable(words).toMap(EcWord::getWordId).map(wordMap -> {


            List<EcWord> ecWords = new ArrayList<>();
            // Walks the line's word matches in order, so the output follows the line's order, and
            // a word matched several times in the line is added once per match.
            for (EcLineWordMatch match : line.getLineWordMatches()) {
                if (wordMap.containsKey(match.getWordId())) {
                    EcWord word = wordMap.get(match.getWordId());
                    // A course id of null or -1 selects the dialog's featured words; any other
                    // value selects the course's.
                    if (courseId != null && courseId != -1) {

                        // A course-featured word is kept only when the cache reports some line for
                        // it and this line also has a course featured match for it; either check
                        // alone is not enough.
                        List<EcLine> linesByCourseFeatureWords = manager.getLinesByCourseFeatureWordsFromCache(context, getDialogId(), Arrays.asList(word));
                        if (linesByCourseFeatureWords != null && !linesByCourseFeatureWords.isEmpty()) {
                            if (searchCourseLineFeaturedWordMatch(line, word.getWordId(), courseId) != null) {
                                ecWords.add(word);
                                // Skips the fallback below, so a word already kept is not added a
                                // second time for the same match.
                                continue;
                            }
                        }

                    } else {

                        List<EcLine> linesByFeatureWords = manager.getLinesByFeatureWordsFromCache(context, getDialogId(), Arrays.asList(word));
                        if (linesByFeatureWords != null && !linesByFeatureWords.isEmpty()) {
                            if (searchLineFeaturedWordMatch(line, word.getWordId()) != null) {
                                ecWords.add(word);
                                continue;
                            }
                        }

                    }

                    if (Objects.equals(wordIdLineIdMap.get(word.getWordId()), line.getLineId())) {
                        ecWords.add(word);
                    }

                }
            }

            return ecWords;
        }).blockingGet();
    }

    /**
     * Returns Map of each feature words's lineId and List<EcWord>
     *
     * @param courseId long
     * @return Map<Long, List<EcWord>>
     */
    public Map<Long, List<EcWord>> getCourseVideoFeaturedWords(long courseId) {
        // Groups resolvable course-featured words by the line id stored in each match, skipping
        // matches whose word does not resolve; a line with no such words gets no key.
        Map<Long, List<EcWord>> result = new HashMap<Long, List<EcWord>>();
        List<EcLine> lines = getCourseFeaturedLines(courseId);
        for (EcLine line : lines) {
            List<EcCourseLineFeaturedWordMatch> courseWordMatch = line.getCourseLineFeaturedWords(courseId);

            for (EcCourseLineFeaturedWordMatch ecCourseLineFeaturedWordMatch : courseWordMatch) {
                EcWord ecWord = ecCourseLineFeaturedWordMatch.getEcWord();
                if (ecWord != null) {
                    if (result.get(ecCourseLineFeaturedWordMatch.getLineId()) != null) {
                        result.get(ecCourseLineFeaturedWordMatch.getLineId()).add(ecWord);
                    } else {
                        List<EcWord> words = new ArrayList<EcWord>();
                        words.add(ecWord);
                        result.put(ecCourseLineFeaturedWordMatch.getLineId(), words);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns a Map of each featured word's lineId and list of words on that line
     * @return Map<Long, List<EcWord>>
     */
    public Map<Long, List<EcWord>> getFeaturedWords() {
        // Same grouping as getCourseVideoFeaturedWords, over the dialog's own featured lines and
        // their featured-word matches.
        Map<Long, List<EcWord>> result = new HashMap<Long, List<EcWord>>();
        List<EcLine> lines = getFeaturedLines();
        for (EcLine line : lines) {
            List<EcLineFeaturedWordMatch> courseWordMatch = line.getLineFeaturedWordMatches();

            for (EcLineFeaturedWordMatch ecLineFeaturedWordMatch : courseWordMatch) {
                EcWord ecWord = ecLineFeaturedWordMatch.getEcWord();
                if (ecWord != null) {
                    if (result.get(ecLineFeaturedWordMatch.getLineId()) != null) {
                        result.get(ecLineFeaturedWordMatch.getLineId()).add(ecWord);
                    } else {
                        List<EcWord> words = new ArrayList<EcWord>();
                        words.add(ecWord);
                        result.put(ecLineFeaturedWordMatch.getLineId(), words);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Gets all feature words for the selected lineId
     * if courseId == -1, get lines from getFeaturedLines() / else getCourseFeaturedLines()
     * @param lineId
     * @param courseId
     * @return the featured words of the line
     */
    public List<EcWord> getLineFeaturedWords(long lineId, long courseId) {
        List<EcWord> featuredWords = new ArrayList<>();
        List<EcLine> lines = new ArrayList<>();
        // With a course id, the course's featured lines are tried first and the dialog's featured
        // lines are used when the course has none; -1 goes straight to the dialog's.
        if(courseId != -1) {
            lines = getCourseFeaturedLines(courseId);
        }
        if(courseId == -1 || lines == null || lines.isEmpty()) {
            lines = getFeaturedLines();
        }

        for (EcLine line : lines) {

            if(line.getLineId() != lineId){
                continue;
            }

            // The word source follows courseId alone: any value other than -1 reads the course
            // matches, even when the line list came from the dialog's featured lines.
            if(courseId == -1) {
                List<EcLineFeaturedWordMatch> featuredWordMatches = line.getLineFeaturedWordMatches();
                for (EcLineFeaturedWordMatch featuredWordMatch : featuredWordMatches) {
                    EcWord ecWord = featuredWordMatch.getEcWord();
                    if (ecWord != null) {
                        featuredWords.add(ecWord);
                    }
                }
            } else {
                List<EcCourseLineFeaturedWordMatch> courseFeaturedWordMatches = line.getCourseLineFeaturedWords(courseId);
                for (EcCourseLineFeaturedWordMatch courseFeaturedWordMatch : courseFeaturedWordMatches) {
                    EcWord ecWord = courseFeaturedWordMatch.getEcWord();
                    if (ecWord != null) {
                        featuredWords.add(ecWord);
                    }
                }
            }

            // Only the first line with the requested id is read; an id not found leaves the result
            // empty.
            break;
        }
        return featuredWords;
    }

    public boolean wasShared(Context context) throws EcException{
        // Sharing state is kept by EcProgressManager, not in this entity's fields; this only
        // passes the context and the dialog.
        return EcProgressManager.getInstance().wasShared(context, this);
    }

    public void setAsShared(Context context) throws EcException{
        EcProgressManager.getInstance().setDialogAsShared(context, this);
    }

    /**
     * Converts one bean per dialog, keeping the order; a null list throws NullPointerException.
     */
    public static List<EcDialog> toEcDialog(List<Dialog> beanDialogs){
        List<EcDialog> dialogs = new ArrayList<>();

        for(Dialog dialog : beanDialogs){
            dialogs.add(toEcDialog(dialog));
        }

        return dialogs;

    }

    /**
     * Produces id-only, detached shells, so relation getters on them throw DaoException until a
     * session is attached.
     */
    public static List<EcDialog> idsToEcDialog(List<Long> dialogIds){
        List<EcDialog> dialogs = new ArrayList<>();
        for(Long dialogId : dialogIds){
            EcDialog ecDialog = new EcDialog();
            ecDialog.setDialogId(dialogId);
            dialogs.add(ecDialog);
        }
        return dialogs;
    }

    /**
     * Copies the column fields into a new detached dialog; featuredWordsOnly and
     * featuredWordsLocked are not copied and stay null, and no relation data is carried over.
     */
    public static EcDialog toEcDialog(Dialog beanDialog){
        EcDialog dialog = new EcDialog();
        dialog.setDialogId(beanDialog.getDialogId());
        dialog.setTitle(beanDialog.getTitle());
        dialog.setDescription(beanDialog.getDescription());
        dialog.setDifficulty(beanDialog.getDifficulty());
        dialog.setSeriesId(beanDialog.getSeriesId());
        dialog.setSeriesSequence(beanDialog.getSeriesSequence());
        dialog.setGoalId(beanDialog.getGoalId());
        dialog.setDuration(beanDialog.getDuration());
        dialog.setDateModified(beanDialog.getDateModified());
        dialog.setDateFirstPublished(beanDialog.getDateFirstPublished());
        dialog.setViewCountsMonthly(beanDialog.getViewCountsMonthly());
        dialog.setViewCountsTotal(beanDialog.getViewCountsTotal());
        dialog.setPopularityWeight(beanDialog.getPopularityWeight());
        dialog.setSlowSpeakAudioUrl(beanDialog.getSlowSpeakAudioUrl());
        dialog.setDialogUrl(beanDialog.getDialogUrl());
        dialog.setThumbnailUrl(beanDialog.getThumbnailUrl());
        dialog.setFeaturePictureUrl(beanDialog.getFeaturePictureUrl());
        dialog.setDemoPictureUrl(beanDialog.getDemoPictureUrl());
        dialog.setVideoDetailsUrl(beanDialog.getVideoDetailsUrl());
        dialog.setSeriesThumbnailUrl(beanDialog.getSeriesThumbnailUrl());
        dialog.setDialogM4aAudioUrl(beanDialog.getDialogM4aAudioUrl());
        dialog.setVideoUrl(beanDialog.getVideoUrl());
        dialog.setAdaptiveVideoUrl(beanDialog.getAdaptiveVideoUrl());
        dialog.setIsPromotionalDialog(beanDialog.getIsPromotionalDialog());
        dialog.setDifficultyLevelDescription(beanDialog.getDifficultyLevelDescription());
        dialog.setTimeToLiveTimestamp(beanDialog.getTimeToLiveTimestamp());
        dialog.setTimeFetchTimestamp(beanDialog.getTimeFetchTimestamp());
        dialog.setLanguage(beanDialog.getLanguage());

        return dialog;
    }
}
