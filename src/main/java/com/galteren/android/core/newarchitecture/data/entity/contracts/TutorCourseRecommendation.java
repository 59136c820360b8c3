/*
 * Declares a recommended course tied to a tutor report by report id, with its course id, goal id,
 * name, description, difficulty and difficulty description, banner URL, key topics, dialog and
 * unit counts, course URL, language and type.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The TutorCourseRecommendation contract
 */
public interface TutorCourseRecommendation extends NullChecker {
    Long getCourseId();

    void setCourseId(Long courseId);

    Long getReportId();

    void setReportId(Long reportId);

    /**
     * The goal id is an Integer here, while the course and report ids are Longs.
     */
    Integer getGoalId();

    void setGoalId(Integer goalId);

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    /**
     * Boxed Integer, so null must be checked before any numeric comparison.
     */
    Integer getDifficulty();

    void setDifficulty(Integer difficulty);

    String getDifficultyLevelDescription();

    void setDifficultyLevelDescription(String difficultyLevelDescription);

    String getBannerURL();

    void setBannerURL(String bannerURL);

    String getKeyTopics();

    void setKeyTopics(String keyTopics);

    Integer getDialogCount();

    void setDialogCount(Integer dialogCount);

    Integer getUnitCount();

    void setUnitCount(Integer unitCount);

    String getCourseURL();

    void setCourseURL(String courseURL);

    String getLanguage();

    void setLanguage(String language);

    Integer getType();

    void setType(Integer type);
}
