/*
 * Turns subscription state changes into performance-tracking events. Each sync method logs the
 * state and maps the domain SubscriptionState onto its event class's own State enum. It then
 * copies the SubscriptionData fields into the event through chained setters. Finally it passes the
 * event to the injected tracker's upsertEvent and records it under the event's identifier. States
 * with no counterpart in an event's enum are reported as FAILED.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription

import android.util.Log

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data.SubscriptionData
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data.SubscriptionState
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.subscription.NormalSubscriptionStateEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.subscription.RecoverySubscriptionStateEvent

import javax.inject.Inject

class UpdateSubscriptionTrackingInteractor @Inject constructor() : UpdateSubscriptionTrackingUseCase {

    companion object {
        private val TAG = UpdateSubscriptionTrackingInteractor::class.java.simpleName
    }

    /**
     * Set by field injection, not by the constructor; calling either sync method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: PerformanceTracker

    override fun syncNormalSubscriptionState(state: SubscriptionState, data: SubscriptionData) {
        Log.d(TAG, "syncNormalSubscriptionState: $state")

        NormalSubscriptionStateEvent()
                .setSubscriptionState(getNormalSubscriptionState(state))
                .setErrorCode(data.errorCode)
                .setErrorMessage(data.errorMessage)
                .setProductId(data.productId)
                .run {
                    // Inside run, this is the configured event and identifier is read from it, so
                    // the same event is upserted and then recorded under its own identifier.
                    tracker.upsertEvent(this).recordEvent(identifier)
                }
    }

    override fun syncRecoverSubscriptionState(state: SubscriptionState, data: SubscriptionData) {
        Log.d(TAG, "syncRecoverSubscriptionState: $state")

        RecoverySubscriptionStateEvent()
                .setSubscriptionState(getRecoverySubscriptionState(state))
                .setPurchaseToken(data.purchaseToken)
                .setPurchaseTokenState(data.purchaseTokenState!!)
                .setErrorCode(data.errorCode)
                .setErrorMessage(data.errorMessage)
                .setProductId(data.productId)
                .run {
                    tracker.upsertEvent(this).recordEvent(identifier)
                }
    }

    /**
     * DISCREPANCY_FOUND and SAVE_TO_CACHE have no normal-flow counterpart, so they fall to the
     * else branch and are reported as FAILED.
     */
    private fun getNormalSubscriptionState(state: SubscriptionState) =
        when (state) {
            SubscriptionState.SHOW_PLAN -> NormalSubscriptionStateEvent.State.SHOW_PLAN
            SubscriptionState.DISMISS_PLAN -> NormalSubscriptionStateEvent.State.DISMISS_PLAN
            SubscriptionState.FAILED -> NormalSubscriptionStateEvent.State.FAILED
            SubscriptionState.PURCHASE_PLAN -> NormalSubscriptionStateEvent.State.PURCHASE_PLAN
            SubscriptionState.VALIDATE_PURCHASE -> NormalSubscriptionStateEvent.State.VALIDATE_PURCHASE
            else -> { NormalSubscriptionStateEvent.State.FAILED }
        }

    /**
     * Only three states map directly; every other state, including SHOW_PLAN and FAILED itself,
     * falls through to FAILED.
     */
    private fun getRecoverySubscriptionState(state: SubscriptionState) =
        when (state) {
            SubscriptionState.DISCREPANCY_FOUND -> RecoverySubscriptionStateEvent.State.DISCREPANCY_FOUND
            SubscriptionState.SAVE_TO_CACHE -> RecoverySubscriptionStateEvent.State.SAVE_TO_CACHE
            SubscriptionState.VALIDATE_PURCHASE -> RecoverySubscriptionStateEvent.State.VALIDATE_PURCHASE
            else -> { RecoverySubscriptionStateEvent.State.FAILED }
        }
}
