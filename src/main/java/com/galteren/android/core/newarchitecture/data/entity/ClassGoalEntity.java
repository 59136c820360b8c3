/*
 * Adapts a stored class goal record to the ClassGoal contract: an id, the owning class id, start
 * and end dates, and per-activity targets as doubles. Each accessor forwards to the wrapped
 * EcClassGoal with no conversion or null handling.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcClassGoal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassGoal;

import java.util.Date;

public class ClassGoalEntity implements ClassGoal {

    /**
     * This is the only state; getId and setId map to the record's class goal id, so the entity has
     * no id separate from the record.
     */
    private EcClassGoal ecClassGoal;

    public ClassGoalEntity(EcClassGoal ecClassGoal) {
        this.ecClassGoal = ecClassGoal;
    }

    @Override
    public long getId() {
        return ecClassGoal.getClassGoalId();
    }

    @Override
    public void setId(long id) {
        ecClassGoal.setClassGoalId(id);
    }

    @Override
    public long getClassId() {
        return ecClassGoal.getClassId();
    }

    @Override
    public void setClassId(long classId) {
        ecClassGoal.setClassId(classId);
    }

    @Override
    public Date getStartDate() {
        return ecClassGoal.getStartDate();
    }

    @Override
    public void setStartDate(Date startDate) {
        ecClassGoal.setStartDate(startDate);
    }

    @Override
    public Date getEndDate() {
        return ecClassGoal.getEndDate();
    }

    @Override
    public void setEndDate(Date endDate) {
        ecClassGoal.setEndDate(endDate);
    }

    /**
     * Targets are doubles here, while ClassEntity exposes its goals as ints and ClassReportEntity
     * exposes its counts as ints. Comparing a goal from this class with those values therefore
     * mixes double and int.
     */
    @Override
    public double getWatchGoal() {
        return ecClassGoal.getWatchGoal();
    }

    @Override
    public void setWatchGoal(double watchGoal) {
        ecClassGoal.setWatchGoal(watchGoal);
    }

    @Override
    public double getLearnGoal() {
        return ecClassGoal.getLearnGoal();
    }

    @Override
    public void setLearnGoal(double learnGoal) {
        ecClassGoal.setLearnGoal(learnGoal);
    }

    @Override
    public double getSpeakGoal() {
        return ecClassGoal.getSpeakGoal();
    }

    @Override
    public void setSpeakGoal(double speakGoal) {
        ecClassGoal.setSpeakGoal(speakGoal);
    }

    @Override
    public double getSpeakPointGoal() {
        return ecClassGoal.getSpeakPointGoal();
    }

    @Override
    public void setSpeakPointGoal(double speakPointGoal) {
        ecClassGoal.setSpeakPointGoal(speakPointGoal);
    }

    /**
     * Named the line goal here, matching the record's getLineGoal, whereas ClassEntity calls it
     * getLinesGoal.
     */
    @Override
    public double getLineGoal() {
        return ecClassGoal.getLineGoal();
    }

    @Override
    public void setLineGoal(double lineGoal) {
        ecClassGoal.setLineGoal(lineGoal);
    }

    @Override
    public double getGoLiveGoal() {
        return ecClassGoal.getGoLiveGoal();
    }

    @Override
    public void setGoLiveGoal(double goLiveGoal) {
        ecClassGoal.setGoLiveGoal(goLiveGoal);
    }
}
