/*
 * Adapts a stored course-recommendation record to the TutorCourseRecommendation contract. Every
 * getter and setter forwards to the wrapped record with no conversion or validation.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorCourseRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class TutorCourseRecommendationEntity extends Model implements TutorCourseRecommendation {

    /**
     * The record all accessors delegate to. The record-taking constructor assigns it directly, so
     * setters here change the caller's own object.
     */
    private EcTutorCourseRecommendation ecTutorCourseRecommendation;

    /**
     * Keeps the given record by reference, without copying it, so reads see later changes made to
     * it elsewhere.
     */
    public TutorCourseRecommendationEntity(EcTutorCourseRecommendation ecTutorCourseRecommendation) {
        this.ecTutorCourseRecommendation = ecTutorCourseRecommendation;
    }

    /**
     * Passes the id to Model. This constructor does not assign the record, so the delegating
     * accessors depend on the record field instead.
     */
    public TutorCourseRecommendationEntity(int id) {
        super(id);
    }

    @Override
    public Long getCourseId() {
        return this.ecTutorCourseRecommendation.getCourseId();
    }

    @Override
    public void setCourseId(Long courseId) {
        this.ecTutorCourseRecommendation.setCourseId(courseId);
    }

    @Override
    public Long getReportId() {
        return this.ecTutorCourseRecommendation.getReportId();
    }

    @Override
    public void setReportId(Long reportId) {
        this.ecTutorCourseRecommendation.setReportId(reportId);
    }

    /**
     * The contract's getGoalId maps onto the record's getGoalID spelling; the value passes through
     * as a boxed Integer.
     */
    @Override
    public Integer getGoalId() {
        return this.ecTutorCourseRecommendation.getGoalID();
    }

    /**
     * Writes through to the record's setGoalID, keeping the same value the getter above returns.
     */
    @Override
    public void setGoalId(Integer goalId) {
        this.ecTutorCourseRecommendation.setGoalID(goalId);
    }

    @Override
    public String getName() {
        return this.ecTutorCourseRecommendation.getName();
    }

    @Override
    public void setName(String name) {
        this.ecTutorCourseRecommendation.setName(name);
    }

    @Override
    public String getDescription() {
        return this.ecTutorCourseRecommendation.getDescription();
    }

    @Override
    public void setDescription(String description) {
        this.ecTutorCourseRecommendation.setDescription(description);
    }

    /**
     * Returned boxed and unchanged, so a missing difficulty reaches callers as null rather than 0.
     */
    @Override
    public Integer getDifficulty() {
        return this.ecTutorCourseRecommendation.getDifficulty();
    }

    @Override
    public void setDifficulty(Integer difficulty) {
        this.ecTutorCourseRecommendation.setDifficulty(difficulty);
    }

    /**
     * Kept as a separate text field from the numeric difficulty. Nothing here derives one from the
     * other, so callers setting one must set the other themselves.
     */
    @Override
    public String getDifficultyLevelDescription() {
        return this.ecTutorCourseRecommendation.getDifficultyLevelDescription();
    }

    @Override
    public void setDifficultyLevelDescription(String difficultyLevelDescription) {
        this.ecTutorCourseRecommendation.setDifficultyLevelDescription(difficultyLevelDescription);
    }

    @Override
    public String getBannerURL() {
        return this.ecTutorCourseRecommendation.getBannerURL();
    }

    @Override
    public void setBannerURL(String bannerURL) {
        this.ecTutorCourseRecommendation.setBannerURL(bannerURL);
    }

    /**
     * Key topics stay as one raw string here, with no JSON parsing of the kind the tutor account
     * entity applies to its topics.
     */
    @Override
    public String getKeyTopics() {
        return this.ecTutorCourseRecommendation.getKeyTopics();
    }

    @Override
    public void setKeyTopics(String keyTopics) {
        this.ecTutorCourseRecommendation.setKeyTopics(keyTopics);
    }

    /**
     * Dialog and unit counts are boxed Integers passed straight through, so null stays null and no
     * range is enforced.
     */
    @Override
    public Integer getDialogCount() {
        return this.ecTutorCourseRecommendation.getDialogCount();
    }

    @Override
    public void setDialogCount(Integer dialogCount) {
        this.ecTutorCourseRecommendation.setDialogCount(dialogCount);
    }

    @Override
    public Integer getUnitCount() {
        return this.ecTutorCourseRecommendation.getUnitCount();
    }

    @Override
    public void setUnitCount(Integer unitCount) {
        this.ecTutorCourseRecommendation.setUnitCount(unitCount);
    }

    @Override
    public String getCourseURL() {
        return this.ecTutorCourseRecommendation.getCourseURL();
    }

    @Override
    public void setCourseURL(String courseURL) {
        this.ecTutorCourseRecommendation.setCourseURL(courseURL);
    }

    @Override
    public String getLanguage() {
        return this.ecTutorCourseRecommendation.getLanguage();
    }

    @Override
    public void setLanguage(String language) {
        this.ecTutorCourseRecommendation.setLanguage(language);
    }

    /**
     * The type code is an Integer read directly from the record, with no mapping to named values.
     */
    @Override
    public Integer getType() {
        return this.ecTutorCourseRecommendation.getType();
    }

    @Override
    public void setType(Integer type) {
        this.ecTutorCourseRecommendation.setType(type);
    }
}
