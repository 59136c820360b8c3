package com.galteren.android.core.lib.domain.executors;

import io.reactivex.Scheduler;

/**
 * Supplies the scheduler on which results are observed, so tests can substitute trampoline.
 * Declared in Java so Kotlin callers may read it as getScheduler() or as the property scheduler.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
