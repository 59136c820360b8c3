/*
 * Adapts a stored tutor report record to the TutorReport contract. Every scalar getter and setter
 * forwards straight to the one wrapped EcTutorReport, so reads and writes share that object's
 * state rather than a copy. Linked data goes through the other entity adapters: the session is
 * wrapped in a TutorSessionEntity, and each child collection becomes a fresh list of wrappers on
 * every call. The session link is read-only, and nothing is cached, so repeated calls build new
 * wrapper objects over the same underlying records.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorPerformanceGroup;
import com.galteren.android.core.data.db.progress.EcTutorProblemSentence;
import com.galteren.android.core.data.db.progress.EcTutorPrompt;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorStudyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorCourseRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorDialogRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorPerformanceGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorProblemSentence;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorPrompt;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorStudyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.ArrayList;
import java.util.List;

public class TutorReportEntity extends Model implements TutorReport {

    /**
     * The single backing record for all accessors; the constructors below decide whether it is a
     * new empty record, a caller-supplied one, or left unassigned.
     */
    private EcTutorReport ecTutorReport;

    public TutorReportEntity() {
        // Starts from an empty record, so every getter returns whatever EcTutorReport holds by
        // default until setters fill it in.
        this.ecTutorReport = new EcTutorReport();
    }

    public TutorReportEntity(EcTutorReport ecTutorReport) {
        // Stores the caller's reference without copying, so setters here change the caller's
        // record too, and changes made elsewhere to that record show up in later getter calls.
        this.ecTutorReport = ecTutorReport;
    }

    public TutorReportEntity(int id) {
        // Only passes the id on to Model; the backing record field is not assigned here and stays
        // null.
        super(id);
    }

    @Override
    public Long getReportId() {
        // Values are boxed types passed through as they are, so a missing id comes back as null
        // rather than zero.
        return ecTutorReport.getReportId();
    }

    @Override
    public void setReportId(Long reportId) {
        // Writes through to the backing record only; nothing in this class saves it, which is left
        // to whoever persists the EcTutorReport.
        this.ecTutorReport.setReportId(reportId);
    }

    @Override
    public Long getAccountId() {
        return ecTutorReport.getAccountId();
    }

    @Override
    public void setAccountId(Long accountId) {
        this.ecTutorReport.setAccountId(accountId);
    }

    @Override
    public Long getSessionId() {
        return this.ecTutorReport.getSessionId();
    }

    @Override
    public void setSessionId(Long sessionId) {
        this.ecTutorReport.setSessionId(sessionId);
    }

    @Override
    public String getSessionType() {
        return ecTutorReport.getSessionType();
    }

    @Override
    public void setSessionType(String sessionType) {
        this.ecTutorReport.setSessionType(sessionType);
    }

    @Override
    public String getGrammar() {
        return this.ecTutorReport.getGrammar();
    }

    @Override
    public void setGrammar(String grammar) {
        this.ecTutorReport.setGrammar(grammar);
    }

    @Override
    public String getRecommendation() {
        return this.ecTutorReport.getRecommendation();
    }

    @Override
    public void setRecommendation(String recommendation) {
        this.ecTutorReport.setRecommendation(recommendation);
    }

    @Override
    public String getReportUrl() {
        return this.ecTutorReport.getReportUrl();
    }

    @Override
    public void setReportUrl(String reportUrl) {
        this.ecTutorReport.setReportUrl(reportUrl);
    }

    @Override
    public String getPronunciationWords() {
        return this.ecTutorReport.getPronunciationWords();
    }

    @Override
    public void setPronunciationWords(String pronunciationWords) {
        this.ecTutorReport.setPronunciationWords(pronunciationWords);
    }

    @Override
    public String getReportStatus() {
        return this.ecTutorReport.getReportStatus();
    }

    @Override
    public void setReportStatus(String reportStatus) {
        this.ecTutorReport.setReportStatus(reportStatus);
    }

    @Override
    public Long getRecommendedCourseId() {
        // Whatever Long the record holds comes back unchanged, including null when no course is
        // stored.
        return this.ecTutorReport.getRecommendedCourseId();
    }

    @Override
    public void setRecommendedCourseId(Long recommendedCourseId) {
        this.ecTutorReport.setRecommendedCourseId(recommendedCourseId);
    }

    @Override
    public String getOverallComments() {
        return this.ecTutorReport.getOverallComments();
    }

    @Override
    public void setOverallComments(String s) {
        this.ecTutorReport.setOverallComments(s);
    }

    @Override
    public String getGeneralComments() {
        return this.ecTutorReport.getGeneralComments();
    }

    @Override
    public void setGeneralComments(String generalComments) {
        this.ecTutorReport.setGeneralComments(generalComments);
    }

    @Override
    public String getVocabulary() {
        return this.ecTutorReport.getVocabulary();
    }

    @Override
    public void setVocabulary(String vocabulary) {
        this.ecTutorReport.setVocabulary(vocabulary);
    }

    @Override
    public String getSpeaking() {
        return this.ecTutorReport.getSpeaking();
    }

    @Override
    public void setSpeaking(String speaking) {
        this.ecTutorReport.setSpeaking(speaking);
    }

    @Override
    public String getContentRecommendations() {
        return this.ecTutorReport.getContentRecommendations();
    }

    @Override
    public void setContentRecommendations(String contentRecommendations) {
        this.ecTutorReport.setContentRecommendations(contentRecommendations);
    }

    @Override
    public Integer getLevel() {
        // This class keeps no link between level and levelName; each one forwards to its own
        // record accessor, so a caller changing the level decides separately about the name.
        return this.ecTutorReport.getLevel();
    }

    @Override
    public void setLevel(Integer level) {
        this.ecTutorReport.setLevel(level);
    }

    @Override
    public String getLevelName() {
        return this.ecTutorReport.getLevelName();
    }

    @Override
    public void setLevelName(String levelName) {
        this.ecTutorReport.setLevelName(levelName);
    }

    @Override
    public Double getAverageScore() {
        // Average score is a Double passed through unconverted; null stays null and no rounding is
        // applied here.
        return this.ecTutorReport.getAverageScore();
    }

    @Override
    public void setAverageScore(Double averageScore) {
        this.ecTutorReport.setAverageScore(averageScore);
    }

    @Override
    public String getSessionRecordingUrl() {
        return this.ecTutorReport.getSessionRecordingUrl();
    }

    @Override
    public void setSessionRecordingUrl(String sessionRecordingUrl) {
        this.ecTutorReport.setSessionRecordingUrl(sessionRecordingUrl);
    }

    @Override
    public String getTutorComments() {
        return this.ecTutorReport.getTutorComments();
    }

    @Override
    public void setTutorComments(String tutorComments) {
        this.ecTutorReport.setTutorComments(tutorComments);
    }

    @Override
    public String getNotes() {
        return this.ecTutorReport.getNotes();
    }

    @Override
    public void setNotes(String notes) {
        this.ecTutorReport.setNotes(notes);
    }

    @Override
    public String getTutorName() {
        return this.ecTutorReport.getTutorName();
    }

    @Override
    public void setTutorName(String tutorName) {
        this.ecTutorReport.setTutorName(tutorName);
    }

    @Override
    public String getUserGoal() {
        return ecTutorReport.getUserGoal();
    }

    @Override
    public void setUserGoal(String userGoal) {
        this.ecTutorReport.setUserGoal(userGoal);
    }

    @Override
    public Long getGoalRecommendationCourseId() {
        return this.ecTutorReport.getGoalRecommendationCourseId();
    }

    @Override
    public void setGoalRecommendationCourseId(Long goalRecommendationCourseId) {
        this.ecTutorReport.setGoalRecommendationCourseId(goalRecommendationCourseId);
    }

    @Override
    public Long getTimeToLiveTimestamp() {
        // Both timestamps are only stored and returned here; this class never compares them with
        // the current time.
        return this.ecTutorReport.getTimeToLiveTimestamp();
    }

    @Override
    public void setTimeToLiveTimestamp(Long timeToLiveTimestamp) {
        this.ecTutorReport.setTimeToLiveTimestamp(timeToLiveTimestamp);
    }

    @Override
    public Long getTimeFetchTimestamp() {
        return this.ecTutorReport.getTimeFetchTimestamp();
    }

    @Override
    public void setTimeFetchTimestamp(Long timeFetchTimestamp) {
        this.ecTutorReport.setTimeFetchTimestamp(timeFetchTimestamp);
    }

    @Override
    public Boolean getLegacy() {
        // Boolean wrapper, so a record with no legacy flag yields null, and callers unboxing it
        // must handle that case.
        return this.ecTutorReport.getLegacy();
    }

    @Override
    public void setLegacy(Boolean legacy) {
        this.ecTutorReport.setLegacy(legacy);
    }

    @Override
    public String getSiteLanguage() {
        return this.ecTutorReport.getSiteLanguage();
    }

    @Override
    public void setSiteLanguage(String siteLanguage) {
        this.ecTutorReport.setSiteLanguage(siteLanguage);
    }

    @Override
    public TutorSession getTutorSession() {
        // The session is looked up on every call; a report without one yields null instead of an
        // empty wrapper.
        EcTutorSession ecTutorSession = this.ecTutorReport.getEcTutorSession();
        if (ecTutorSession != null) {
            // A new wrapper on each call, so two calls return distinct objects over the same
            // session record; compare by content or ids, not by reference.
            return new TutorSessionEntity(ecTutorSession);
        }
        return null;
    }

    @Override
    public void setTutorSession(TutorSession tutorSession) {
        // Not supported: the session is read from the underlying report.
    }

    @Override
    public List<TutorPerformanceGroup> getTutorPerformanceGroups() {
        // Each call builds a new ArrayList, so adding to or removing from the result leaves the
        // record's own list untouched, while the wrapped elements still refer to the record's
        // child objects.
        List<TutorPerformanceGroup> tutorPerformanceGroups = new ArrayList<>();
        List<EcTutorPerformanceGroup> ecTutorPerformanceGroups = ecTutorReport.getTutorPerformanceGroups();
        // Keeps source order: a record holding three groups yields a three-element list with the
        // wrappers in the same positions. An empty source gives an empty list, and the source list
        // must not be null for this loop to run.
        for(EcTutorPerformanceGroup ecTutorPerformanceGroup : ecTutorPerformanceGroups) {
            tutorPerformanceGroups.add(new TutorPerformanceGroupEntity(ecTutorPerformanceGroup));
        }
        return tutorPerformanceGroups;
    }

    @Override
    public List<TutorStudyWord> getTutorStudyWords() {
        // Same conversion as the performance groups: a fresh list with one TutorStudyWordEntity
        // per stored word in source order; setters on those wrappers write to the record's word
        // objects.
        List<TutorStudyWord> tutorStudyWords = new ArrayList<>();
        List<EcTutorStudyWord> ecTutorStudyWords = ecTutorReport.getTutorStudyWords();
        for(EcTutorStudyWord ecTutorStudyWord : ecTutorStudyWords){
            tutorStudyWords.add(new TutorStudyWordEntity(ecTutorStudyWord));
        }
        return tutorStudyWords;
    }

    @Override
    public List<TutorProblemSentence> getTutorProblemSentences() {
        // Fresh list per call; problem sentences are wrapped one to one in source order.
        List<TutorProblemSentence> tutorProblemSentences = new ArrayList<>();
        List<EcTutorProblemSentence> ecTutorProblemSentences = ecTutorReport.getTutorProblemSentences();
        for(EcTutorProblemSentence ecTutorProblemSentence : ecTutorProblemSentences){
            tutorProblemSentences.add(new TutorProblemSentenceEntity(ecTutorProblemSentence));
        }
        return tutorProblemSentences;
    }

    @Override
    public List<TutorPrompt> getTutorPrompts() {
        // Fresh list per call; prompts are wrapped one to one in source order.
        List<TutorPrompt> tutorPrompts = new ArrayList<>();
        List<EcTutorPrompt> ecTutorPrompts = ecTutorReport.getTutorPrompts();
        for(EcTutorPrompt ecTutorPrompt : ecTutorPrompts){
            tutorPrompts.add(new TutorPromptEntity(ecTutorPrompt));
        }
        return tutorPrompts;
    }

    @Override
    public List<TutorDialogRecommendation> getDialogRecommendations() {
        // The contract name drops the Tutor prefix, but the source is the record's tutor dialog
        // recommendations, wrapped one to one.
        List<TutorDialogRecommendation> tutorDialogRecommendation = new ArrayList<>();
        List<EcTutorDialogRecommendation> ecTutorDialogRecommendations = ecTutorReport.getTutorDialogRecommendations();
        for(EcTutorDialogRecommendation ecTutorDialogRecommendation : ecTutorDialogRecommendations){
            tutorDialogRecommendation.add(new TutorDialogRecommendationEntity(ecTutorDialogRecommendation));
        }
        return tutorDialogRecommendation;
    }

    @Override
    public List<TutorCourseRecommendation> getCourseRecommendations() {
        // As with dialog recommendations, reads the record's tutor course recommendations and
        // returns a new list of wrappers in the same order.
        List<TutorCourseRecommendation> tutorCourseRecommendation = new ArrayList<>();
        List<EcTutorCourseRecommendation> ecTutorCourseRecommendations = ecTutorReport.getTutorCourseRecommendations();
        for(EcTutorCourseRecommendation ecTutorCourseRecommendation : ecTutorCourseRecommendations){
            tutorCourseRecommendation.add(new TutorCourseRecommendationEntity(ecTutorCourseRecommendation));
        }
        return tutorCourseRecommendation;

    }
}
