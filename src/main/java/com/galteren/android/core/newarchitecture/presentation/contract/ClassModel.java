/*
 * Describes a class by goals, teacher, organization, report settings and creation date, with its
 * courses and dialogs delivered as Observables.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import io.reactivex.Observable;

import java.util.Date;

public interface ClassModel {
    int getWatchGoal();

    int getLearnGoal();

    int getSpeakGoal();

    int getLinesGoal();

    int getSpeakVideoGoal();

    long getId();

    String getName();

    TeacherModel getTeacherModel();

    long getOrganizationId();

    int getGoLiveGoal();

    /**
     * Report type is available as a raw String and also through the monthly and weekly predicates
     * below.
     */
    String getReportType();

    int getReportDay();

    boolean isGoalSet();

    Date getDateCreated();

    boolean getIsTeacherSelects();

    String getTeacherName();

    String getTeacherAvatarUrl();

    boolean isReportTypeMonthly();

    boolean isReportTypeWeekly();

    Observable<CourseModel> getCourses();

    Observable<DialogModel> getDialogs();
}
