/*
 * Start times live in one static map keyed by name, guarded by locking on the map itself, so a
 * timing started on one thread can be stopped or cancelled on another.
 */
package com.galteren.android.core.util;

import com.galteren.android.core.ga.util.EcGaManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Static access to Google Analytics for the player: events and speed timings. A timing starts under
 * a name and is sent, with its elapsed milliseconds, when stopped under the same name; a cancelled
 * timing sends nothing. Hits go through {@link EcGaManager}.
 */
public class GA {

    /**
     * Only one timing per name can run. Starting a name again replaces its start time, and the
     * first stop or cancel removes it.
     */
    private static final Map<String, Long> speedTrackingStarts = new HashMap<>();

    public static void trackEvent(String screenName, String category, String action, String label, long value) {
        EcGaManager.getInstance().sendGaEvent(screenName, category, action, label, value);
    }

    public static void startSpeedTracking(String name) {
        synchronized (speedTrackingStarts) {
            speedTrackingStarts.put(name, System.currentTimeMillis());
        }
    }

    public static void stopSpeedTracking(String category, String name, String label) {
        Long start;
        synchronized (speedTrackingStarts) {
            start = speedTrackingStarts.remove(name);
        }
        // A stop with no matching start, or a second stop of the same name, sends nothing.
        if (start == null) {
            return;
        }
        // The elapsed time is wall-clock milliseconds: a start at 1000 and a stop at 1450 send
        // 450. A clock change between the two calls shifts the result.
        EcGaManager.getInstance().sendGaEvent(category, name, label, System.currentTimeMillis() - start);
    }

    public static void cancelSpeedTracking(String name) {
        synchronized (speedTrackingStarts) {
            speedTrackingStarts.remove(name);
        }
    }
}
