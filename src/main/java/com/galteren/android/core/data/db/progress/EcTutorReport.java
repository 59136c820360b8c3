/*
 * Holds one persisted tutor report row as nullable scalar fields, plus links to a session and six
 * child lists that are read through greenDAO. After __setDaoSession attaches a DaoSession, the
 * linked session is loaded lazily by sessionId. Each child list is loaded lazily by reportId and
 * cached until its reset method clears it. delete, update and refresh forward to the report's own
 * DAO. Equality and hashing use a fixed subset of the scalar fields, isStale compares fetch time
 * plus time-to-live with the clock, and the recommendation helpers filter the cached lists by type
 * value.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EcTutorReport implements Serializable {

    /**
     * Key of this row; every to-many query passes it to the child DAO to select that report's
     * children.
     */
    private Long reportId;
    private Long accountId;
    /**
     * Key the to-one session link resolves against; getEcTutorSession compares it with the last
     * resolved key to decide whether to reload.
     */
    private Long sessionId;
    private String sessionType;
    private String grammar;
    private String recommendation;
    private String reportUrl;
    private String pronunciationWords;
    private String reportStatus;
    private Long recommendedCourseId;
    private String overallComments;
    private String generalComments;
    private String vocabulary;
    private String speaking;
    private String contentRecommendations;
    private Integer level;
    private String levelName;
    private Double averageScore;
    private String sessionRecordingUrl;
    private String tutorComments;
    private String notes;
    private String tutorName;
    private String userGoal;
    private Long goalRecommendationCourseId;
    /**
     * Added to timeFetchTimestamp in isStale and compared with System.currentTimeMillis, so it is
     * read as a duration in milliseconds.
     */
    private Long timeToLiveTimestamp;
    /**
     * Moment the row was fetched, in the same millisecond clock that isStale compares against.
     */
    private Long timeFetchTimestamp;
    private Boolean legacy;
    private String siteLanguage;

    /**
     * Transient, so a deserialized copy comes back with this and myDao null and must be reattached
     * before any relation load, delete, update or refresh.
     */
    private transient DaoSession daoSession;
    /**
     * This report's own DAO, derived from daoSession in __setDaoSession; null whenever daoSession
     * is null.
     */
    private transient EcTutorReportDao myDao;

    /**
     * Cached result of the to-one lookup; it is only valid while ecTutorSession__resolvedKey
     * equals sessionId.
     */
    private EcTutorSession ecTutorSession;
    /**
     * The sessionId for which ecTutorSession was last loaded or set; null means nothing has been
     * resolved yet.
     */
    private Long ecTutorSession__resolvedKey;

    /**
     * Each of these lists is null until its getter first loads it, and null again after the
     * matching reset call; a non-null list is returned without querying.
     */
    private List<EcTutorPerformanceGroup> tutorPerformanceGroups;
    private List<EcTutorStudyWord> tutorStudyWords;
    private List<EcTutorProblemSentence> tutorProblemSentences;
    private List<EcTutorPrompt> tutorPrompts;
    private List<EcTutorDialogRecommendation> tutorDialogRecommendations;
    private List<EcTutorCourseRecommendation> tutorCourseRecommendations;


    /**
     * Leaves every field null, including the DAO context, so the entity starts detached.
     */
    public EcTutorReport() {}

    /**
     * Sets only the key; the other fields stay null until set.
     */
    public EcTutorReport(Long reportId) { this.reportId = reportId; }

    /**
     * Arguments follow the field declaration order, so a new column must be inserted at the same
     * position here and in every call site. The relation caches and DAO context are left null.
     */
    public EcTutorReport(Long reportId, Long accountId, Long sessionId, String sessionType, String grammar, String recommendation, String reportUrl, String pronunciationWords, String reportStatus, Long recommendedCourseId, String overallComments, String generalComments, String vocabulary, String speaking, String contentRecommendations, Integer level, String levelName, Double averageScore, String sessionRecordingUrl, String tutorComments, String notes, String tutorName, String userGoal, Long goalRecommendationCourseId, Long timeToLiveTimestamp, Long timeFetchTimestamp, Boolean legacy, String siteLanguage) {
        this.reportId = reportId;
        this.accountId = accountId;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.grammar = grammar;
        this.recommendation = recommendation;
        this.reportUrl = reportUrl;
        this.pronunciationWords = pronunciationWords;
        this.reportStatus = reportStatus;
        this.recommendedCourseId = recommendedCourseId;
        this.overallComments = overallComments;
        this.generalComments = generalComments;
        this.vocabulary = vocabulary;
        this.speaking = speaking;
        this.contentRecommendations = contentRecommendations;
        this.level = level;
        this.levelName = levelName;
        this.averageScore = averageScore;
        this.sessionRecordingUrl = sessionRecordingUrl;
        this.tutorComments = tutorComments;
        this.notes = notes;
        this.tutorName = tutorName;
        this.userGoal = userGoal;
        this.goalRecommendationCourseId = goalRecommendationCourseId;
        this.timeToLiveTimestamp = timeToLiveTimestamp;
        this.timeFetchTimestamp = timeFetchTimestamp;
        this.legacy = legacy;
        this.siteLanguage = siteLanguage;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both daoSession and myDao become null, so later lazy
        // loads of uncached relations and delete, update and refresh throw DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEcTutorReportDao() : null;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        // Cached child lists are not cleared here, so lists loaded under the old key stay visible
        // until each reset method is called.
        this.reportId = reportId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        // A new value differs from ecTutorSession__resolvedKey, so the next getEcTutorSession call
        // reloads the session instead of returning the cached one.
        this.sessionId = sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getGrammar() {
        return grammar;
    }

    public void setGrammar(String grammar) {
        this.grammar = grammar;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getPronunciationWords() {
        return pronunciationWords;
    }

    public void setPronunciationWords(String pronunciationWords) {
        this.pronunciationWords = pronunciationWords;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public Long getRecommendedCourseId() {
        return recommendedCourseId;
    }

    public void setRecommendedCourseId(Long recommendedCourseId) {
        this.recommendedCourseId = recommendedCourseId;
    }

    public String getOverallComments() {
        return overallComments;
    }

    public void setOverallComments(String overallComments) {
        this.overallComments = overallComments;
    }

    public String getGeneralComments() {
        return generalComments;
    }

    public void setGeneralComments(String generalComments) {
        this.generalComments = generalComments;
    }

    public String getVocabulary() {
        return vocabulary;
    }

    public void setVocabulary(String vocabulary) {
        this.vocabulary = vocabulary;
    }

    public String getSpeaking() {
        return speaking;
    }

    public void setSpeaking(String speaking) {
        this.speaking = speaking;
    }

    public String getContentRecommendations() {
        return contentRecommendations;
    }

    public void setContentRecommendations(String contentRecommendations) {
        this.contentRecommendations = contentRecommendations;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Double getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    public String getSessionRecordingUrl() {
        return sessionRecordingUrl;
    }

    public void setSessionRecordingUrl(String sessionRecordingUrl) {
        this.sessionRecordingUrl = sessionRecordingUrl;
    }

    public String getTutorComments() {
        return tutorComments;
    }

    public void setTutorComments(String tutorComments) {
        this.tutorComments = tutorComments;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public String getUserGoal() {
        return userGoal;
    }

    public void setUserGoal(String userGoal) {
        this.userGoal = userGoal;
    }

    public Long getGoalRecommendationCourseId() {
        return goalRecommendationCourseId;
    }

    public void setGoalRecommendationCourseId(Long goalRecommendationCourseId) {
        this.goalRecommendationCourseId = goalRecommendationCourseId;
    }

    public Long getTimeToLiveTimestamp() {
        return timeToLiveTimestamp;
    }

    public void setTimeToLiveTimestamp(Long timeToLiveTimestamp) {
        // Used by isStale without a null check, so leaving this null makes isStale throw.
        this.timeToLiveTimestamp = timeToLiveTimestamp;
    }

    public Long getTimeFetchTimestamp() {
        return timeFetchTimestamp;
    }

    public void setTimeFetchTimestamp(Long timeFetchTimestamp) {
        // Also read by isStale with no null check.
        this.timeFetchTimestamp = timeFetchTimestamp;
    }

    public Boolean getLegacy() {
        return legacy;
    }

    public void setLegacy(Boolean legacy) {
        this.legacy = legacy;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

    /** To-one relationship, resolved on first access. */
    public EcTutorSession getEcTutorSession() {
        // The key is read once, so the load and the resolved-key record agree even if sessionId
        // changes during the call.
        Long __key = this.sessionId;
        // Reload happens when nothing is resolved yet or sessionId has changed. If sessionId is
        // null, the resolved key stays null, so the lookup repeats on every call.
        if (ecTutorSession__resolvedKey == null || !ecTutorSession__resolvedKey.equals(__key)) {
            // Only an unresolved or changed key needs the session; a cached session whose key
            // still matches is returned even while detached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorSessionDao targetDao = daoSession.getEcTutorSessionDao();
            // The load runs outside the lock, so two threads can both load. The lock only keeps
            // the object and its key consistent with each other.
            EcTutorSession ecTutorSessionNew = targetDao.load(__key);
            synchronized (this) {
                ecTutorSession = ecTutorSessionNew;
            	ecTutorSession__resolvedKey = __key;
            }
        }
        return ecTutorSession;
    }

    public void setEcTutorSession(EcTutorSession ecTutorSession) {
        synchronized (this) {
            this.ecTutorSession = ecTutorSession;
            // The key is taken from the given session so the foreign key and the cached object
            // agree; passing null clears both.
            sessionId = ecTutorSession == null ? null : ecTutorSession.getSessionId();
            // Marking the key resolved stops the next getter from reloading the object just set.
            ecTutorSession__resolvedKey = sessionId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcTutorPerformanceGroup> getTutorPerformanceGroups() {
        // The unsynchronized null test skips the query when the list is already cached. An already
        // loaded list is returned even after the entity is detached.
        if (tutorPerformanceGroups == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorPerformanceGroupDao targetDao = daoSession.getEcTutorPerformanceGroupDao();
            // Selects the children by the current reportId; changing reportId later does not
            // refresh this cache.
            List<EcTutorPerformanceGroup> tutorPerformanceGroupsNew = targetDao._queryEcTutorReport_TutorPerformanceGroups(reportId);
            synchronized (this) {
                // Checked again under the lock, so when two threads race the first assigned list
                // is kept and the later query result is discarded.
                if(tutorPerformanceGroups == null) {
                    tutorPerformanceGroups = tutorPerformanceGroupsNew;
                }
            }
        }
        return tutorPerformanceGroups;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTutorPerformanceGroups() {
        // Synchronized on the same monitor as the assignment in the getter, so a reset cannot
        // interleave with the store of a loaded list.
        tutorPerformanceGroups = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcTutorStudyWord> getTutorStudyWords() {
        if (tutorStudyWords == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorStudyWordDao targetDao = daoSession.getEcTutorStudyWordDao();
            // Same lazy, double-checked load as the performance groups, keyed by reportId.
            List<EcTutorStudyWord> tutorStudyWordsNew = targetDao._queryEcTutorReport_TutorStudyWords(reportId);
            synchronized (this) {
                if(tutorStudyWords == null) {
                    tutorStudyWords = tutorStudyWordsNew;
                }
            }
        }
        return tutorStudyWords;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTutorStudyWords() {
        // The next getTutorStudyWords call queries again and needs an attached session.
        tutorStudyWords = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcTutorProblemSentence> getTutorProblemSentences() {
        if (tutorProblemSentences == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorProblemSentenceDao targetDao = daoSession.getEcTutorProblemSentenceDao();
            // Loaded once by reportId and cached; later edits to child rows are not seen until
            // resetTutorProblemSentences.
            List<EcTutorProblemSentence> tutorProblemSentencesNew = targetDao._queryEcTutorReport_TutorProblemSentences(reportId);
            synchronized (this) {
                if(tutorProblemSentences == null) {
                    tutorProblemSentences = tutorProblemSentencesNew;
                }
            }
        }
        return tutorProblemSentences;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTutorProblemSentences() {
        // Clears the cache so the next getter call queries again.
        tutorProblemSentences = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcTutorPrompt> getTutorPrompts() {
        if (tutorPrompts == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorPromptDao targetDao = daoSession.getEcTutorPromptDao();
            // Loaded by reportId the first time the getter finds the cache empty.
            List<EcTutorPrompt> tutorPromptsNew = targetDao._queryEcTutorReport_TutorPrompts(reportId);
            synchronized (this) {
                if(tutorPrompts == null) {
                    tutorPrompts = tutorPromptsNew;
                }
            }
        }
        return tutorPrompts;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTutorPrompts() {
        // Clears the cache so the next getter call queries again.
        tutorPrompts = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcTutorDialogRecommendation> getTutorDialogRecommendations() {
        if (tutorDialogRecommendations == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorDialogRecommendationDao targetDao = daoSession.getEcTutorDialogRecommendationDao();
            // The recommendation helpers below all read this cached list, so one reset makes every
            // one of them query again.
            List<EcTutorDialogRecommendation> tutorDialogRecommendationsNew = targetDao._queryEcTutorReport_TutorDialogRecommendations(reportId);
            synchronized (this) {
                if(tutorDialogRecommendations == null) {
                    tutorDialogRecommendations = tutorDialogRecommendationsNew;
                }
            }
        }
        return tutorDialogRecommendations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTutorDialogRecommendations() {
        // Also makes getHobbiesRecommendation, getVideoRecommendation and getPetRecommendation
        // reload on next use.
        tutorDialogRecommendations = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcTutorCourseRecommendation> getTutorCourseRecommendations() {
        if (tutorCourseRecommendations == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorCourseRecommendationDao targetDao = daoSession.getEcTutorCourseRecommendationDao();
            // Both getCourseRecommendations and getGoalRecommendations filter this one cached
            // list.
            List<EcTutorCourseRecommendation> tutorCourseRecommendationsNew = targetDao._queryEcTutorReport_TutorCourseRecommendations(reportId);
            synchronized (this) {
                if(tutorCourseRecommendations == null) {
                    tutorCourseRecommendations = tutorCourseRecommendationsNew;
                }
            }
        }
        return tutorCourseRecommendations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTutorCourseRecommendations() {
        // Also makes getCourseRecommendations and getGoalRecommendations reload on next use.
        tutorCourseRecommendations = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao and daoSession are set together in __setDaoSession, so this is the same attached
        // check the relation getters make.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // An entity built with a constructor and never attached fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Attachment is required; refresh overwrites this object's fields through the DAO.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Compares 22 of the 28 scalar fields; generalComments, tutorComments, notes, tutorName,
     * userGoal and goalRecommendationCourseId play no part. The DAO context and relation caches
     * are ignored too.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EcTutorReport)) {
            return false;
        }

        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // EcTutorReport even though the instanceof test passes.
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        final EcTutorReport rhs = (EcTutorReport) obj;
        return new EqualsBuilder()
                .append(reportId, rhs.reportId)
                .append(accountId, rhs.accountId)
                .append(sessionId, rhs.sessionId)
                .append(sessionType, rhs.sessionType)
                .append(grammar, rhs.grammar)
                .append(recommendation, rhs.recommendation)
                .append(reportUrl, rhs.reportUrl)
                .append(pronunciationWords, rhs.pronunciationWords)
                .append(reportStatus, rhs.reportStatus)
                .append(recommendedCourseId, rhs.recommendedCourseId)
                .append(overallComments, rhs.overallComments)
                .append(vocabulary, rhs.vocabulary)
                .append(speaking, rhs.speaking)
                .append(contentRecommendations, rhs.contentRecommendations)
                .append(level, rhs.level)
                .append(levelName, rhs.levelName)
                .append(averageScore, rhs.averageScore)
                .append(sessionRecordingUrl, rhs.sessionRecordingUrl)
                .append(timeToLiveTimestamp, rhs.timeToLiveTimestamp)
                .append(timeFetchTimestamp, rhs.timeFetchTimestamp)
                .append(legacy, rhs.legacy)
                .append(siteLanguage, rhs.siteLanguage)
                .isEquals();
    }

    /**
     * Uses exactly the fields that equals compares, so two equal reports always get the same hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(reportId)
                .append(accountId)
                .append(sessionId)
                .append(sessionType)
                .append(grammar)
                .append(recommendation)
                .append(reportUrl)
                .append(pronunciationWords)
                .append(reportStatus)
                .append(recommendedCourseId)
                .append(overallComments)
                .append(vocabulary)
                .append(speaking)
                .append(contentRecommendations)
                .append(level)
                .append(levelName)
                .append(averageScore)
                .append(sessionRecordingUrl)
                .append(timeToLiveTimestamp)
                .append(timeFetchTimestamp)
                .append(legacy)
                .append(siteLanguage)
                .toHashCode();
    }

    /**
     * True once __setDaoSession has been given a non-null session, meaning uncached relations can
     * be loaded.
     */
    public boolean isBoundToDao() {
        return daoSession != null;
    }

    /**
     * Both Long values are unboxed, so a null fetch time or time-to-live throws
     * NullPointerException. Example: fetched at 1,000,000 with a time-to-live of 60,000 is stale
     * only once the clock passes 1,060,000; at exactly 1,060,000 it is not, because the test is
     * strict.
     */
    public boolean isStale() {
        return (getTimeFetchTimestamp() + getTimeToLiveTimestamp() < System.currentTimeMillis());
    }

    /**
     * Goes through getTutorDialogRecommendations, so it can trigger the lazy query and throws
     * DaoException if detached with no cached list.
     */
    public List<EcTutorDialogRecommendation> getHobbiesRecommendation() {
        // A fresh list is returned, so adding to or removing from the result does not change the
        // cached relation.
        List<EcTutorDialogRecommendation> hobbiesRecommendation = new ArrayList<EcTutorDialogRecommendation>();
        for (EcTutorDialogRecommendation dialogRecommendation : getTutorDialogRecommendations()) {
            // getType is unboxed, so an element with a null type throws NullPointerException.
            if (dialogRecommendation.getType().intValue() == EcConstants.RecommendationType.HOBBY.getValue()) {
                hobbiesRecommendation.add(dialogRecommendation);
            }
        }
        return hobbiesRecommendation;
    }

    /**
     * Same filter as the hobby list, selecting elements whose type value equals the VIDEO
     * constant.
     */
    public List<EcTutorDialogRecommendation> getVideoRecommendation() {
        List<EcTutorDialogRecommendation> recommendations = new ArrayList<EcTutorDialogRecommendation>();
        for (EcTutorDialogRecommendation dialogRecommendation : getTutorDialogRecommendations()) {
            // Compares the unboxed type with the constant's int value; null types throw here too.
            if (dialogRecommendation.getType().intValue() == EcConstants.RecommendationType.VIDEO.getValue()) {
                recommendations.add(dialogRecommendation);
            }
        }
        return recommendations;
    }

    /**
     * Returns only the first PET entry in list order, or null when there is none or the list is
     * empty.
     */
    public EcTutorDialogRecommendation getPetRecommendation() {
        for (EcTutorDialogRecommendation dialogRecommendation : getTutorDialogRecommendations()) {
            if (dialogRecommendation.getType().intValue() == EcConstants.RecommendationType.PET.getValue()) {
                return dialogRecommendation;
            }
        }
        return null;
    }

    /**
     * Course and goal entries share one cached list and are split by type value. Entries matching
     * neither constant appear in neither result.
     */
    public List<EcTutorCourseRecommendation> getCourseRecommendations() {
        List<EcTutorCourseRecommendation> courseRecommendations = new ArrayList<EcTutorCourseRecommendation>();
        for (EcTutorCourseRecommendation courseRecommendation : getTutorCourseRecommendations()) {
            // An element with a null type makes the unboxing throw NullPointerException.
            if (courseRecommendation.getType().intValue() == EcConstants.RecommendationType.COURSE.getValue()) {
                courseRecommendations.add(courseRecommendation);
            }
        }
        return courseRecommendations;
    }

    /**
     * Returns a new list, empty when no entry has the GOAL type value.
     */
    public List<EcTutorCourseRecommendation> getGoalRecommendations() {
        List<EcTutorCourseRecommendation> courseRecommendations = new ArrayList<EcTutorCourseRecommendation>();
        for (EcTutorCourseRecommendation courseRecommendation : getTutorCourseRecommendations()) {
            // Like the course filter, this keeps only the entries whose type value equals the GOAL
            // constant.
            if (courseRecommendation.getType().intValue() == EcConstants.RecommendationType.GOAL.getValue()) {
                courseRecommendations.add(courseRecommendation);
            }
        }
        return courseRecommendations;
    }
}
