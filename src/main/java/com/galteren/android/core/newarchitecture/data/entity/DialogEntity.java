/*
 * Adapts a stored dialog record to the Dialog contract used by the rest of the data layer. Every
 * scalar getter and setter forwards straight to the wrapped EcDialog, so reads and writes act on
 * that one record. Nested content such as topics, goals, lines, featured words and featured lines
 * is wrapped on demand into entity objects, with RxJava used to map the collections. Featured
 * content can be scoped to a goal's course: when a goal id other than -1 has course featured
 * lines, the course-specific data is used, and otherwise the dialog-wide data. Activity checks are
 * dispatched by activity type to per-course checks on the record.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivityTest;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Line;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Topic;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DialogEntity extends Model implements Dialog {

    /**
     * The backing record; every accessor below reads or writes it directly, so code that shares
     * this record sees changes made through the entity.
     */
    private EcDialog ecDialog;

    /**
     * Starts from an empty record so the setters have something to write into when building a new
     * dialog.
     */
    public DialogEntity() {
        ecDialog = new EcDialog();
    }

    public DialogEntity(int userId) {
        super(userId);
    }

    /**
     * Keeps a reference to the given record rather than copying its values, so later setter calls
     * change that same record.
     */
    public DialogEntity(EcDialog ecDialog) {
        this.ecDialog = ecDialog;
    }

    @Override
    public Long getDialogId() {
        return ecDialog.getDialogId();
    }

    @Override
    public void setDialogId(Long dialogId) {
        ecDialog.setDialogId(dialogId);
    }

    @Override
    public String getTitle() {
        return ecDialog.getTitle();
    }

    @Override
    public void setTitle(String title) {
        ecDialog.setTitle(title);
    }

    @Override
    public String getDescription() {
        return ecDialog.getDescription();
    }

    @Override
    public void setDescription(String description) {
        ecDialog.setDescription(description);
    }
    @Override
    public Integer getDifficulty() {
        return ecDialog.getDifficulty();
    }

    @Override
    public void setDifficulty(Integer difficulty) {
        ecDialog.setDifficulty(difficulty);
    }

    @Override
    public Integer getSeriesId() {
        return ecDialog.getSeriesId();
    }

    @Override
    public void setSeriesId(Integer seriesId) {
       ecDialog.setSeriesId(seriesId);
    }

    @Override
    public Integer getSeriesSequence() {
        return ecDialog.getSeriesSequence();
    }

    @Override
    public void setSeriesSequence(Integer seriesSequence) {
        ecDialog.setSeriesSequence(seriesSequence);
    }

    @Override
    public Integer getGoalId() {
        return ecDialog.getGoalId();
    }

    @Override
    public void setGoalId(Integer goalId) {
        ecDialog.setGoalId(goalId);
    }

    @Override
    public String getDuration() {
        return ecDialog.getDuration();
    }

    @Override
    public void setDuration(String duration) {
        ecDialog.setDuration(duration);
    }

    @Override
    public Date getDateModified() {
        return ecDialog.getDateModified();
    }

    @Override
    public void setDateModified(Date dateModified) {
        ecDialog.setDateModified(dateModified);
    }

    @Override
    public Date getDateFirstPublished() {
        return ecDialog.getDateFirstPublished();
    }

    @Override
    public void setDateFirstPublished(Date dateFirstPublished) {
        ecDialog.setDateFirstPublished(dateFirstPublished);
    }

    @Override
    public Integer getViewCountsMonthly() {
        return ecDialog.getViewCountsMonthly();
    }

    @Override
    public void setViewCountsMonthly(Integer viewCountsMonthly) {
        ecDialog.setViewCountsMonthly(viewCountsMonthly);
    }

    @Override
    public Integer getViewCountsTotal() {
        return ecDialog.getViewCountsTotal();
    }

    @Override
    public void setViewCountsTotal(Integer viewCountsTotal) {
        ecDialog.setViewCountsTotal(viewCountsTotal);
    }

    @Override
    public String getPopularityWeight() {
        return ecDialog.getPopularityWeight();
    }

    @Override
    public void setPopularityWeight(String popularityWeight) {
        ecDialog.setPopularityWeight(popularityWeight);
    }

    @Override
    public String getSlowSpeakAudioUrl() {
        return ecDialog.getSlowSpeakAudioUrl();
    }

    @Override
    public void setSlowSpeakAudioUrl(String slowSpeakAudioUrl) {
        ecDialog.setSlowSpeakAudioUrl(slowSpeakAudioUrl);
    }

    @Override
    public String getDialogUrl() {
        return ecDialog.getDialogUrl();
    }

    @Override
    public void setDialogUrl(String dialogUrl) {
        ecDialog.setDialogUrl(dialogUrl);
    }

    @Override
    public String getFeaturePictureUrl() {
        return ecDialog.getFeaturePictureUrl();
    }

    @Override
    public void setFeaturePictureUrl(String featurePictureUrl) {
        ecDialog.setFeaturePictureUrl(featurePictureUrl);
    }

    @Override
    public String getDemoPictureUrl() {
        return ecDialog.getDemoPictureUrl();
    }

    @Override
    public void setDemoPictureUrl(String demoPictureUrl) {
        ecDialog.setDemoPictureUrl(demoPictureUrl);
    }

    @Override
    public String getVideoDetailsUrl() {
        return ecDialog.getVideoDetailsUrl();
    }

    @Override
    public void setVideoDetailsUrl(String videoDetailsUrl) {
        ecDialog.setVideoDetailsUrl(videoDetailsUrl);
    }

    @Override
    public String getSeriesThumbnailUrl() {
        return ecDialog.getSeriesThumbnailUrl();
    }

    @Override
    public void setSeriesThumbnailUrl(String seriesThumbnailUrl) {
        ecDialog.setSeriesThumbnailUrl(seriesThumbnailUrl);
    }

    @Override
    public String getDialogM4aAudioUrl() {
        return ecDialog.getDialogM4aAudioUrl();
    }

    @Override
    public void setDialogM4aAudioUrl(String dialogM4aAudioUrl) {
        ecDialog.setDialogM4aAudioUrl(dialogM4aAudioUrl);
    }

    @Override
    public String getVideoUrl() {
        return ecDialog.getVideoUrl();
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        ecDialog.setVideoUrl(videoUrl);
    }

    @Override
    public String getAdaptiveVideoUrl() {
        return ecDialog.getAdaptiveVideoUrl();
    }

    @Override
    public void setAdaptiveVideoUrl(String adaptiveVideoUrl) {
        ecDialog.setAdaptiveVideoUrl(adaptiveVideoUrl);
    }

    @Override
    public Boolean getIsPromotionalDialog() {
        return ecDialog.getIsPromotionalDialog();
    }

    @Override
    public void setIsPromotionalDialog(Boolean isPromotionalDialog) {
        ecDialog.setIsPromotionalDialog(isPromotionalDialog);
    }

    @Override
    public String getDifficultyLevelDescription() {
        return ecDialog.getDifficultyLevelDescription();
    }

    @Override
    public void setDifficultyLevelDescription(String difficultyLevelDescription) {
       ecDialog.setDifficultyLevelDescription(difficultyLevelDescription);
    }

    @Override
    public Long getTimeToLiveTimestamp() {
        return ecDialog.getTimeToLiveTimestamp();
    }

    @Override
    public void setTimeToLiveTimestamp(Long timeToLiveTimestamp) {
        ecDialog.setTimeToLiveTimestamp(timeToLiveTimestamp);
    }

    @Override
    public Long getTimeFetchTimestamp() {
        return ecDialog.getTimeFetchTimestamp();
    }

    @Override
    public void setTimeFetchTimestamp(Long timeFetchTimestamp) {
        ecDialog.setTimeFetchTimestamp(timeFetchTimestamp);
    }

    @Override
    public String getLanguage() {
        return ecDialog.getLanguage();
    }

    @Override
    public void setLanguage(String language) {
        ecDialog.setLanguage(language);
    }

    @Override
    public void resetDialogActivityMatches() {
        ecDialog.resetDialogActivityMatches();
    }

    @Override
    public void resetLines() {
        ecDialog.resetLines();
    }

    @Override
    public boolean isStale() {
        return ecDialog.isStale();
    }

    @Override
    public boolean isComplete() {
        return ecDialog.isComplete();
    }

    @Override
    public String getThumbnailUrl() {
        return ecDialog.getThumbnailUrl();
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
        ecDialog.setThumbnailUrl(thumbnailUrl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly as the wrapped record does, so two entities around the same record hash
        // alike.
        return ecDialog.hashCode();
    }

    @Override
    public ActivityTest getComprehensionTest() {
        // Builds a new wrapper on every call around the record's comprehension test, so repeated
        // calls return distinct objects.
        return new ActivityTestEntity(ecDialog.getComprehensionTest());
    }

    @Override
    public List<Topic> getTopics() {
        // Returns null, not an empty list, when the record's topic list is null or empty, so
        // callers must check for null here (unlike getGoals).
        if (ecDialog.getTopics() != null && ecDialog.getTopics().size() > 0) {
            // The type witness makes map emit Topic rather than TopicEntity, so toList yields a
            // List<Topic>; blockingGet collects the whole list synchronously on the calling
            // thread.
            return Observable.fromIterable(ecDialog.getTopics())
                    .<Topic>map(TopicEntity::new) // Wrap each topic in a topic entity
                    .toList()
                    .blockingGet();
        } else {
            return null;
        }
    }


    @Override
    public Observable<Line> getLines() {
        // Lazy: the record's lines are read only when the stream is subscribed, and each
        // subscription makes a fresh LineEntity per line; an exception while reading the lines
        // reaches the subscriber as onError instead of being thrown here.
        return Observable.just(ecDialog)
                .flatMap(ecDialog -> Observable.fromIterable(ecDialog.getLines()))
                .map(LineEntity::new);
    }

    /**
     * Get the featured words
     *
     * @param goalId used to get the goal featured course id
     * @return list words
     */
    @Override
    public List<Word> getFeaturedWords(Long goalId) {
        // Any exception while choosing or walking the word map is printed and becomes an empty
        // list, so callers never get null or an exception; a null goalId fails the unboxing in the
        // comparison below and also ends up here.
        try {
            List<Word> featuredWords = new ArrayList<>();
            Map<Long, List<EcWord>> ecFeaturedWords = null;
            // Course-specific words are used only when the goal id is not -1 and the dialog has
            // featured lines for that course; for example goalId 7 with no course lines, or goalId
            // -1, both fall back to the dialog-wide featured words.
            if (goalId != -1 && !ecDialog.getCourseFeaturedLines(goalId).isEmpty()) {
                ecFeaturedWords = ecDialog.getCourseVideoFeaturedWords(goalId);
            } else {
                ecFeaturedWords = ecDialog.getFeaturedWords();
            }
            for (Long lineId : ecFeaturedWords.keySet()) {
                for (EcWord word : ecFeaturedWords.get(lineId)) {
                    Word featuredWord = new WordEntity(word);
                    featuredWord.setLineId(lineId);
                    featuredWords.add(featuredWord);
                }
            }
            return featuredWords;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<Word>();
    }

    /**
     * Get featured Lines.
     *
     * @return List of featured lines.
     */
    @Override
    public List<Line> getFeaturedLines(Long goalId) {
        List<EcLine> featuredLines;
        // Uses the same selection rule as getFeaturedWords, but with no catch: a null goalId
        // throws here instead of producing an empty list.
        if (goalId != -1 && !ecDialog.getCourseFeaturedLines(goalId).isEmpty()) {
            featuredLines = ecDialog.getCourseFeaturedLines(goalId);
        } else {
            featuredLines = ecDialog.getFeaturedLines();
        }
        // Builds a new list of fresh LineEntity wrappers in the order the record returns the
        // lines; an empty source gives an empty list.
        List<Line> returnList = new ArrayList<>();
        for (EcLine ecLine : featuredLines) {
            returnList.add(new LineEntity(ecLine));
        }
        return returnList;
    }

    @Override
    public List<GoalId> getGoals() {
        // A null or empty goal list, and any exception while reading or mapping it, all give an
        // empty list, unlike getTopics, which returns null.
        try {
        List<EcGoalId> goals = ecDialog.getGoalIds();
        if (goals != null && goals.size() > 0) {
            return Observable.fromIterable(goals)
                    .<GoalId>map(GoalIdEntity::new)
                    .toList()
                    .blockingGet();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public boolean hasActivity(long courseId, EcConstants.ActivityType activityType) {
        // Only the three dialog activity types are checked, and any other type leaves the result
        // false; for example DIALOG_LEARN with courseId 3 returns what the record reports for
        // learn activity in course 3. A null activityType throws from the switch.
        boolean result = false;
        switch (activityType) {
            case DIALOG_WATCH:
                result = ecDialog.hasWatchActivityForCourse(courseId);
                break;
            case DIALOG_LEARN:
                result = ecDialog.hasLearnActivityForCourse(courseId);
                break;
            case DIALOG_SPEAK:
                result = ecDialog.hasSpeakActivityForCourse(courseId);
                break;
        }
        return result;
    }
}
