package com.galteren.android.app.activities.events;

/**
 * Event fired when a dialog is selected from the tutor recommendations view.
 */
public class TutorRecommendationSelectedDialog {

    /**
     * Unlike most events here, the id can change after construction through setDialogId.
     */
    private long dialogId;


    public TutorRecommendationSelectedDialog(long dialogId) {
        this.dialogId = dialogId;
    }


    public long getDialogId() {
        return dialogId;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }
}
