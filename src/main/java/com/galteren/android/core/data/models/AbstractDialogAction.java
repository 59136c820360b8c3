/*
 * Base for actions that, given a Context, open VideoPlayerActivity for one stored dialog id;
 * subclasses supply only the player mode string that goes with it.
 */
package com.galteren.android.core.data.models;

import android.content.Context;

import com.galteren.android.core.util.ContextRunnable;
import com.galteren.android.core.util.IntentHelper;
import com.galteren.android.core.video.VideoPlayerActivity;

/**
 * Plays a dialog activity in one player mode: run opens the video player for the activity id
 * with the mode as its extra string.
 */
public abstract class AbstractDialogAction implements ContextRunnable {

    private int dialogId;

    public AbstractDialogAction(int dialogId) {
        this.dialogId = dialogId;
    }

    public int getDialogId() {
        return dialogId;
    }

    /** The player mode this action opens, e.g. "WATCH". */
    public abstract String getPlayerMode();

    public void run(Context context) {
        // getPlayerMode is called on every run rather than stored, so the intent always carries
        // the mode the subclass returns at that moment.
        context.startActivity(IntentHelper.getIntentForClassWithId(context, VideoPlayerActivity.class,
                dialogId, getPlayerMode()));
    }
}
