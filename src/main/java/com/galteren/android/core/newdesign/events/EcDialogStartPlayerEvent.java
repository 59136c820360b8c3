/*
 * Event naming the activity type to start the player in, plus two flags that both stay false
 * unless set.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.util.EcConstants;

public class EcDialogStartPlayerEvent extends EcBaseEvent {

    private EcConstants.ActivityType activityType;
    private boolean autoPlay;
    /**
     * Only the setter changes this, so it must be set before the event is posted; neither
     * constructor touches it.
     */
    private boolean fromThumbnailPlayButton;

    /**
     * Leaves autoPlay at its default of false.
     */
    public EcDialogStartPlayerEvent(EcConstants.ActivityType activityType) {
        this.activityType = activityType;
    }

    public EcDialogStartPlayerEvent(EcConstants.ActivityType activityType, boolean autoPlay) {
        this.activityType = activityType;
        this.autoPlay = autoPlay;
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isFromThumbnailPlayButton() {
        return fromThumbnailPlayButton;
    }

    public void setFromThumbnailPlayButton(boolean fromThumbnailPlayButton) {
        this.fromThumbnailPlayButton = fromThumbnailPlayButton;
    }
}
