/*
 * Makes all three schedulers the trampoline, so scheduled work queues and runs on the calling
 * thread and tests stay deterministic.
 */
package com.galteren.android.core.lib.domain.executors.test

import com.galteren.android.core.lib.domain.executors.JobExecutor
import com.galteren.android.core.lib.domain.executors.ThreadExecutor
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestThreadExecutorProvider : ThreadExecutorProvider {

    /**
     * Builds a fresh JobExecutor on each call rather than a trampoline, so this executor alone is
     * not synchronous.
     */
    override fun jobExecutor(): ThreadExecutor = JobExecutor()

    override fun ioScheduler(): Scheduler = Schedulers.trampoline()

    override fun computationScheduler(): Scheduler = Schedulers.trampoline()

    override fun trampoline(): Scheduler = Schedulers.trampoline()
}
