/*
 * Receives the midnight alarm broadcast and syncs the account's daily goal data in the background.
 * Dependencies are field-injected inside onReceive because the system creates the receiver itself.
 * Injection must therefore run before any injected field is used, or the lateinit fields throw.
 */
package com.galteren.android.app.domain.dailygoal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galteren.android.app.dagger.Injector
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import javax.inject.Inject

class MidnightBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var accountDailyGoalUseCase: AccountDailyGoalUseCase

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    override fun onReceive(context: Context, intent: Intent?) {
        Injector.inject(context, this)

        // The subscription is neither kept nor awaited, so onReceive returns immediately.
        accountDailyGoalUseCase.syncAccountDailyGoalData()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe()
    }
}
