/*
 * Presents a Course entity to the presentation layer. The Course constructor copies the basic
 * fields into this object but keeps the entity, and getClipListCount, hasUnits, isStale and
 * isAdded read it on every call, so they follow the entity's later state. Progress is never taken
 * from the entity; callers attach it with setProgress.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;

public class CourseVM extends Model implements CourseModel {

    /**
     * Set only by the Course constructor; after CourseVM(int) it stays null, so the four
     * delegating methods need an object built from a Course.
     */
    private Course course;

    long courseId;
    String name;
    String description;
    String bannerUrl;
    int difficulty;
    CourseProgressModel progress;
    int unitCount;
    int dialogCount;

    /**
     * Passes the id to Model and leaves every course field at its default.
     */
    public CourseVM(int modelId) {
        super(modelId);
    }

    public CourseVM(Course course) {
        this.course = course;
        this.courseId = course.getCourseId();
        this.name = course.getName();
        this.description = course.getDescription();
        this.bannerUrl = course.bannerUrl();
        this.difficulty = course.getDifficulty();
        this.unitCount = course.getUnitCount();
        this.dialogCount = course.getDialogCount();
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
    public String getDescription() {
        return description;
    }

    @Override
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Override
    public Integer getDifficulty() {
        return difficulty;
    }

    @Override
    public int getUnitCount() {
        return unitCount;
    }

    @Override
    public int getDialogCount() {
        return dialogCount;
    }

    @Override
    public int getClipListCount() {
        return course.getClipListCount();
    }

    @Override
    public CourseProgressModel getProgress() {
        return progress;
    }

    @Override
    public void setProgress(CourseProgressModel progressStatus) {
        this.progress = progressStatus;
    }

    /**
     * True when the entity has any unit-match value at all, even an empty one; only null counts as
     * no units.
     */
    @Override
    public boolean hasUnits() {
        return course.getCourseUnitMatches() != null;
    }

    @Override
    public boolean isStale() {
        return course.isStale();
    }

    @Override
    public boolean isAdded() {
        return course.isAdded();
    }
}
