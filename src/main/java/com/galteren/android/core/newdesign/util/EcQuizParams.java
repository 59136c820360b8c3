/*
 * A plain serializable holder of a quiz's identifiers and text. It is filled through setters after
 * the no-argument constructor and read back through matching getters; the object is serialized as
 * a whole, so every field goes with it.
 */
package com.galteren.android.core.newdesign.util;

import java.io.Serializable;

/**
 * The quiz to open in the web quiz screen: its activity and type, and the course, unit and dialog
 * it belongs to. Passed to the quiz screen as an argument.
 */
public class EcQuizParams implements Serializable {

    private long activityId;
    /**
     * An int type id next to long ids; unset numeric fields read 0.
     */
    private int activityTypeId;
    private long courseId;
    /**
     * The three strings stay null unless their setters are called, so readers must allow for null.
     */
    private String courseTitle;
    private long unitId;
    private String unitTitle;
    private String unitLabel;
    /**
     * The dialog the quiz belongs to; 0 when none was set.
     */
    private long dialogId;

    public EcQuizParams() {
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(int activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    public long getDialogId() {
        return dialogId;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }
}
