/*
 * An item of a course unit. getType can throw the checked EcException, so every caller must catch
 * or declare it. It carries its activities, a settable progress status and a DialogModel with a
 * primitive dialog id.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;

import java.util.List;

/**
 * The UnitItemModel contract
 */
public interface UnitItemModel {
    EcActivityGroup.ActivityGroupType getType() throws EcException;

    List<ActivityModel> getActivities();

    int getProgressStatus();

    void setProgressStatus(int progressStatus);

    DialogModel getDialog();

    void setDialog(DialogModel dialog);

    long getDialogId();

    void setDialogId(long dialogId);

    int getItemId();
}
