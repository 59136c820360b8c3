/*
 * Bundles what a word study card is shown with: the word, its spoken-word progress record, the
 * activity type, the dialog and line ids with the line index, and whether the keyboard should come
 * back afterwards. Every field is set once by the seven-argument constructor and only read after
 * that.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.util.EcConstants;

public class EcShowWordStudyCardEvent extends EcBaseEvent {

    private EcWord ecWord;
    /**
     * Stored as given; nothing here requires it to be non-null.
     */
    private EcSpokenWord ecSpokenWord;
    private EcConstants.ActivityType activityType;
    private long ecDialogId;
    private long ecLineId;
    /**
     * The line's position within the dialog, kept alongside ecLineId, the line's id; the two are
     * never checked against each other.
     */
    private int ecLineIndex;
    private boolean showKeyBoardAfter;

    public EcShowWordStudyCardEvent(EcWord ecWord, EcSpokenWord ecSpokenWord, EcConstants.ActivityType activityType, long ecDialogId, long ecLineId, int ecLineIndex, boolean showKeyBoardAfter) {
        this.ecWord = ecWord;
        this.ecSpokenWord = ecSpokenWord;
        this.activityType = activityType;
        this.ecDialogId = ecDialogId;
        this.ecLineId = ecLineId;
        this.ecLineIndex = ecLineIndex;
        this.showKeyBoardAfter = showKeyBoardAfter;
    }

    public EcWord getEcWord() {
        return ecWord;
    }

    public EcSpokenWord getEcSpokenWord() {
        return ecSpokenWord;
    }

    public EcConstants.ActivityType getActivityType() {
        return activityType;
    }

    public long getEcDialogId() {
        return ecDialogId;
    }

    public long getEcLineId() {
        return ecLineId;
    }

    public int getEcLineIndex() {
        return ecLineIndex;
    }

    public boolean getShowKeyBoardAfter() {
        return showKeyBoardAfter;
    }
}
