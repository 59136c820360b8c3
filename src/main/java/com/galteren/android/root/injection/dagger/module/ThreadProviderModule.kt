/*
 * Binds three executor interfaces to their concrete classes, so consumers depend only on the
 * interfaces while Dagger builds the implementations; every binding is singleton-scoped.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.domain.executors.JobExecutor
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.SchedulerProvider
import com.galteren.android.core.lib.domain.executors.ThreadExecutor
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.executors.UIThread

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ThreadProviderModule {

    /**
     * Every ThreadExecutor request resolves to the same shared JobExecutor within the component.
     */
    @Binds
    @Singleton
    abstract fun bindThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor

    @Binds
    @Singleton
    abstract fun bindPostExecutionThread(uiThread: UIThread): PostExecutionThread

    @Binds
    @Singleton
    abstract fun bindThreadExecutorProvider(schedulerProvider: SchedulerProvider): ThreadExecutorProvider

}
