/*
 * Reports whether the account is on hold and tracks whether a restored-from-hold dialog should be
 * shown. isAccountOnHold chains two repository streams and raises the dialog flag kept in video
 * settings. The other two methods read and clear that same flag.
 */
package com.galteren.android.player.module.domain.account

import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GooglePlaySubscriptionAccountInteractor @Inject constructor(
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val accountRepository: AccountRepository
) :
    SubscriptionAccountUseCase {

    override fun isAccountOnHold(): Observable<Boolean> =
        accountRepository.isAccountOnHold()
            .flatMap { onHold ->
                accountRepository.isAccountRecentlyRestoredFromHold()
                    .map {
                        // Only raises the flag. A later false emission leaves an earlier true in
                        // place, so the dialog stays pending until
                        // seenAccountRecentlyRestoredFromHoldDialog clears it.
                        if (it) {
                            videoSettingsUseCase.setShowAccountRecentlyRestoredFromHoldDialog(true)
                        }
                        println("showDialog: ${videoSettingsUseCase.showAccountRecentlyRestoredFromHoldDialog().blockingGet()}, recentlyRestored: $it")
                        // The restored value only drives the flag; the stream still emits the
                        // on-hold value.
                        onHold
                    }
            }

    override fun showAccountRecentlyRestoredFromHoldDialog(): Observable<Boolean> =
        videoSettingsUseCase.showAccountRecentlyRestoredFromHoldDialog().toObservable()

    override fun seenAccountRecentlyRestoredFromHoldDialog() =
        videoSettingsUseCase.setShowAccountRecentlyRestoredFromHoldDialog(false)
}
