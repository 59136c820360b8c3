/*
 * Marked @Singleton for javax.inject; getScheduler hands back the Android main-thread scheduler
 * from RxAndroid, so downstream work lands on the UI thread.
 */
package com.galteren.android.core.lib.domain.executors

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIThread @Inject constructor() : PostExecutionThread {

    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
