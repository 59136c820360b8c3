/*
 * Holds one course recommendation as plain, serializable data: identifiers linking it to a course,
 * a report and a goal, plus descriptive fields such as name, difficulty, counts, URLs and
 * language. Every field is a boxed type or a String, so null means the value is absent. equals and
 * hashCode both cover all fifteen fields, so two instances match only when every field matches.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written out and restored; all fields are Long,
 * Integer or String, which are serializable themselves.
 */
public class EcTutorCourseRecommendation implements Serializable {
    private Long id;
    private Long courseId;
    private Long reportId;
    private Integer goalID;
    private String name;
    private String description; 
    private Integer difficulty; 
    private String difficultyLevelDescription; 
    private String bannerURL; 
    private String keyTopics;
    private Integer dialogCount;
    private Integer unitCount;
    private String courseURL;
    private String language;
    private Integer type;

    /**
     * Leaves every field null; values are expected to arrive through the setters.
     */
    public EcTutorCourseRecommendation() {
    }

    /**
     * Sets only the id; every other field stays null.
     */
    public EcTutorCourseRecommendation(Long id) {
        this.id = id;
    }

    /**
     * Arguments are taken in the same order as the field declarations, so callers must match the
     * positions exactly; for example, courseId comes second and reportId third.
     */
    public EcTutorCourseRecommendation(Long id, Long courseId, Long reportId, Integer goalID, String name,
            String description, Integer difficulty, String difficultyLevelDescription, String bannerURL,
            String keyTopics, Integer dialogCount, Integer unitCount, String courseURL, String language,
            Integer type) {
        this.id = id;
        this.courseId = courseId;
        this.reportId = reportId;
        this.goalID = goalID;
        this.name = name;
        this.description = description;
        this.difficulty = difficulty;
        this.difficultyLevelDescription = difficultyLevelDescription;
        this.bannerURL = bannerURL;
        this.keyTopics = keyTopics;
        this.dialogCount = dialogCount;
        this.unitCount = unitCount;
        this.courseURL = courseURL;
        this.language = language;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Integer getGoalID() {
        return goalID;
    }

    public void setGoalID(Integer goalID) {
        this.goalID = goalID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDifficultyLevelDescription() {
        return difficultyLevelDescription;
    }

    public void setDifficultyLevelDescription(String difficultyLevelDescription) {
        this.difficultyLevelDescription = difficultyLevelDescription;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    public String getKeyTopics() {
        return keyTopics;
    }

    public void setKeyTopics(String keyTopics) {
        this.keyTopics = keyTopics;
    }

    public Integer getDialogCount() {
        return dialogCount;
    }

    public void setDialogCount(Integer dialogCount) {
        this.dialogCount = dialogCount;
    }

    public Integer getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(Integer unitCount) {
        this.unitCount = unitCount;
    }

    public String getCourseURL() {
        return courseURL;
    }

    public void setCourseURL(String courseURL) {
        this.courseURL = courseURL;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Two objects are equal only when they are the same exact class and all fifteen fields pass
     * the EqualsBuilder comparison; changing a field after the object is placed in a hash-based
     * collection changes its hash and equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcTutorCourseRecommendation)) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // instance even when all its fields match.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        EcTutorCourseRecommendation otherObj = (EcTutorCourseRecommendation) obj;
        return new EqualsBuilder()
                       .append(this.id, otherObj.id)
                       .append(this.courseId, otherObj.courseId)
                       .append(this.reportId, otherObj.reportId)
                       .append(this.goalID, otherObj.goalID)
                       .append(this.name, otherObj.name)
                       .append(this.description, otherObj.description)
                       .append(this.difficulty, otherObj.difficulty)
                       .append(this.difficultyLevelDescription, otherObj.difficultyLevelDescription)
                       .append(this.bannerURL, otherObj.bannerURL)
                       .append(this.keyTopics, otherObj.keyTopics)
                       .append(this.dialogCount, otherObj.dialogCount)
                       .append(this.unitCount, otherObj.unitCount)
                       .append(this.courseURL, otherObj.courseURL)
                       .append(this.language, otherObj.language)
                       .append(this.type, otherObj.type)
                       .isEquals();
    }

    /**
     * Built from the same fields in the same order as equals, so objects that are equal always
     * produce the same hash code.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                       .append(this.id)
                       .append(this.courseId)
                       .append(this.reportId)
                       .append(this.goalID)
                       .append(this.name)
                       .append(this.description)
                       .append(this.difficulty)
                       .append(this.difficultyLevelDescription)
                       .append(this.bannerURL)
                       .append(this.keyTopics)
                       .append(this.dialogCount)
                       .append(this.unitCount)
                       .append(this.courseURL)
                       .append(this.language)
                       .append(this.type)
                       .toHashCode();
    }
}
