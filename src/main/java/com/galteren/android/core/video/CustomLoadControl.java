package com.galteren.android.core.video;

import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.PriorityTaskManager;
import com.google.android.exoplayer2.util.Util;

/**
 * 
 * Customized LoadControl for better buffering of video contents
 *
 */
public final class CustomLoadControl implements LoadControl {

	public interface EventListener {
		public void onBufferedDurationSample(long bufferedDuration);
	}
	
    private static final int ABOVE_HIGH_WATERMARK = 0;
    private static final int BETWEEN_WATERMARKS = 1;
    private static final int BELOW_LOW_WATERMARK = 2;

    public static final int DEFAULT_MIN_BUFFER_MS = 15000;
    public static final int DEFAULT_MAX_BUFFER_MS = 30000;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000;
    public static final int LOADING_PRIORITY = 0;

    /**
     * Read at construction and on every onTracksSelected call, so changing it later affects byte
     * targets of existing instances but not their already-computed duration watermarks.
     */
    public static int VIDEO_BUFFER_SCALE_UP_FACTOR = 4;
    private EventListener bufferedDurationListener;
    private Handler eventHandler;

    private final DefaultAllocator allocator;
    private final long minBufferUs;
    private final long maxBufferUs;
    private final long bufferForPlaybackUs;
    private final long bufferForPlaybackAfterRebufferUs;
    private final PriorityTaskManager priorityTaskManager;

    private int targetBufferSize;
    private boolean isBuffering;

    /**
     * Without a listener and handler, shouldContinueLoading never posts buffered-duration samples.
     */
    public CustomLoadControl() {
        this(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
    }

    /**
     * The listener and handler are set after delegation because the delegated constructors leave
     * them null; both must be non-null for samples to be posted.
     */
    public CustomLoadControl(EventListener listener, Handler eventHandler){
        this(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
        this.bufferedDurationListener = listener;
        this.eventHandler = eventHandler;
    }
    /**
     * Constructs a new instance, using the {@code DEFAULT_*} constants defined in this class.
     *
     * @param allocator The {@link DefaultAllocator} used by the loader.
     */
    public CustomLoadControl(DefaultAllocator allocator) {
        this(allocator, DEFAULT_MIN_BUFFER_MS, DEFAULT_MAX_BUFFER_MS,
                DEFAULT_BUFFER_FOR_PLAYBACK_MS, DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
    }

    /**
     * Constructs a new instance.
     *
     * @param allocator The {@link DefaultAllocator} used by the loader.
     * @param minBufferMs The minimum duration of media that the player will attempt to ensure is
     *     buffered at all times, in milliseconds.
     * @param maxBufferMs The maximum duration of media that the player will attempt to buffer, in
     *     milliseconds.
     * @param bufferForPlaybackMs The duration of media that must be buffered for playback to start
     *     or resume following a user action such as a seek, in milliseconds.
     * @param bufferForPlaybackAfterRebufferMs The default duration of media that must be buffered
     *     for playback to resume after a rebuffer, in milliseconds. A rebuffer is defined to be
     *     caused by buffer depletion rather than a user action.
     */
    public CustomLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs,
                             long bufferForPlaybackMs, long bufferForPlaybackAfterRebufferMs) {
        this(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs, null);
    }

    /**
     * Constructs a new instance.
     *
     * @param allocator The {@link DefaultAllocator} used by the loader.
     * @param minBufferMs The minimum duration of media that the player will attempt to ensure is
     *     buffered at all times, in milliseconds.
     * @param maxBufferMs The maximum duration of media that the player will attempt to buffer, in
     *     milliseconds.
     * @param bufferForPlaybackMs The duration of media that must be buffered for playback to start
     *     or resume following a user action such as a seek, in milliseconds.
     * @param bufferForPlaybackAfterRebufferMs The default duration of media that must be buffered
     *     for playback to resume after a rebuffer, in milliseconds. A rebuffer is defined to be
     *     caused by buffer depletion rather than a user action.
     * @param priorityTaskManager If not null, registers itself as a task with priority {@link
     *     C#PRIORITY_PLAYBACK} during loading periods, and unregisters itself during draining
     *     periods.
     */
    public CustomLoadControl(
            DefaultAllocator allocator,
            int minBufferMs,
            int maxBufferMs,
            long bufferForPlaybackMs,
            long bufferForPlaybackAfterRebufferMs,
            PriorityTaskManager priorityTaskManager) {
        this.allocator = allocator;
        // Buffer durations are scaled up by the video buffer factor
        this.minBufferUs = minBufferMs * VIDEO_BUFFER_SCALE_UP_FACTOR * 1000L;
        this.maxBufferUs = VIDEO_BUFFER_SCALE_UP_FACTOR * maxBufferMs * 1000L;
        this.bufferForPlaybackUs = bufferForPlaybackMs*1000L;
        this.bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferMs*1000L;
        this.priorityTaskManager = priorityTaskManager;
    }

    @Override
    public void onPrepared() {
        // Preparing keeps the allocator's memory; only stop and release clear it.
        reset(false);
    }

    @Override
    public void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
                                 TrackSelectionArray trackSelections) {
        // The total is rebuilt from zero on every selection, so tracks from an earlier selection
        // do not carry over.
        targetBufferSize = 0;
        for (int i = 0; i < renderers.length; i++) {
            if (trackSelections.get(i) != null) {
                targetBufferSize += Util.getDefaultBufferSize(renderers[i].getTrackType());
                // This scales the running total at this point, so the sizes of renderers before
                // the video one are multiplied too.
                if(renderers[i].getTrackType() == C.TRACK_TYPE_VIDEO){
                    targetBufferSize *= VIDEO_BUFFER_SCALE_UP_FACTOR;
                }
            }
        }
        allocator.setTargetBufferSize(targetBufferSize);
    }

    @Override
    public void onStopped() {
        reset(true);
    }

    @Override
    public void onReleased() {
        reset(true);
    }

    @Override
    public Allocator getAllocator() {
        return allocator;
    }

    @Override
    public long getBackBufferDurationUs() {
        // Nothing behind the playhead is kept, so seeking backwards reloads media.
        return 0L;
    }

    @Override
    public boolean retainBackBufferFromKeyframe() {
        return false;
    }

    @Override
    public boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed) {
        // The gap between the watermarks gives hysteresis. Below the low one loading always
        // continues. Above the high one it always stops. In between it continues only while
        // allocated bytes are under the target size.
        int bufferTimeState = getBufferTimeState(bufferedDurationUs);
        boolean targetBufferSizeReached = allocator.getTotalBytesAllocated() >= targetBufferSize;
        boolean wasBuffering = isBuffering;
        isBuffering = bufferTimeState == BELOW_LOW_WATERMARK
                || (bufferTimeState == BETWEEN_WATERMARKS && !targetBufferSizeReached);
        // The task is added or removed only when the buffering state flips, so each add is matched
        // by exactly one remove, here or in reset.
        if (priorityTaskManager != null && isBuffering != wasBuffering) {
            if (isBuffering) {
                priorityTaskManager.add(C.PRIORITY_PLAYBACK);
            } else {
                priorityTaskManager.remove(C.PRIORITY_PLAYBACK);
            }
        }
        // A sample is posted on every call, and the listener runs on the handler's thread, not the
        // loading thread.
        if(bufferedDurationListener != null && eventHandler != null){
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    bufferedDurationListener.onBufferedDurationSample(bufferedDurationUs);
                }
            });
        }
        return isBuffering;
    }

    @Override
    public boolean shouldStartPlayback(
            long bufferedDurationUs, float playbackSpeed, boolean rebuffering) {
        // With the defaults, 2.5 s must be buffered to start or resume after a user action, and 5
        // s after the buffer ran dry. Playback speed is not considered.
        long minBufferDurationUs = rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs;
        // A zero or negative threshold lets playback start with nothing buffered.
        return minBufferDurationUs <= 0
                || bufferedDurationUs >= minBufferDurationUs;
    }

    private int getBufferTimeState(long bufferedDurationUs) {
        // Both bounds are inclusive of BETWEEN_WATERMARKS, so exactly the max or the min counts as
        // between.
        return bufferedDurationUs > maxBufferUs
                ? ABOVE_HIGH_WATERMARK
                : (bufferedDurationUs < minBufferUs ? BELOW_LOW_WATERMARK : BETWEEN_WATERMARKS);
    }

    private void reset(boolean resetAllocator) {
        targetBufferSize = 0;
        // If a buffering task is still registered it is removed here, so the manager is never left
        // holding one after stop or release.
        if (priorityTaskManager != null && isBuffering) {
            priorityTaskManager.remove(C.PRIORITY_PLAYBACK);
        }
        isBuffering = false;
        if (resetAllocator) {
            allocator.reset();
        }
    }
}
