/*
 * Groups the activities at one unit sequence position and exposes them through UnitItemModel,
 * together with an optional dialog, a dialog id and a progress status. The group type is derived
 * lazily from the activities and cached after the first successful scan.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.ActivityModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.UnitItemModel;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

public class UnitItem implements UnitItemModel {
    List<ActivityModel> activities;
    DialogModel dialogModel;
    long dialogId;
    EcActivityGroup.ActivityGroupType type;
    int sequence;
    int progressStatus;


    /**
     * The activity list starts empty and is filled by callers through getActivities; the sequence
     * also serves as the item id.
     */
    public  UnitItem(int sequence) {
        this.activities = new ArrayList<>();
        this.sequence = sequence;
    }

    // Derives the group type from the activities; all activities must map to the same group type.
    @Override
    public EcActivityGroup.ActivityGroupType getType() throws EcException {
        // Scans only while nothing is cached; once set, the type is returned without checking
        // activities added later. An empty list leaves type null, so null is returned and the next
        // call scans again.
        if (type == null) {

            for (ActivityModel model : activities) {
                EcConstants.ActivityType activityType = EcConstants.ActivityType.fromInt((model.getTypeId()));
                if (type == null) {
                    type = EcActivityGroup.ActivityGroupType.fromActivityType(activityType);
                } else if (type != EcActivityGroup.ActivityGroupType.fromActivityType(activityType)) {
                    // Clearing the partial result before throwing makes a later call rescan
                    // instead of returning the first activity's type; for example, activities
                    // mapping to groups A, A, B throw at the third activity.
                    type = null;
                    throw new EcException(EcException.Code.ASSERT, "ActivityGroup contains different type of" +
                            " activities that can belong to a different activity group type.");
                }
            }

        }
        return type;
    }

    @Override
    public List<ActivityModel> getActivities() {
        return activities;
    }

    @Override
    public int getProgressStatus() {
        return progressStatus;
    }

    @Override
    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    @Override
    public DialogModel getDialog() {
        return dialogModel;
    }

    @Override
    public void setDialog(DialogModel dialog) {
        this.dialogModel = dialog;
    }

    @Override
    public long getDialogId() {
        return dialogId;
    }

    @Override
    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public int getItemId() {
        return sequence;
    }
}
