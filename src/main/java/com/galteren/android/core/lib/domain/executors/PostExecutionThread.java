package com.galteren.android.core.lib.domain.executors;

import io.reactivex.Scheduler;

/**
 * Supplies the scheduler on which results are observed, so tests can substitute trampoline.
 * (Declared in Java so that Kotlin callers may write getScheduler() or scheduler, as both do.)
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
