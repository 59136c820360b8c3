/*
 * Contract supplying RxJava schedulers for computation, I/O and trampoline work, plus a job
 * ThreadExecutor.
 */
package com.galteren.android.core.newarchitecture.domain.executors.contracts;

import io.reactivex.Scheduler;

public interface ThreadExecutorProvider {
    Scheduler computationScheduler();

    Scheduler ioScheduler();

    Scheduler trampoline();

    ThreadExecutor jobExecutor();
}
