/*
 * Hands the video player screen a dialog, an activity type, a load timestamp, a course id, a
 * watched flag and an int caller, all through its single constructor. The three per-line progress
 * maps, and the flags for tablet content, auto-next, play-on-load and resume, are filled
 * afterwards through setters. A receiver therefore sees null maps and default flags unless the
 * sender set them. Each map is keyed by EcLine, so lookups depend on how EcLine defines equals and
 * hashCode.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.util.EcConstants;

import java.util.Map;

public class EcVideoPlayerUpdateUiEvent extends EcBaseEvent {

    private EcDialog ecDialog;
    private EcConstants.ActivityType activityType;
    private Map<EcLine, EcWatchedLine> watchProgressMap;
    private Map<EcLine, EcLearnedLine> learnProgressMap;
    private Map<EcLine, EcSpokenLine> spokenProgressMap;
    private boolean fromTabletDynamicContent;
    private boolean fromAutoNextActivity;
    /**
     * Public and writable from outside, unlike the other fields, and set once by the constructor.
     */
    public int caller;

    /**
     * Stays true unless a sender calls setPlayOnLoad(false).
     */
    private boolean playOnLoad = true;

    private long dialogLoadTimestamp;
    private boolean fromResume = false;
    /**
     * The -1 default never survives, because the constructor always assigns courseId, and
     * hasAlreadyWatched below likewise.
     */
    private long courseId = -1L;

    private boolean hasAlreadyWatched = true;

    public EcVideoPlayerUpdateUiEvent(EcDialog ecDialog, EcConstants.ActivityType activityType, long dialogLoadTimestamp, long courseId, boolean hasAlreadyWatched, int caller) {
        this.ecDialog = ecDialog;
        this.activityType = activityType;
        this.dialogLoadTimestamp = dialogLoadTimestamp;
        this.courseId = courseId;
        this.hasAlreadyWatched = hasAlreadyWatched;
        this.caller = caller;
    }

    public EcDialog getEcDialog() {
        return ecDialog;
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }

    public Map<EcLine, EcWatchedLine> getWatchProgressMap() {
        return watchProgressMap;
    }

    public Map<EcLine, EcLearnedLine> getLearnProgressMap() {
        return learnProgressMap;
    }

    public Map<EcLine, EcSpokenLine> getSpokenProgressMap() {
        return spokenProgressMap;
    }

    public void setWatchProgressMap(Map<EcLine, EcWatchedLine> watchProgressMap) {
        this.watchProgressMap = watchProgressMap;
    }

    public void setLearnProgressMap(Map<EcLine, EcLearnedLine> learnProgressMap) {
        this.learnProgressMap = learnProgressMap;
    }

    /**
     * Returns learnProgressMap with a wildcard value type whatever activityType holds, and null if
     * that map was never set.
     */
    public Map<EcLine, ?> getMap(){
        return learnProgressMap;
    }

    public void setSpokenProgressMap(Map<EcLine, EcSpokenLine> spokenProgressMap) {
        this.spokenProgressMap = spokenProgressMap;
    }

    public boolean isFromTabletDynamicContent() {
        return fromTabletDynamicContent;
    }

    public void setFromTabletDynamicContent(boolean fromTabletDynamicContent) {
        this.fromTabletDynamicContent = fromTabletDynamicContent;
    }

    public boolean isFromAutoNextActivity() { return fromAutoNextActivity; }

    public void setFromAutoNextActivity(boolean fromAutoNextActivity) { this.fromAutoNextActivity = fromAutoNextActivity; }

    public boolean isPlayOnLoad() {
        return playOnLoad;
    }

    public void setPlayOnLoad(boolean playOnLoad) {
        this.playOnLoad = playOnLoad;
    }

    public boolean isFromResume() {
        return fromResume;
    }

    public void setFromResume(boolean fromResume) {
        this.fromResume = fromResume;
    }

    public long getDialogLoadTimestamp() {
        return dialogLoadTimestamp;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public boolean isHasAlreadyWatched() { return hasAlreadyWatched; }
}
