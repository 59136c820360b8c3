/*
 * Carries a selected dialog in one of two forms: a dialog id with an optional course id, or an
 * EcNextDialogParams object. The setters let a holder change both ids after construction.
 */
package com.galteren.android.app.activities.events;

import com.galteren.android.core.newdesign.util.EcNextDialogParams;

public class DialogSelectedEvent {
    private long dialogId;
    /**
     * Stays -1 unless the two-argument constructor or setCourseId supplies a course.
     */
    private long courseId=-1;
    private EcNextDialogParams ecNextDialogParams;

    public DialogSelectedEvent(long dialogId) {
        this.dialogId = dialogId;
    }

    public DialogSelectedEvent(long dialogId, long courseId) {
        this.dialogId = dialogId;
        this.courseId = courseId;
    }

    /**
     * Leaves dialogId at 0 and courseId at -1, so only getEcNextDialogParams carries data for this
     * form.
     */
    public DialogSelectedEvent(EcNextDialogParams ecNextDialogParams) {
        this.ecNextDialogParams = ecNextDialogParams;
    }

    public long getDialogId() {
        return dialogId;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public EcNextDialogParams getEcNextDialogParams() {
        return ecNextDialogParams;
    }
}
