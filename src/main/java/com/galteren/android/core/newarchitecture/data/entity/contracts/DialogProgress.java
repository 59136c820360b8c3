/*
 * Declares one account's progress on one dialog: a progress record id, dialog and account ids, a
 * hash, a session time key date, a progress value and a progress status.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The DialogProgress contract
 */
public interface DialogProgress extends NullChecker {
    Long getDialogProgressId();

    void setDialogProgressId(Long dialogProgressId);

    long getDialogId();

    void setDialogId(long dialogId);

    long getAccountId();

    void setAccountId(long accountId);

    Long getHash();

    void setHash(Long hash);

    Date getSessionTimeKey();

    void setSessionTimeKey(Date sessionTimeKey);

    /**
     * Boxed Double, so null is possible and must be checked before any arithmetic.
     */
    Double getProgress();

    void setProgress(Double progress);

    Integer getProgressStatus();

    void setProgressStatus(Integer progressStatus);
}
