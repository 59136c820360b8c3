/*
 * Runs submitted Runnables on a pool of at most three background threads, reached through execute.
 * Extra work waits in an unbounded queue, and idle threads end after ten seconds.
 */
package com.galteren.android.core.lib.domain.executors

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Background thread pool on which the use cases' work runs.
 */
@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {

    /**
     * The queue is unbounded, so the pool never grows past POOL_SIZE. The core timeout lets the
     * pool shrink to zero threads when idle.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
        POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, LinkedBlockingQueue(), JobThreadFactory()
    ).apply { allowCoreThreadTimeOut(true) }

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {
        private val counter = AtomicInteger()

        /**
         * Threads are named android_0, android_1 and onward. The counter never resets, so a thread
         * recreated after a timeout gets a new number.
         */
        override fun newThread(runnable: Runnable): Thread = Thread(runnable, "android_" + counter.getAndIncrement())
    }

    private companion object {
        const val POOL_SIZE = 3
        const val KEEP_ALIVE_SECONDS = 10L
    }
}
