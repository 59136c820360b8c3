package com.galteren.android.app.domain.purchase.recovery

import com.galteren.android.app.presentation.upgrade.data.PurchaseData
import io.reactivex.Observable

/**
 * SubscriptionRecoveryInteractor implements this, and its RecoveryStatus values tell which
 * recovery path ran.
 */
interface SubscriptionRecoveryUseCase {
    /**
     * Tries to recover the subscription for the given purchase and emits how it was recovered.
     */
    fun recoverSubscription(purchaseData: PurchaseData): Observable<SubscriptionRecoveryInteractor.RecoveryStatus>
}
