/*
 * Presents a Dialog entity to the presentation layer as a DialogModel. The Dialog constructor
 * keeps the entity and copies most of its fields through the setters, so later setter calls change
 * only this object. getTopicNames and getGoalIds instead read the entity's topic and goal lists on
 * each call. Progress is not taken from the entity and is attached with setProgress. With the
 * no-arg constructor every field, including the entity, is null until set.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Topic;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DialogVM implements DialogModel {

    /**
     * Kept after construction only for getTopicNames and getGoalIds; it is null after the no-arg
     * constructor, so those two methods need an object built from a Dialog.
     */
    Dialog dialog;
    /**
     * Every field is a boxed or reference type, so any of them is null when the no-arg constructor
     * was used or when the matching value supplied was null.
     */
    private Long dialogId;
    private String title;
    private String description;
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
    private String language;
    /**
     * Holds the whole DialogProgressModel attached through setProgress; the constructors never set
     * it, so it is null until then.
     */
    private DialogProgressModel progressStatus;

    public DialogVM() {
    }

    /**
     * featurePictureUrl and videoDetailsUrl are not copied from the entity here and stay null
     * until setFeaturePictureUrl or setVideoDetailsUrl is called.
     */
    public DialogVM(Dialog dialog) {
        this.dialog = dialog;
        this.setDialogId(dialog.getDialogId());
        this.setTitle(dialog.getTitle());
        this.setDescription(dialog.getDescription());
        this.setDifficulty(dialog.getDifficulty());
        this.setSeriesId(dialog.getSeriesId());
        this.setSeriesSequence(dialog.getSeriesSequence());
        this.setGoalId(dialog.getGoalId());
        this.setDuration(dialog.getDuration());
        this.setDateModified(dialog.getDateModified());
        this.setDateFirstPublished(dialog.getDateFirstPublished());
        this.setViewCountsMonthly(dialog.getViewCountsMonthly());
        this.setViewCountsTotal(dialog.getViewCountsTotal());
        this.setPopularityWeight(dialog.getPopularityWeight());
        this.setSlowSpeakAudioUrl(dialog.getSlowSpeakAudioUrl());
        this.setDialogUrl(dialog.getDialogUrl());
        this.setThumbnailUrl(dialog.getThumbnailUrl());
        this.setDemoPictureUrl(dialog.getDemoPictureUrl());
        this.setSeriesThumbnailUrl(dialog.getSeriesThumbnailUrl());
        this.setDialogM4aAudioUrl(dialog.getDialogM4aAudioUrl());
        this.setVideoUrl(dialog.getVideoUrl());
        this.setAdaptiveVideoUrl(dialog.getAdaptiveVideoUrl());
        // The flag is stored as a Boolean, so a null value stays null rather than becoming false.
        this.setPromotionalDialog(dialog.getIsPromotionalDialog());
        this.setDifficultyLevelDescription(dialog.getDifficultyLevelDescription());
        this.setLanguage(dialog.getLanguage());
    }

    @Override
    public Long getDialogId() {
        return dialogId;
    }

    @Override
    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returned boxed as stored; callers that unbox it into an int must handle null.
     */
    @Override
    public Integer getDifficulty() {
        return difficulty;
    }

    @Override
    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public Integer getSeriesId() {
        return seriesId;
    }

    @Override
    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public Integer getSeriesSequence() {
        return seriesSequence;
    }

    @Override
    public void setSeriesSequence(Integer seriesSequence) {
        this.seriesSequence = seriesSequence;
    }

    @Override
    public Integer getGoalId() {
        return goalId;
    }

    @Override
    public void setGoalId(Integer goalId) {
        this.goalId = goalId;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public Date getDateModified() {
        return dateModified;
    }

    @Override
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Override
    public Date getDateFirstPublished() {
        return dateFirstPublished;
    }

    @Override
    public void setDateFirstPublished(Date dateFirstPublished) {
        this.dateFirstPublished = dateFirstPublished;
    }

    /**
     * Both view counts are copied once at construction; they do not follow later changes to the
     * entity.
     */
    @Override
    public Integer getViewCountsMonthly() {
        return viewCountsMonthly;
    }

    @Override
    public void setViewCountsMonthly(Integer viewCountsMonthly) {
        this.viewCountsMonthly = viewCountsMonthly;
    }

    @Override
    public Integer getViewCountsTotal() {
        return viewCountsTotal;
    }

    @Override
    public void setViewCountsTotal(Integer viewCountsTotal) {
        this.viewCountsTotal = viewCountsTotal;
    }

    /**
     * Kept as the string that was supplied; no numeric parsing happens here.
     */
    @Override
    public String getPopularityWeight() {
        return popularityWeight;
    }

    @Override
    public void setPopularityWeight(String popularityWeight) {
        this.popularityWeight = popularityWeight;
    }

    @Override
    public String getSlowSpeakAudioUrl() {
        return slowSpeakAudioUrl;
    }

    @Override
    public void setSlowSpeakAudioUrl(String slowSpeakAudioUrl) {
        this.slowSpeakAudioUrl = slowSpeakAudioUrl;
    }

    @Override
    public String getDialogUrl() {
        return dialogUrl;
    }

    @Override
    public void setDialogUrl(String dialogUrl) {
        this.dialogUrl = dialogUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String getFeaturePictureUrl() {
        return featurePictureUrl;
    }

    @Override
    public void setFeaturePictureUrl(String featurePictureUrl) {
        this.featurePictureUrl = featurePictureUrl;
    }

    @Override
    public String getDemoPictureUrl() {
        return demoPictureUrl;
    }

    @Override
    public void setDemoPictureUrl(String demoPictureUrl) {
        this.demoPictureUrl = demoPictureUrl;
    }

    @Override
    public String getVideoDetailsUrl() {
        return videoDetailsUrl;
    }

    @Override
    public void setVideoDetailsUrl(String videoDetailsUrl) {
        this.videoDetailsUrl = videoDetailsUrl;
    }

    @Override
    public String getSeriesThumbnailUrl() {
        return seriesThumbnailUrl;
    }

    @Override
    public void setSeriesThumbnailUrl(String seriesThumbnailUrl) {
        this.seriesThumbnailUrl = seriesThumbnailUrl;
    }

    @Override
    public String getDialogM4aAudioUrl() {
        return dialogM4aAudioUrl;
    }

    @Override
    public void setDialogM4aAudioUrl(String dialogM4aAudioUrl) {
        this.dialogM4aAudioUrl = dialogM4aAudioUrl;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String getAdaptiveVideoUrl() {
        return adaptiveVideoUrl;
    }

    @Override
    public void setAdaptiveVideoUrl(String adaptiveVideoUrl) {
        this.adaptiveVideoUrl = adaptiveVideoUrl;
    }

    /**
     * Returns the stored Boolean, which may be null; it is not defaulted to false.
     */
    @Override
    public Boolean getPromotionalDialog() {
        return isPromotionalDialog;
    }

    @Override
    public void setPromotionalDialog(Boolean promotionalDialog) {
        isPromotionalDialog = promotionalDialog;
    }

    @Override
    public String getDifficultyLevelDescription() {
        return difficultyLevelDescription;
    }

    @Override
    public void setDifficultyLevelDescription(String difficultyLevelDescription) {
        this.difficultyLevelDescription = difficultyLevelDescription;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Stores the reference as given; getProgress returns the same object, so later changes made
     * through other references are visible here.
     */
    @Override
    public void setProgress(DialogProgressModel progressStatus) {
        this.progressStatus = progressStatus;
    }

    @Override
    public DialogProgressModel getProgress() {
        return progressStatus;
    }

    /**
     * Builds a comma-separated list of the entity's topic names in list order, reading the topics
     * afresh on each call. Returns null, not an empty string, when the list is null or empty.
     */
    @Override
    public String getTopicNames() {
        StringBuilder name = new StringBuilder();
        List<Topic> topics = dialog.getTopics();
        if (topics == null || topics.size() <= 0) {
            return null;
        }
        for (int i = 0; i < topics.size(); i++) {
            Topic topic = topics.get(i);
            // The last name gets no separator, so for topics named Travel, Food, Work the result
            // is "Travel, Food, Work" with no trailing comma. A single topic yields just its name.
            if (i == topics.size() - 1) {
                name.append(topic.getName());
            } else {
                // A null topic name is appended as the text null by string concatenation.
                name.append(topic.getName() + ", ");
            }
        }

        return name.toString();
    }

    /**
     * Maps each GoalId on the entity to its Long id, keeping list order, into a fresh ArrayList on
     * each call. Unlike getTopicNames there is no null check, so the entity's goal list must be
     * non-null; an empty list yields an empty result.
     */
    @Override
    public List<Long> getGoalIds() {
        List<GoalId> goalIds = dialog.getGoals();
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < goalIds.size(); i++) {
            // Duplicates are kept; two GoalId entries with the same id give that id twice.
            ids.add(goalIds.get(i).getGoalId());
        }
        return ids;
    }
}
