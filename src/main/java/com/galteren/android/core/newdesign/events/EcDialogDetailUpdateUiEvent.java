/*
 * Carries a dialog plus whatever state the sender has ready for the dialog detail screen: load
 * completeness, per-activity progress values, a progress record, lock and completion flags, and a
 * course id. The five constructors fill different subsets, and any field a constructor skips keeps
 * the Java default (0, false or null). isProgressLoaded is true only from the two constructors
 * that take watch, learn and speak progress, so a receiver can tell zero progress apart from
 * progress that was never supplied. setProgressLoaded can change that afterwards.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;

public class EcDialogDetailUpdateUiEvent extends EcBaseEvent {

    private EcDialog ecDialog;
    private boolean isCompletelyLoadedData;
    private int watchProgress;
    private int learnProgress;
    private int speakProgress;
    private EcDialogProgress ecDialogProgress;
    private boolean speakFeatureProgressCompleted;
    private boolean forceDialogComplete;
    private boolean fromResume = false;
    /**
     * The -1 default is always replaced, because every constructor calls setCourseId.
     */
    private long courseId = -1L;
    private boolean locked;
    private boolean isProgressLoaded;
    private boolean updateProgressDisplayOnly;

    /**
     * Carries only the dialog and the course id, so the lock, load and progress flags all stay
     * false.
     */
    public EcDialogDetailUpdateUiEvent(EcDialog ecDialog, long courseId) {
        this.ecDialog = ecDialog;
        setCourseId(courseId);
    }

    public EcDialogDetailUpdateUiEvent(EcDialog ecDialog, long courseId, boolean locked) {
        this.ecDialog = ecDialog;
        setCourseId(courseId);
        this.locked = locked;
    }

    /**
     * Sets the load state and the lock but no progress, so isProgressLoaded stays false and the
     * three progress values read 0.
     */
    public EcDialogDetailUpdateUiEvent(EcDialog ecDialog, long courseId, boolean isCompletelyLoadedData, boolean locked) {
        this.ecDialog = ecDialog;
        this.isCompletelyLoadedData = isCompletelyLoadedData;
        setCourseId(courseId);
        this.locked = locked;
    }

    /**
     * The only constructor that sets the progress record, the speak completion flag, the forced
     * completion flag and the display-only flag. Every other constructor leaves these null or
     * false.
     */
    public EcDialogDetailUpdateUiEvent(EcDialog ecDialog, EcDialogProgress ecDialogProgress, boolean isCompletelyLoadedData,
            int watchProgress, int learnProgress, int speakProgress, boolean speakFeatureProgressCompleted,
            boolean forceDialogComplete, long courseId, boolean locked, boolean updateProgressDisplayOnly) {
        this.ecDialog = ecDialog;
        this.isCompletelyLoadedData = isCompletelyLoadedData;
        this.watchProgress = watchProgress;
        this.learnProgress = learnProgress;
        this.speakProgress = speakProgress;
        this.ecDialogProgress = ecDialogProgress;
        setSpeakFeatureProgressCompleted(speakFeatureProgressCompleted);
        this.forceDialogComplete = forceDialogComplete;
        setCourseId(courseId);
        this.locked = locked;
        this.isProgressLoaded = true;
        this.updateProgressDisplayOnly = updateProgressDisplayOnly;
    }

    /**
     * Supplies progress without a lock value, so locked stays false and getEcDialogProgress
     * returns null.
     */
    public EcDialogDetailUpdateUiEvent(EcDialog ecDialog, boolean isCompletelyLoadedData,
                                       int watchProgress, int learnProgress, int speakProgress,
                                       long courseId) {
        this.ecDialog = ecDialog;
        this.isCompletelyLoadedData = isCompletelyLoadedData;
        this.watchProgress = watchProgress;
        this.learnProgress = learnProgress;
        this.speakProgress = speakProgress;
        this.isProgressLoaded = true;
        setCourseId(courseId);
    }

    public EcDialog getEcDialog() {
        return ecDialog;
    }

    public boolean isCompletelyLoadedData() {
        return isCompletelyLoadedData;
    }

    public int getWatchProgress() {
        return watchProgress;
    }

    public int getLearnProgress() {
        return learnProgress;
    }

    public int getSpeakProgress() {
        return speakProgress;
    }

    public boolean isForceDialogComplete() {
        return forceDialogComplete;
    }

    public EcDialogProgress getEcDialogProgress() {
        return ecDialogProgress;
    }

    public boolean isSpeakFeatureProgressCompleted() {
        return speakFeatureProgressCompleted;
    }

    public void setSpeakFeatureProgressCompleted(boolean speakFeatureProgressCompleted) {
        this.speakFeatureProgressCompleted = speakFeatureProgressCompleted;
    }

    /**
     * No constructor takes this flag; it changes only through setFromResume and is false
     * otherwise.
     */
    public boolean isFromResume() {
        return fromResume;
    }

    public void setFromResume(boolean fromResume) {
        this.fromResume = fromResume;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isProgressLoaded() {
        return isProgressLoaded;
    }

    public void setProgressLoaded(boolean progressLoaded) { isProgressLoaded = progressLoaded; }

    public boolean isUpdateProgressDisplayOnly() {
        return updateProgressDisplayOnly;
    }
}
