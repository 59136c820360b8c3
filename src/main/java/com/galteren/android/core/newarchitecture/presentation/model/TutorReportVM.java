/*
 * Holds one tutoring session report for the presentation layer as a set of mutable fields behind
 * the TutorReportModel contract. Instances come either from a unit id alone, with every report
 * field left null, or from a TutorReport entity, whose values are copied in through the same
 * setters that callers use. The six child lists are never filled by a constructor and are supplied
 * afterwards through their own setters. Accessors neither validate nor default anything, so a
 * field holds exactly what was last set, including null.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorCourseRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorDialogRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorPerformanceGroupModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorProblemSentenceModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorPromptModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorStudyWordModel;

import java.util.List;

public class TutorReportVM extends Model implements TutorReportModel {

    /**
     * Passes only the unit id to Model; every report field, including the six child lists, starts
     * as null.
     */
    public TutorReportVM(int unitId) {
        super(unitId);
    }

    /**
     * Builds a multi-line debug string from a subset of the fields, one "label: value" line each.
     * A null field prints as the text null, and the two lists print through their own toString, so
     * their form depends on the list and element types.
     */
    @Override
    public String toString() {
        return  "REPORTID: "                + reportId  +
                "\nsessiontype: "                + sessionType +
                "\naccountId: "                 + accountId +
                "\nsessionId: "                 + sessionId +
                "\noverallComments: "           + overallComments +
                "\ngeneralComments: "           + generalComments +
                "\nlevel: "                     + level +
                "\nlevelName: "                 + levelName +
                "\naverageScore: "              + averageScore +
                "\nsessionRecordingUrl: "       + sessionRecordingUrl +
                "\ntutorPerformanceGroups: "    + tutorPerformanceGroups +
                "\ntutorProblemSentences: "     + tutorProblemSentences;
    }

    /**
     * Copies every non-list field from the entity through the setters. No unit id is passed, so
     * Model's no-argument constructor runs implicitly. A null tutorReport throws
     * NullPointerException at the first getter call, and the child lists stay null.
     */
    public TutorReportVM(TutorReport tutorReport) {
        setReportId(tutorReport.getReportId());
        setAccountId(tutorReport.getAccountId());
        setSessionId(tutorReport.getSessionId());
        setSessionType(tutorReport.getSessionType());
        // The setter stores whatever reference the entity's getter returns, with no copy made
        // here.
        setTutorSession(tutorReport.getTutorSession());
        setGrammar(tutorReport.getGrammar());
        setRecommendation(tutorReport.getRecommendation());
        setReportUrl(tutorReport.getReportUrl());
        setPronunciationWords(tutorReport.getPronunciationWords());
        setReportStatus(tutorReport.getReportStatus());
        setRecommendedCourseId(tutorReport.getRecommendedCourseId());
        setOverallComments(tutorReport.getOverallComments());
        setGeneralComments(tutorReport.getGeneralComments());
        setVocabulary(tutorReport.getVocabulary());
        setSpeaking(tutorReport.getSpeaking());
        setContentRecommendations(tutorReport.getContentRecommendations());
        // Level, average score and both course ids are boxed types and can hold null, so callers
        // must check before unboxing them into int, double or long.
        setLevel(tutorReport.getLevel());
        setLevelName(tutorReport.getLevelName());
        setAverageScore(tutorReport.getAverageScore());
        setSessionRecordingUrl(tutorReport.getSessionRecordingUrl());
        // Tutor comments and notes are copied like the other strings, but only overall and general
        // comments appear in toString.
        setTutorComments(tutorReport.getTutorComments());
        setNotes(tutorReport.getNotes());
        setTutorName(tutorReport.getTutorName());
        setUserGoal(tutorReport.getUserGoal());
        setGoalRecommendationCourseId(tutorReport.getGoalRecommendationCourseId());
        // legacy is a Boolean and may be null, so unboxing it straight into a boolean would throw.
        setLegacy(tutorReport.getLegacy());
        setSiteLanguage(tutorReport.getSiteLanguage());
    }


    /**
     * Each accessor below reads or writes its backing field directly, so a setter call simply
     * replaces the stored value.
     */
    @Override
    public Long getReportId() {
        return reportId;
    }

    @Override
    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    @Override
    public Long getAccountId() {
        return accountId;
    }

    @Override
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    @Override
    public Long getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getSessionType() {
        return sessionType;
    }

    @Override
    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Returns the stored session as is, which is null until set, for example on a report built
     * from a unit id.
     */
    @Override
    public TutorSession getTutorSession() {
        return tutorSession;
    }

    @Override
    public void setTutorSession(TutorSession tutorSession) {
        this.tutorSession = tutorSession;
    }

    @Override
    public String getGrammar() {
        return grammar;
    }

    @Override
    public void setGrammar(String grammar) {
        this.grammar = grammar;
    }

    @Override
    public String getRecommendation() {
        return recommendation;
    }

    @Override
    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    @Override
    public String getReportUrl() {
        return reportUrl;
    }

    @Override
    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    @Override
    public String getPronunciationWords() {
        return pronunciationWords;
    }

    @Override
    public void setPronunciationWords(String pronunciationWords) {
        this.pronunciationWords = pronunciationWords;
    }

    @Override
    public String getReportStatus() {
        return reportStatus;
    }

    @Override
    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    @Override
    public Long getRecommendedCourseId() {
        return recommendedCourseId;
    }

    @Override
    public void setRecommendedCourseId(Long recommendedCourseId) {
        this.recommendedCourseId = recommendedCourseId;
    }

    @Override
    public String getOverallComments() {
        return overallComments;
    }

    @Override
    public void setOverallComments(String overallComments) {
        this.overallComments = overallComments;
    }

    @Override
    public String getGeneralComments() {
        return generalComments;
    }

    @Override
    public void setGeneralComments(String generalComments) {
        this.generalComments = generalComments;
    }

    @Override
    public String getVocabulary() {
        return vocabulary;
    }

    @Override
    public void setVocabulary(String vocabulary) {
        this.vocabulary = vocabulary;
    }

    @Override
    public String getSpeaking() {
        return speaking;
    }

    @Override
    public void setSpeaking(String speaking) {
        this.speaking = speaking;
    }

    @Override
    public String getContentRecommendations() {
        return contentRecommendations;
    }

    @Override
    public void setContentRecommendations(String contentRecommendations) {
        this.contentRecommendations = contentRecommendations;
    }

    @Override
    public Integer getLevel() {
        return level;
    }

    @Override
    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public String getLevelName() {
        return levelName;
    }

    @Override
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public Double getAverageScore() {
        return averageScore;
    }

    @Override
    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    @Override
    public String getSessionRecordingUrl() {
        return sessionRecordingUrl;
    }

    @Override
    public void setSessionRecordingUrl(String sessionRecordingUrl) {
        this.sessionRecordingUrl = sessionRecordingUrl;
    }

    @Override
    public String getTutorComments() {
        return tutorComments;
    }

    @Override
    public void setTutorComments(String tutorComments) {
        this.tutorComments = tutorComments;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public String getTutorName() {
        return tutorName;
    }

    @Override
    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    @Override
    public String getUserGoal() {
        return userGoal;
    }

    @Override
    public void setUserGoal(String userGoal) {
        this.userGoal = userGoal;
    }

    @Override
    public Long getGoalRecommendationCourseId() {
        return goalRecommendationCourseId;
    }

    @Override
    public void setGoalRecommendationCourseId(Long goalRecommendationCourseId) {
        this.goalRecommendationCourseId = goalRecommendationCourseId;
    }

    @Override
    public Boolean getLegacy() {
        return legacy;
    }

    @Override
    public void setLegacy(Boolean legacy) {
        this.legacy = legacy;
    }

    @Override
    public String getSiteLanguage() {
        return siteLanguage;
    }

    @Override
    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies it changes this report's
     * list.
     */
    @Override
    public List<TutorPerformanceGroupModel> getTutorPerformanceGroups() {
        return tutorPerformanceGroups;
    }

    /**
     * Stores the caller's list by reference with no copy, so later changes the caller makes to
     * that list show up here too.
     */
    @Override
    public void setTutorPerformanceGroups(List<TutorPerformanceGroupModel> tutorPerformanceGroups) {
        this.tutorPerformanceGroups = tutorPerformanceGroups;
    }

    @Override
    public List<TutorStudyWordModel> getTutorStudyWords() {
        return tutorStudyWords;
    }

    @Override
    public void setTutorStudyWords(List<TutorStudyWordModel> tutorStudyWords) {
        this.tutorStudyWords = tutorStudyWords;
    }

    @Override
    public List<TutorProblemSentenceModel> getTutorProblemSentences() {
        return tutorProblemSentences;
    }

    @Override
    public void setTutorProblemSentences(List<TutorProblemSentenceModel> tutorProblemSentences) {
        this.tutorProblemSentences = tutorProblemSentences;
    }

    @Override
    public List<TutorPromptModel> getTutorPrompts() {
        return tutorPrompts;
    }

    @Override
    public void setTutorPrompts(List<TutorPromptModel> tutorPrompts) {
        this.tutorPrompts = tutorPrompts;
    }

    @Override
    public List<TutorCourseRecommendationModel> getTutorCourseRecommendations() {
        return tutorCourseRecommendations;
    }

    @Override
    public void setTutorCourseRecommendations(List<TutorCourseRecommendationModel> tutorCourseRecommendations) {
        this.tutorCourseRecommendations = tutorCourseRecommendations;
    }

    @Override
    public List<TutorDialogRecommendationModel> getTutorDialogRecommendations() {
        return tutorDialogRecommendations;
    }

    @Override
    public void setTutorDialogRecommendations(List<TutorDialogRecommendationModel> tutorDialogRecommendations) {
        this.tutorDialogRecommendations = tutorDialogRecommendations;
    }


    /**
     * Fields are declared after the methods; each has one getter and one setter above and none is
     * final, so the object stays mutable after construction.
     */
    private Long reportId;
    private Long accountId;
    private Long sessionId;
    private String sessionType;
    /**
     * The only non-list field whose type is another entity contract; it is held by reference.
     */
    private TutorSession tutorSession;

    private String grammar;
    private String recommendation;
    private String reportUrl;
    private String pronunciationWords;
    private String reportStatus;
    private Long recommendedCourseId;
    private String vocabulary;
    private String speaking;
    private String contentRecommendations;
    private Integer level;
    private String levelName;
    /**
     * toString prints this with Double's default formatting, so 7.5 prints as 7.5 and null as
     * null.
     */
    private Double averageScore;
    private String sessionRecordingUrl;
    private String overallComments;
    private String generalComments;
    private String tutorComments;
    private String notes;
    private String tutorName;
    private Boolean legacy;
    private String siteLanguage;
    private String userGoal;
    private Long goalRecommendationCourseId;

    /**
     * No constructor assigns these; each stays null until its setter is called.
     */
    private List<TutorPerformanceGroupModel>    tutorPerformanceGroups;
    private List<TutorStudyWordModel>           tutorStudyWords;
    private List<TutorProblemSentenceModel>     tutorProblemSentences;
    private List<TutorPromptModel>              tutorPrompts;
    private List<TutorCourseRecommendationModel> tutorCourseRecommendations;
    private List<TutorDialogRecommendationModel> tutorDialogRecommendations;
}
