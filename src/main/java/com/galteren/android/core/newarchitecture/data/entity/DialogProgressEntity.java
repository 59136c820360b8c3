/*
 * Wraps a stored dialog progress record behind the DialogProgress contract, forwarding each getter
 * and setter to it. The no-argument and userId constructors start from a new empty record, while
 * the third wraps an existing one so that changes reach that record. getProgressStatus substitutes
 * -1 for a missing status, and getEcDialogProgress hands back the backing record itself for code
 * that works with the storage type.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class DialogProgressEntity extends Model implements DialogProgress {

    private EcDialogProgress progress;

    public DialogProgressEntity() {
        progress = new EcDialogProgress();
    }

    public DialogProgressEntity(int userId) {
        super(userId);
        progress = new EcDialogProgress();
    }

    public DialogProgressEntity(EcDialogProgress progress) {
        this.progress = progress;
    }

    @Override
    public Long getDialogProgressId() {
        return progress.getDialogProgressId();
    }

    @Override
    public void setDialogProgressId(Long dialogProgressId) {
        progress.setDialogProgressId(dialogProgressId);
    }

    @Override
    public long getDialogId() {
        return progress.getDialogId();
    }

    @Override
    public void setDialogId(long dialogId) {
        progress.setDialogId(dialogId);
    }

    @Override
    public long getAccountId() {
        return progress.getAccountId();
    }

    @Override
    public void setAccountId(long accountId) {
        progress.setAccountId(accountId);
    }

    @Override
    public Long getHash() {
        return progress.getHash();
    }

    @Override
    public void setHash(Long hash) {
        progress.setHash(hash);
    }

    @Override
    public Date getSessionTimeKey() {
        return progress.getSessionTimeKey();
    }

    @Override
    public void setSessionTimeKey(Date sessionTimeKey) {
        progress.setSessionTimeKey(sessionTimeKey);
    }

    @Override
    public Double getProgress() {
        return progress.getProgress();
    }

    @Override
    public void setProgress(Double progress) {
        // The explicit this.progress is needed because the parameter shadows the field; without it
        // the call would be made on the Double argument.
        this.progress.setProgress(progress);
    }

    @Override
    public Integer getProgressStatus() {
        // Maps a null stored status to -1 so callers always receive a number; -1 therefore means
        // that no status has been recorded.
        if (progress.getProgressStatus() != null) {
            return progress.getProgressStatus();
        } else {
            return -1;
        }
    }

    @Override
    public void setProgressStatus(Integer progressStatus) {
        progress.setProgressStatus(progressStatus);
    }

    /**
     * Returns the same instance this entity writes to, not a copy, so edits made on either side
     * are visible on the other.
     */
    public EcDialogProgress getEcDialogProgress() {
        return progress;
    }
}
