// Stand-in for the LoadControl interface of the served ExoPlayer (2.14.2), which replaces the library's
// own copy on the class path: it has the 2.14.2 members the player calls, and for a load control
// written against ExoPlayer 2.9 (core/video/CustomLoadControl) the 2.9 forms of onTracksSelected,
// shouldContinueLoading and shouldStartPlayback; the 2.14.2 forms hand on to them unless overridden.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.Allocator;

public interface LoadControl {

    void onPrepared();

    /** 2.14.2: hands the selections on to the 2.9 form. */
    default void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
            ExoTrackSelection[] trackSelections) {
        onTracksSelected(renderers, trackGroups, new TrackSelectionArray(trackSelections));
    }

    /** 2.9 form; implemented by the load controls written for 2.9. */
    void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections);

    void onStopped();

    void onReleased();

    Allocator getAllocator();

    long getBackBufferDurationUs();

    boolean retainBackBufferFromKeyframe();

    /** 2.14.2: the playback position is not part of the 2.9 form. */
    default boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs,
            float playbackSpeed) {
        return shouldContinueLoading(bufferedDurationUs, playbackSpeed);
    }

    /** 2.9 form. */
    boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed);

    /** 2.14.2: the live offset target is not part of the 2.9 form. */
    default boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed,
            boolean rebuffering, long targetLiveOffsetUs) {
        return shouldStartPlayback(bufferedDurationUs, playbackSpeed, rebuffering);
    }

    /** 2.9 form. */
    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering);
}
