package com.galteren.android.core.lib.domain.executors

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's schedulers: io and computation from RxJava, and the shared job executor.
 */
@Singleton
class SchedulerProvider @Inject constructor(private val jobExecutor: JobExecutor) : ThreadExecutorProvider {

    override fun jobExecutor(): ThreadExecutor = jobExecutor

    override fun ioScheduler(): Scheduler = Schedulers.io()

    override fun computationScheduler(): Scheduler = Schedulers.computation()

    override fun trampoline(): Scheduler = Schedulers.trampoline()
}
