/*
 * Declares a tutor session report and everything attached to it: report, account and session ids,
 * a session type, free-text feedback fields, a level, an average score, URLs, time-to-live and
 * fetch timestamps, a legacy flag, the TutorSession, and lists of performance groups, study words,
 * problem sentences, prompts, and dialog and course recommendations. Each child contract shown
 * here carries a report id, which ties it back to this report's id.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The TutorReport contract
 */
public interface TutorReport extends NullChecker {
    Long getReportId();

    void setReportId(Long reportId);

    Long getAccountId();

    void setAccountId(Long accountId);

    Long getSessionId();

    void setSessionId(Long sessionId);

    String getSessionType();

    void setSessionType(String sessionType);

    String getGrammar();

    void setGrammar(String grammar);

    String getRecommendation();

    void setRecommendation(String recommendation);

    String getReportUrl();

    void setReportUrl(String reportUrl);

    String getPronunciationWords();

    void setPronunciationWords(String pronunciationWords);

    String getReportStatus();

    void setReportStatus(String reportStatus);

    /**
     * Two course ids exist: this recommended course id and the goal recommendation course id
     * below.
     */
    Long getRecommendedCourseId();

    void setRecommendedCourseId(Long recommendedCourseId);

    String getOverallComments();

    void setOverallComments(String s);

    String getGeneralComments();

    void setGeneralComments(String generalComments);

    String getVocabulary();

    void setVocabulary(String vocabulary);

    String getSpeaking();

    void setSpeaking(String speaking);

    String getContentRecommendations();

    void setContentRecommendations(String contentRecommendations);

    /**
     * A numeric level, with a separate string for the level name.
     */
    Integer getLevel();

    void setLevel(Integer level);

    String getLevelName();

    void setLevelName(String levelName);

    /**
     * Boxed Double, so the average score may be null.
     */
    Double getAverageScore();

    void setAverageScore(Double averageScore);

    String getSessionRecordingUrl();

    void setSessionRecordingUrl(String sessionRecordingUrl);

    String getTutorComments();

    void setTutorComments(String tutorComments);

    String getNotes();

    void setNotes(String notes);

    String getTutorName();

    void setTutorName(String tutorName);

    String getUserGoal();

    void setUserGoal(String userGoal);

    Long getGoalRecommendationCourseId();

    void setGoalRecommendationCourseId(Long goalRecommendationCourseId);

    /**
     * Unlike DialogSearch, no staleness check is declared here, so callers compare these
     * timestamps themselves.
     */
    Long getTimeToLiveTimestamp();

    void setTimeToLiveTimestamp(Long timeToLiveTimestamp);

    Long getTimeFetchTimestamp();

    void setTimeFetchTimestamp(Long timeFetchTimestamp);

    /**
     * Boxed Boolean, so null must be handled before the flag is used in a condition.
     */
    Boolean getLegacy();

    void setLegacy(Boolean legacy);

    String getSiteLanguage();

    void setSiteLanguage(String siteLanguage);

    TutorSession getTutorSession();

    void setTutorSession(TutorSession tutorSession);

    List<TutorPerformanceGroup> getTutorPerformanceGroups();

    List<TutorStudyWord> getTutorStudyWords();

    List<TutorProblemSentence> getTutorProblemSentences();

    List<TutorPrompt> getTutorPrompts();

    List<TutorDialogRecommendation> getDialogRecommendations();

    List<TutorCourseRecommendation> getCourseRecommendations();
}
