/*
 * Declares the class entity: id and name, owning organization, creation date and teacher, the
 * class's dialogs and courses as RxJava Observables, and its goal settings (watch, learn, speak,
 * speak-video, go-live, lines) plus the report type and day.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public interface Class {

    /**
     * Source-retained, so the annotation is dropped by the compiler; its constants are plain
     * String values that can be passed to setReportType.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ReportType {
        String MONTHLY = "monthly";
        String WEEKLY = "weekly";
    }

    long getId();
    void setId(long id);
    String getName();
    void setName(String className);

    long getOrganizationId();
    Date getDateCreated();
    Teacher getTeacher();
    /**
     * Dialogs and courses arrive as Observable streams that callers subscribe to, rather than as
     * lists.
     */
    Observable<Dialog> getDialogs();
    Observable<Course> getCourses();

    boolean getIsTeacherSelects();

    boolean getGoalEnabled();
    void setGoalEnabled(boolean goalEnabled);

    String getReportType();
    void setReportType(String reportType);

    int getReportDay();
    void setReportDay(int reportDay);

    int getWatchGoal();
    void setWatchGoal(int watchGoal);

    int getLearnGoal();
    void setLearnGoal(int learnGoal);

    int getSpeakGoal();
    void setSpeakGoal(int speakGoal);

    int getSpeakVideoGoal();
    void setSpeakVideoGoal(int speakVideoGoal);

    int getGoLiveGoal();
    void setGoLiveGoal(int goLiveGoal);

    /**
     * The lines goal is read-only here, while every other goal has a setter.
     */
    int getLinesGoal();
}
