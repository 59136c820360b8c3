/*
 * Immutable event carrying a single watched flag.
 */
package com.galteren.android.core.newdesign.events;

import android.util.Log;

public class VideoWatchModeStatusEvent extends EcBaseEvent {
    private boolean hasVideoAlreadyWatched = false;

    public VideoWatchModeStatusEvent(boolean hasVideoAlreadyWatched) {
        // Logs every construction under the transcriptDebug tag, with the flag value, before the
        // flag is stored.
        Log.d("transcriptDebug", "VideoWatchModeStatusEvent hasVideoAlreadyWatched:  " + hasVideoAlreadyWatched);
        this.hasVideoAlreadyWatched = hasVideoAlreadyWatched;
    }

    public boolean isHasVideoAlreadyWatched() { return hasVideoAlreadyWatched; }
}
