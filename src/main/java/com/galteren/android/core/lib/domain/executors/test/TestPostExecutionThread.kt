/*
 * Runs post-execution work synchronously on the calling thread through the trampoline scheduler,
 * so tests see results without waiting.
 */
package com.galteren.android.core.lib.domain.executors.test

import com.galteren.android.core.lib.domain.executors.PostExecutionThread

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestPostExecutionThread : PostExecutionThread {
    override fun getScheduler(): Scheduler = Schedulers.trampoline()
}
