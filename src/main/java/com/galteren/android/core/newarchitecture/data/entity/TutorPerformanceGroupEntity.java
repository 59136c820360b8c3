/*
 * Adapts a stored performance-group record to the TutorPerformanceGroup contract by forwarding
 * every getter and setter to it unchanged. The record is kept by reference, so setters change the
 * caller's object.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorPerformanceGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorPerformanceGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class TutorPerformanceGroupEntity extends Model implements TutorPerformanceGroup {

    private EcTutorPerformanceGroup ecTutorPerformanceGroup;

    /**
     * Stores the record without copying or checks; every accessor below relies on this reference.
     */
    public TutorPerformanceGroupEntity(EcTutorPerformanceGroup ecTutorPerformanceGroup) {
        this.ecTutorPerformanceGroup = ecTutorPerformanceGroup;
    }

    @Override
    public Long getReportId() {
        return this.ecTutorPerformanceGroup.getReportId();
    }

    @Override
    public void setReportId(Long reportId) {
        this.ecTutorPerformanceGroup.setReportId(reportId);
    }

    /**
     * Score is a boxed Double passed straight through, so an unset score reads as null and no
     * range is enforced here.
     */
    @Override
    public Double getScore() {
        return this.ecTutorPerformanceGroup.getScore();
    }

    @Override
    public void setScore(Double score) {
        this.ecTutorPerformanceGroup.setScore(score);
    }

    @Override
    public String getDiagnosis() {
        return this.ecTutorPerformanceGroup.getDiagnosis();
    }

    @Override
    public void setDiagnosis(String diagnosis) {
        this.ecTutorPerformanceGroup.setDiagnosis(diagnosis);
    }

    @Override
    public String getSolution() {
        return this.ecTutorPerformanceGroup.getSolution();
    }

    @Override
    public void setSolution(String solution) {
        this.ecTutorPerformanceGroup.setSolution(solution);
    }

    /**
     * A boxed Boolean, so an unset focus flag is null, not false; unboxing without a check would
     * throw.
     */
    @Override
    public Boolean getFocus() {
        return this.ecTutorPerformanceGroup.getFocus();
    }

    @Override
    public void setFocus(Boolean focus) {
        this.ecTutorPerformanceGroup.setFocus(focus);
    }

    @Override
    public Integer getType() {
        return this.ecTutorPerformanceGroup.getType();
    }

    @Override
    public void setType(Integer type) {
        this.ecTutorPerformanceGroup.setType(type);
    }
}
