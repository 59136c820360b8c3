/*
 * Holds one dialog's progress, made of a record id, dialog id, integer status code, session time
 * and progress value, filled from a DialogProgress entity through the setters or left for callers
 * to set.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;

import java.util.Date;

public class DialogProgressVM implements DialogProgressModel {
    /**
     * Boxed, so id, dialogId and progress are null after the no-arg constructor, unlike the status
     * code, which starts at 0 and so reads as in progress.
     */
    Long id;
    Long dialogId;
    int progressStatus;
    Date sessionTime;
    Double progress;

    public DialogProgressVM() {
    }

    /**
     * The entity's session time key is stored as sessionTime and its progress status as the status
     * code.
     */
    public DialogProgressVM(DialogProgress dialogProgress) {
        this.setId(dialogProgress.getDialogProgressId());
        this.setDialogId(dialogProgress.getDialogId());
        this.setStatus(dialogProgress.getProgressStatus());
        this.setSessionTime(dialogProgress.getSessionTimeKey());
        this.setProgress(dialogProgress.getProgress());
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getDialogId() {
        return dialogId;
    }

    @Override
    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public int getStatus() {
        return progressStatus;
    }

    @Override
    public void setStatus(int status) {
        this.progressStatus = status;
    }

    /**
     * Status 1 counts as completed and 0 as in progress; any other code makes both isCompleted and
     * isInProgress false.
     */
    @Override
    public boolean isCompleted() {
        return progressStatus == 1;
    }

    @Override
    public boolean isInProgress() {
        return progressStatus == 0;
    }

    @Override
    public Date getSessionTime() {
        return sessionTime;
    }

    @Override
    public void setSessionTime(Date sessionTime) {
        this.sessionTime = sessionTime;
    }

    @Override
    public void setProgress(Double progress) {
        this.progress = progress;
    }

    @Override
    public Double getProgress() {
        return progress;
    }
}
