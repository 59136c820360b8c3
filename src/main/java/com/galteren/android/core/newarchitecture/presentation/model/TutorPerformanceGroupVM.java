/*
 * Display snapshot of a TutorPerformanceGroup: the constructor copies its four values once, and no
 * method writes them afterwards.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorPerformanceGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorPerformanceGroupModel;

public class TutorPerformanceGroupVM implements TutorPerformanceGroupModel {
    private Integer type;
    private Double score;
    private String diagnosis;
    private Boolean focus;

    /**
     * Copies the values it shows, so later changes to the tutorPerformanceGroup do not show here.
     */
    public TutorPerformanceGroupVM(TutorPerformanceGroup tutorPerformanceGroup) {
        // A null tutorPerformanceGroup throws NullPointerException here, before any field is set.
        this.type = tutorPerformanceGroup.getType();
        this.score = tutorPerformanceGroup.getScore();
        this.diagnosis = tutorPerformanceGroup.getDiagnosis();
        // Boolean, so getFocus may return null, and testing it directly in a condition would then
        // throw NullPointerException.
        this.focus = tutorPerformanceGroup.getFocus();
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public Double getScore() {
        return score;
    }

    @Override
    public String getDiagnosis() {
        return diagnosis;
    }

    @Override
    public Boolean getFocus() {
        return focus;
    }
}
