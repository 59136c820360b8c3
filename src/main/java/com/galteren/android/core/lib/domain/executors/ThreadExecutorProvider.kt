/*
 * Callers obtain one ThreadExecutor and three Schedulers through this contract, so swapping
 * implementations changes threading without touching callers.
 */
package com.galteren.android.core.lib.domain.executors

import io.reactivex.Scheduler

/** Provides RxJava scheduler implementations. */
interface ThreadExecutorProvider {

    fun jobExecutor(): ThreadExecutor

    fun ioScheduler(): Scheduler

    fun computationScheduler(): Scheduler

    fun trampoline(): Scheduler
}
