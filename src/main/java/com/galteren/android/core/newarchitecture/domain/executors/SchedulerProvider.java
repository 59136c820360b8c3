/*
 * Hands out the app's RxJava schedulers and its job executor from one singleton, so callers choose
 * threads through ThreadExecutorProvider.
 */
package com.galteren.android.core.newarchitecture.domain.executors;

import com.galteren.android.core.lib.domain.executors.ThreadExecutor;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's schedulers: io, computation and trampoline from RxJava, and the thread executor
 * bound by the application module.
 */
@Singleton
public class SchedulerProvider implements ThreadExecutorProvider {
    private final ThreadExecutor threadExecutor;

    @Inject
    public SchedulerProvider(ThreadExecutor threadExecutor) {
        this.threadExecutor = threadExecutor;
    }

    @Override
    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler trampoline() {
        // Trampoline runs work on the calling thread, queued after the task already running there,
        // so no thread switch happens.
        return Schedulers.trampoline();
    }

    @Override
    public ThreadExecutor jobExecutor() {
        // Returns the same injected executor on every call; unlike the methods above, it returns
        // no Rx Scheduler.
        return threadExecutor;
    }
}
