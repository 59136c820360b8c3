/*
 * Adapts a stored class record to the Class contract, forwarding the name, flags, goals and report
 * settings to the wrapped EcClass. Nullable goal counts and the organization id read as 0. The
 * report day goes to either the day-of-week or the day-of-month column depending on the current
 * report type, so when both change, call setReportType before setReportDay. Each call to
 * getTeacher wraps the teacher in a new TeacherEntity.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcTeacher;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Teacher;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;

import io.reactivex.Observable;

import java.util.Date;

public class ClassEntity implements com.galteren.android.core.newarchitecture.data.entity.contracts.Class {
    /**
     * This is the only state; every accessor reads or writes this record, so changes are visible
     * to other holders of the same EcClass.
     */
    private EcClass ecClass;

    public ClassEntity(EcClass ecClassInfoResponse) {
        this.ecClass = ecClassInfoResponse;
    }

    @Override
    public long getId() {
        return ecClass.getClassId();
    }

    @Override
    public void setId(long id) {
        ecClass.setClassId(id);
    }

    @Override
    public String getName() {
        return ecClass.getName();
    }

    @Override
    public void setName(String name) {
        ecClass.setName(name);
    }

    @Override
    public boolean getGoalEnabled() {
        return ecClass.getGoalEnabled();
    }

    @Override
    public boolean getIsTeacherSelects() {
        return ecClass.getTeacherSelects();
    }

    @Override
    public void setGoalEnabled(boolean goalEnabled) {
        ecClass.setGoalEnabled(goalEnabled);
    }

    @Override
    public int getWatchGoal() {
        // A goal stored as null reads as 0, so callers cannot tell an unset goal from a goal of
        // zero.
        return (ecClass.getWatchGoal() != null) ? ecClass.getWatchGoal() : 0;
    }

    @Override
    public void setWatchGoal(int watchGoal) {
        ecClass.setWatchGoal(watchGoal);
    }

    @Override
    public int getLearnGoal() {
        return (ecClass.getLearnGoal() != null) ? ecClass.getLearnGoal() : 0;
    }

    @Override
    public void setLearnGoal(int learnGoal) {
        ecClass.setLearnGoal(learnGoal);
    }

    @Override
    public int getSpeakGoal() {
        return (ecClass.getSpeakGoal() != null) ? ecClass.getSpeakGoal() : 0;
    }

    @Override
    public void setSpeakGoal(int speakGoal) {
        ecClass.setSpeakGoal(speakGoal);
    }

    @Override
    public int getSpeakVideoGoal() {
        return (ecClass.getSpeakVideoGoal() != null) ? ecClass.getSpeakVideoGoal() : 0;
    }

    @Override
    public void setSpeakVideoGoal(int speakVideoGoal) {
        ecClass.setSpeakVideoGoal(speakVideoGoal);
    }

    /**
     * The lines goal can be read here but has no setter.
     */
    @Override
    public int getLinesGoal() {
        return (ecClass.getLinesGoal() != null) ? ecClass.getLinesGoal() : 0;
    }

    @Override
    public int getGoLiveGoal() {
        return (ecClass.getGoLiveGoal() != null) ? ecClass.getGoLiveGoal() : 0;
    }

    @Override
    public void setGoLiveGoal(int goLiveGoal) {
        ecClass.setGoLiveGoal(goLiveGoal);
    }

    @Override
    public String getReportType() {
        return ecClass.getReportType();
    }

    @Override
    public void setReportType(String reportType) {
        ecClass.setReportType(reportType);
    }

    @Override
    public long getOrganizationId() {
        return (ecClass.getOrganizationID() != null) ? ecClass.getOrganizationID() : 0;
    }

    @Override
    public Date getDateCreated() {
        return ecClass.getDateCreated();
    }

    @Override
    public int getReportDay() {
        // "weekly" reads the day-of-week column and "monthly" reads the day-of-month column. Any
        // other type throws IllegalStateException; for example, the type "daily" fails even if a
        // day is stored.
        switch (getReportType()) {
            case "weekly" : return ecClass.getReportDayOfWeek();
            case "monthly" : return ecClass.getReportDayOfMonth();
        }

        throw new IllegalStateException("Invalid report type");
    }

    @Override
    public void setReportDay(int reportDay) {
        // Writes to the column chosen by the current report type. If the type changes afterwards,
        // getReportDay reads the other column: calling setReportDay(3) under "weekly" and then
        // switching to "monthly" returns the day-of-month value, not 3.
        switch (getReportType()) {
            case "weekly" : ecClass.setReportDayOfWeek(reportDay); break;
            case "monthly" : ecClass.setReportDayOfMonth(reportDay); break;
            default: throw new IllegalStateException("Invalid report type");
        }
    }

    @Override
    public Observable<Course> getCourses() {
        throw new RuntimeException("Not yet implemented!");
    }

    @Override
    public Observable<Dialog> getDialogs() {
        throw new RuntimeException("Not yet implemented!");
    }

    /**
     * Returns null when the class has no teacher; otherwise it wraps the record, and each call
     * returns a new wrapper object.
     */
    @Override
    public Teacher getTeacher() {
        EcTeacher ecTeacher = ecClass.getEcTeacher();
        if (ecTeacher != null) {
            return new TeacherEntity(ecTeacher);
        }
        return null;
    }
}
