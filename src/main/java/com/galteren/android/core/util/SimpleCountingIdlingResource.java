/*
 * The counter is atomic, so work can start and finish on different threads. The callback field is
 * volatile, so a callback the test framework registers is seen by the thread that finishes the
 * last piece of work. Each increment must be paired with exactly one decrement.
 */
package com.galteren.android.core.util;

import android.support.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An idling resource that is idle while its counter is 0. Each increment marks work in progress and
 * each decrement marks it done; reaching 0 tells Espresso the app is idle.
 */
public final class SimpleCountingIdlingResource implements IdlingResource {

    private final String resourceName;
    private final AtomicInteger counter = new AtomicInteger(0);
    private volatile ResourceCallback resourceCallback;

    public SimpleCountingIdlingResource(String resourceName) {
        // Fails at once on a null name, which getName must never return.
        if (resourceName == null) {
            throw new NullPointerException("resourceName");
        }
        this.resourceName = resourceName;
    }

    @Override
    public String getName() {
        return resourceName;
    }

    @Override
    public boolean isIdleNow() {
        return counter.get() == 0;
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback resourceCallback) {
        this.resourceCallback = resourceCallback;
    }

    public void increment() {
        counter.getAndIncrement();
    }

    public void decrement() {
        int counterVal = counter.decrementAndGet();
        // Only the step that brings the count to 0 notifies; a drop from 2 to 1 stays silent.
        if (counterVal == 0) {
            // Before a callback is registered, reaching 0 notifies no one, though isIdleNow still
            // reports idle.
            if (resourceCallback != null) {
                resourceCallback.onTransitionToIdle();
            }
        }
        // A decrement with no matching increment leaves the counter at -1 and throws. The counter
        // stays negative, so later isIdleNow calls report busy.
        if (counterVal < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    public int count() {
        return counter.get();
    }
}
