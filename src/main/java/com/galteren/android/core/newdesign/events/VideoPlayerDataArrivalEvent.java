/*
 * Delivers a dialog together with its activity type and a course id; all three are set once by the
 * constructor and only read afterwards.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;

public class VideoPlayerDataArrivalEvent extends EcBaseEvent {

    /**
     * The same dialog object the sender holds, not a copy.
     */
    private EcDialog ecDialog;
    private EcConstants.ActivityType activityType;
    private long courseId;

    public VideoPlayerDataArrivalEvent(EcDialog ecDialog, EcConstants.ActivityType activityType, long courseId) {
        this.ecDialog = ecDialog;
        this.activityType = activityType;
        this.courseId = courseId;
    }

    public EcDialog getEcDialog() {
        return ecDialog;
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }

    public long getCourseId() {
        return courseId;
    }
}
