package com.galteren.android.app.newarchitecture.presentation.classroom.twilio.strategy;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.VideoDimension;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQuality;

/**
 * This interface extends VideoDimension in order to collect QoS stats and determine if
 * a listener needs to be notified
 */
public interface QualityStrategy extends VideoDimension {

    /**
     * Adds the given {@link CallQuality} to the current buffer
     * of recorded {@link CallQuality}
     * @param callQuality the stats to add
     */
    void addStats(CallQuality callQuality);

    /**
     * Gets the total amount of {@link CallQuality}
     * stats that have been collected to measure
     * call quality
     * @return the number of collected stats
     */
    int size();

    /**
     * Clears the stats of the current collection
     */
    void clearStats();

    /**
     * Notifies the listener of the current call quality
     */
    void send();

    /**
     * Executes the chosen strategy
     */
    void execute();

    /**
     * Clears all of the buffers of the current strategy
     */
    void reset();
}
