// Stand-in for the New Relic agent's GestureObserver (com.newrelic.agent.android.gestures), which only
// its 5.x versions have; the build serves 6.3.1. It keeps which screens are started and sends nothing.
package com.newrelic.agent.android.gestures;

import java.util.ArrayList;
import java.util.List;

public final class GestureObserver {
    private static final GestureObserver INSTANCE = new GestureObserver();

    private final List<Object> startedScreens = new ArrayList<>();

    private GestureObserver() {
    }

    public static GestureObserver getInstance() {
        return INSTANCE;
    }

    /** An activity or fragment became visible. */
    public synchronized void onActivityOrFragmentStarted(Object screen) {
        startedScreens.add(screen);
    }

    /** An activity or fragment stopped being visible. */
    public synchronized void onActivityOrFragmentStopped(Object screen) {
        startedScreens.remove(screen);
    }
}
