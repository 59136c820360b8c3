/*
 * A tutor session report held as settable fields. It has ids, session type and TutorSession, text
 * sections such as grammar, vocabulary, speaking and comments, and level, average score, links,
 * user goal, site language and a legacy flag. It also holds lists of the report's nested parts.
 * Every scalar is boxed or a String, so any of them may be null.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The TutorReportModel contract
 */
public interface TutorReportModel extends NullChecker {
    Long getReportId();

    void setReportId(Long reportId);

    Long getAccountId();

    void setAccountId(Long accountId);

    Long getSessionId();

    void setSessionId(Long sessionId);

    String getSessionType();

    void setSessionType(String sessionType);

    /**
     * Typed with the data contract TutorSession, while the nested lists use presentation Model
     * contracts.
     */
    TutorSession getTutorSession();

    void setTutorSession(TutorSession tutorSession);

    String getGrammar();

    void setGrammar(String grammar);

    String getRecommendation();

    void setRecommendation(String recommendation);

    String getReportUrl();

    void setReportUrl(String reportUrl);

    /**
     * Pronunciation words are one String, while study words come as a list of TutorStudyWordModel.
     */
    String getPronunciationWords();

    void setPronunciationWords(String pronunciationWords);

    String getReportStatus();

    void setReportStatus(String reportStatus);

    Long getRecommendedCourseId();

    void setRecommendedCourseId(Long recommendedCourseId);

    String getOverallComments();

    void setOverallComments(String overallComments);

    String getGeneralComments();

    void setGeneralComments(String generalComments);

    String getVocabulary();

    void setVocabulary(String vocabulary);

    String getSpeaking();

    void setSpeaking(String speaking);

    String getContentRecommendations();

    void setContentRecommendations(String contentRecommendations);

    Integer getLevel();

    void setLevel(Integer level);

    String getLevelName();

    void setLevelName(String levelName);

    /**
     * Boxed Double: reading it into a double while it is null throws NullPointerException.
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

    /**
     * A second course id, apart from recommendedCourseId; each may be null on its own.
     */
    Long getGoalRecommendationCourseId();

    void setGoalRecommendationCourseId(Long goalRecommendationCourseId);

    /**
     * Boxed Boolean, so using getLegacy() directly as a condition throws NullPointerException when
     * it is null.
     */
    Boolean getLegacy();

    void setLegacy(Boolean legacy);

    String getSiteLanguage();

    void setSiteLanguage(String siteLanguage);

    /**
     * The lists hold Model contracts such as those TutorPerformanceGroupVM implements, not data
     * entities.
     */
    List<TutorPerformanceGroupModel> getTutorPerformanceGroups();

    void setTutorPerformanceGroups(List<TutorPerformanceGroupModel> tutorPerformanceGroups);

    List<TutorStudyWordModel> getTutorStudyWords();

    void setTutorStudyWords(List<TutorStudyWordModel> tutorStudyWords);

    List<TutorProblemSentenceModel> getTutorProblemSentences();

    void setTutorProblemSentences(List<TutorProblemSentenceModel> tutorProblemSentences);

    List<TutorPromptModel> getTutorPrompts();

    void setTutorPrompts(List<TutorPromptModel> tutorPrompts);

    List<TutorCourseRecommendationModel> getTutorCourseRecommendations();

    void setTutorCourseRecommendations(List<TutorCourseRecommendationModel> tutorCourseRecommendations);

    List<TutorDialogRecommendationModel> getTutorDialogRecommendations();

    void setTutorDialogRecommendations(List<TutorDialogRecommendationModel> tutorDialogRecommendations);
}
