/*
 * Interface that exposes one RxJava Scheduler through getScheduler.
 */
package com.galteren.android.core.lib.domain.executors;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
