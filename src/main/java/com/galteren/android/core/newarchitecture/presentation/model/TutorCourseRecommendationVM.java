/*
 * Display snapshot of a TutorCourseRecommendation: the constructor copies all seven values once,
 * and no method writes them afterwards.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorCourseRecommendation;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorCourseRecommendationModel;

public class TutorCourseRecommendationVM implements TutorCourseRecommendationModel {
    /**
     * All fields are boxed or String, so each getter returns null where the entity had none.
     */
    private Integer type;
    private Long courseId;
    private String name;
    private Integer dialogCount;
    private Integer unitCount;
    private String bannerURL;
    private Integer difficulty;

    /**
     * Copies the values it shows, so later changes to the tutorCourseRecommendation do not show here.
     */
    public TutorCourseRecommendationVM(TutorCourseRecommendation tutorCourseRecommendation) {
        // A null tutorCourseRecommendation throws NullPointerException here, before any field is
        // set.
        this.type = tutorCourseRecommendation.getType();
        // Long to Long, so a null course id passes through without unboxing.
        this.courseId = tutorCourseRecommendation.getCourseId();
        this.name = tutorCourseRecommendation.getName();
        this.dialogCount = tutorCourseRecommendation.getDialogCount();
        this.unitCount = tutorCourseRecommendation.getUnitCount();
        this.bannerURL = tutorCourseRecommendation.getBannerURL();
        this.difficulty = tutorCourseRecommendation.getDifficulty();
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public Long getCourseId() {
        return courseId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getDialogCount() {
        return dialogCount;
    }

    @Override
    public Integer getUnitCount() {
        return unitCount;
    }

    @Override
    public String getBannerURL() {
        return bannerURL;
    }

    @Override
    public Integer getDifficulty() {
        return difficulty;
    }
}
