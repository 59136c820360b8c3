/*
 * Wraps a class entity for the presentation layer, delegating scalar getters to it. Related data
 * is converted into view models: emitted courses and dialogs become CourseVM and DialogVM, and the
 * teacher becomes a TeacherVM. Report type flags compare the entity's string without regard to
 * case. Nothing is cached, so each call goes back to the entity.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Teacher;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TeacherModel;

import io.reactivex.Observable;

import java.util.Date;

public class ClassVM implements ClassModel {

    /**
     * Fully qualified because the contract type is named Class, which would clash with
     * java.lang.Class.
     */
    private com.galteren.android.core.newarchitecture.data.entity.contracts.Class classEntity;

    public ClassVM(com.galteren.android.core.newarchitecture.data.entity.contracts.Class classEntity) {
        this.classEntity = classEntity;
    }

    @Override
    public long getId() {
        return classEntity.getId();
    }

    @Override
    public String getName() {
        return classEntity.getName();
    }

    @Override
    public boolean isGoalSet() {
        return classEntity.getGoalEnabled();
    }

    @Override
    public boolean getIsTeacherSelects() {
        return classEntity.getIsTeacherSelects();
    }

    @Override
    public int getWatchGoal() {
        return classEntity.getWatchGoal();
    }

    @Override
    public int getLearnGoal() {
        return classEntity.getLearnGoal();

    }

    @Override
    public int getSpeakGoal() {
        return classEntity.getSpeakGoal();
    }

    @Override
    public int getSpeakVideoGoal() {
        return classEntity.getSpeakVideoGoal();
    }

    @Override
    public int getLinesGoal() {
        return classEntity.getLinesGoal();
    }

    @Override
    public int getGoLiveGoal() {
        return classEntity.getGoLiveGoal();
    }

    @Override
    public boolean isReportTypeWeekly() {
        // Ignores case, so "Weekly" and "WEEKLY" both count as weekly; a null report type makes
        // both flags false.
        return "weekly".equalsIgnoreCase(getReportType());
    }

    @Override
    public boolean isReportTypeMonthly() {
        return "monthly".equalsIgnoreCase(getReportType());
    }

    @Override
    public String getReportType() {
        return classEntity.getReportType();
    }

    @Override
    public int getReportDay() {
        return classEntity.getReportDay();
    }

    @Override
    public long getOrganizationId() {
        return classEntity.getOrganizationId();
    }

    @Override
    public Date getDateCreated() {
        return classEntity.getDateCreated();
    }

    @Override
    public Observable<CourseModel> getCourses() {
        // Mapping is lazy: each course becomes a CourseVM only as the entity's Observable emits
        // it.
        return classEntity.getCourses().map(course -> new CourseVM(course));
    }

    @Override
    public Observable<DialogModel> getDialogs() {
        return classEntity
                .getDialogs()
                .map(dialog -> new DialogVM(dialog));
    }

    @Override
    public String getTeacherName() {
        Teacher teacher = classEntity.getTeacher();
        // Returns null when the class has no teacher, as the avatar getter below also does.
        return teacher != null ? teacher.getName() : null;
    }

    @Override
    public String getTeacherAvatarUrl() {
        Teacher teacher = classEntity.getTeacher();
        return teacher !=null ? teacher.getAvatarUrl() : null;
    }

    @Override
    public TeacherModel getTeacherModel() {
        // Unlike the two getters above, passes the teacher through without a null check.
        return new TeacherVM(classEntity.getTeacher());
    }
}
