/*
 * A dialog's progress: the id is read-only, while dialog id, status, session time and progress can
 * be set. Progress is boxed and may be null.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import java.util.Date;

/**
 * The DialogProgressModel contract
 */
public interface DialogProgressModel {
    Long getId();

    Long getDialogId();

    void setDialogId(Long dialogId);

    int getStatus();

    void setStatus(int status);

    boolean isCompleted();

    boolean isInProgress();

    Date getSessionTime();

    void setSessionTime(Date sessionTime);

    void setProgress(Double progress);

    Double getProgress();
}
