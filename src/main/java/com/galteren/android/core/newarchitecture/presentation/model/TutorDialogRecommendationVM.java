/*
 * Display snapshot of a TutorDialogRecommendation: the constructor copies all eight values once,
 * and no method writes them afterwards, so each getter returns what the entity held at
 * construction.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorDialogRecommendation;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorDialogRecommendationModel;

public class TutorDialogRecommendationVM implements TutorDialogRecommendationModel {
    /**
     * All fields are boxed or String, so each getter returns null where the entity had none.
     */
    private Integer type;
    private Long dialogId;
    private String title;
    private Integer difficulty;
    private Integer viewCountsTotal;
    private String duration;
    private String demoPictureUrl;
    private String demographicValue;

    /**
     * Copies the values it shows, so later changes to the tutorDialogRecommendation do not show here.
     */
    public TutorDialogRecommendationVM(TutorDialogRecommendation tutorDialogRecommendation) {
        // A null tutorDialogRecommendation throws NullPointerException here, before any field is
        // set.
        this.type = tutorDialogRecommendation.getType();
        // Long to Long, so a null dialog id passes through without unboxing.
        this.dialogId = tutorDialogRecommendation.getDialogId();
        this.title = tutorDialogRecommendation.getTitle();
        this.difficulty = tutorDialogRecommendation.getDifficulty();
        // Integer to Integer, so a missing total stays null rather than turning into zero.
        this.viewCountsTotal = tutorDialogRecommendation.getViewCountsTotal();
        // The duration String is stored as given, with no parsing.
        this.duration = tutorDialogRecommendation.getDuration();
        this.demoPictureUrl = tutorDialogRecommendation.getDemoPictureUrl();
        this.demographicValue = tutorDialogRecommendation.getDemographicValue();
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public Long getDialogId() {
        return dialogId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getDifficulty() {
        return difficulty;
    }

    @Override
    public Integer getViewCountsTotal() {
        return viewCountsTotal;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getDemoPictureUrl() {
        return demoPictureUrl;
    }

    @Override
    public String getDemographicValue() {
        return demographicValue;
    }
}
