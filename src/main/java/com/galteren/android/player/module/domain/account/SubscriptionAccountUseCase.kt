/*
 * Contract for the account hold status and for a restored-from-hold dialog flag that callers read
 * and then mark as seen.
 */
package com.galteren.android.player.module.domain.account

import io.reactivex.Observable

interface SubscriptionAccountUseCase {
    fun isAccountOnHold(): Observable<Boolean>
    fun showAccountRecentlyRestoredFromHoldDialog(): Observable<Boolean>
    fun seenAccountRecentlyRestoredFromHoldDialog()
}
