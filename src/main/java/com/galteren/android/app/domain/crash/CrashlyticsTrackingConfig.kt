/*
 * Links Crashlytics reports to the active account. Setup loads the account on the IO scheduler,
 * flushes unsent crash reports, then sets the account id as the Crashlytics user id. This is
 * fire-and-forget, so setup returns before the work finishes.
 */
package com.galteren.android.app.domain.crash

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class CrashlyticsTrackingConfig @Inject constructor(
        private val accountRepository: AccountRepository,
        private var threadExecutorProvider: ThreadExecutorProvider
) : CrashTrackingConfig {

    override fun setup() {
        accountRepository.getActiveAccount()
                .onErrorReturn { AccountRepository.noActiveAccountCredentials }
                .map {
                    FirebaseCrashlytics.getInstance().sendUnsentReports()
                    FirebaseCrashlytics.getInstance().setUserId(it.accountId.toString())
                }
                .ignoreElement()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
    }
}
