/*
 * Drives the subscription screen: on start it loads subscription types, initializes billing and
 * applies prices, then hands the sorted list to the view and records analytics events. Choosing a
 * plan opens the payment flow through the billing adapter, connecting first if needed, and the
 * adapter reports back through the purchase listener methods this class implements. A successful
 * purchase refreshes the active plan and confirms the receipt before the view is told the upgrade
 * is complete. Background work runs on the computation scheduler, results arrive on the
 * post-execution scheduler, and one composite disposable holds the subscriptions that destroy
 * clears.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.subscription

import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.BillingAdapter
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.PurchaseListener
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.SubscriptionsUseCase
import com.galteren.android.app.newarchitecture.presentation.upgrade.data.PurchaseData
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.presentation.enums.PlanType
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent.AdjustToken

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SubscriptionPresenter @Inject
constructor(private val subscriptionsUseCase: SubscriptionsUseCase,
            private val billingAdapter: BillingAdapter,
            private val inAppPurchaseUseCase: InAppPurchaseUseCase,
            private val eventLogger: EventLogger,
            private val threadExecutorProvider: ThreadExecutorProvider,
            private val postExecutionThread: PostExecutionThread)
    : SubscriptionFragmentContract.ActionListener, PurchaseListener {

    // Assigned by setView, which must run before start or any callback, because every result path
    // reads it and reading a lateinit property before assignment throws.
    private lateinit var view: SubscriptionFragmentContract.View
    private val compositeDisposable = CompositeDisposable()
    // Active subscription purchase, written only by retrieveActivePlan; it stays null until that
    // call completes, so a plan chosen earlier starts the payment flow with a null product id.
    private var purchaseData: PurchaseData? = null

    companion object {
        private const val YEARLY = "yearly"
        private const val QUARTERLY = "quarterly"
        private const val MONTHLY = "monthly"
        private const val PURCHASE_START = "purchase_start"
        private const val PURCHASE_BROWSE = "purchase_browse"
        private const val PURCHASE = "purchase"
    }

    override fun setView(view: SubscriptionFragmentContract.View) {
        this.view = view
    }

    override fun start() {
        displaySubscriptions()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    // Releases the billing adapter and disposes pending streams so their results no longer reach
    // the view; clear leaves the container reusable.
    override fun destroy() {
        billingAdapter.destroy()
        compositeDisposable.clear()
    }

    override fun onPlanSelected(plan: PlanData) {
        // When billing is already connected the flow starts at once; otherwise billing is
        // initialized on the computation scheduler and the same three steps run on completion. An
        // initialization error is only printed, so the tap has no visible effect.
        if (billingAdapter.isConnected()) {
            sendAdjustEvent(createAdjustEvent(AdjustToken.VIEW_PAYMENT_PAGE))
            view.sendFirebaseEvent(PURCHASE_BROWSE, null, getPlanType(plan.durationInMonths))
            billingAdapter.startPaymentFlow(plan, purchaseData?.productId)
        } else {
            compositeDisposable.add(billingAdapter.initialize()
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({
                        sendAdjustEvent(createAdjustEvent(AdjustToken.VIEW_PAYMENT_PAGE))
                        view.sendFirebaseEvent(PURCHASE_BROWSE, null, getPlanType(plan.durationInMonths))
                        billingAdapter.startPaymentFlow(plan, purchaseData?.productId)
                    }, { it.printStackTrace() }))
        }
    }

    override fun onSubscriptionTypeSelected(subscriptionTypeData: SubscriptionTypeData) {
        view.sendFirebaseEvent(PURCHASE_BROWSE, null, subscriptionTypeData.name)
    }

    // Both calls start independent streams, so the purchase confirmation does not wait for the
    // active plan refresh.
    override fun onPurchaseSuccess(purchasedPlan: PlanData, purchaseReceipt: String) {
        retrieveActivePlan()
        confirmPurchase(purchasedPlan, purchaseReceipt)
    }

    override fun onPaymentFailure(errorCode: PurchaseListener.ErrorCode) {
    }

    private fun displaySubscriptions() {
        compositeDisposable.add(subscriptionsUseCase.getSubscriptionTypes()
                .flatMap { types -> billingAdapter.initialize().andThen(billingAdapter.applyPrices(types)) }
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    retrieveActivePlan()
                    // This presenter becomes the purchase listener only after the list loads
                    // successfully.
                    billingAdapter.setPurchaseListener(this)
                    // The highest subscription level comes first, e.g. levels 1, 3, 2 are shown as
                    // 3, 2, 1.
                    view.setSubscriptions(it.sortedByDescending { type -> type.subscriptionLevel })
                    sendAdjustEvent(createAdjustEvent(AdjustToken.VIEW_PLANS))
                    view.sendFirebaseEvent(PURCHASE_START)
                    eventLogger.onEvent(9)
                }, { it.printStackTrace() }))
    }

    private fun retrieveActivePlan() {
        compositeDisposable.add(billingAdapter.getActiveSubscriptionPurchaseData()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ purchaseData = it }, { it.printStackTrace() }))
    }

    private fun confirmPurchase(planData: PlanData, purchaseReceipt: String) {
        view.showLoading(true)
        compositeDisposable.add(inAppPurchaseUseCase.confirmPurchase(purchaseReceipt, planData.totalPriceDisplay, planData.currencyCode, planData.totalPrice)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .doAfterTerminate { view.showLoading(false) }
                .subscribe({
                    val event = createAdjustEvent(AdjustToken.PURCHASE_COMPLETE)
                    event.setAmount(planData.totalPrice)
                    event.setCurrency(planData.currencyCode)
                    sendAdjustEvent(event)
                    val planTypeName = getPlanType(planData.durationInMonths)
                    // A missing plan type gives an empty plan name in the event and falls back to
                    // PREMIUM for the upgrade.
                    val planName = planData.planType?.planName ?: ""
                    view.sendFirebaseEvent(PURCHASE, planTypeName, planName)
                    eventLogger.onEvent(10)
                    view.upgradeComplete(planData.planType?:PlanType.PREMIUM)
                }, { it.printStackTrace() }))
    }

    private fun createAdjustEvent(token: AdjustToken): AdjustTrackingEvent {
        return AdjustTrackingEvent().setToken(token)
    }

    private fun sendAdjustEvent(event: AdjustTrackingEvent) {
        view.sendAdjustEvent(event)
    }

    // Maps a duration to an analytics label: 1 gives monthly, 3 gives quarterly, and any other
    // count, such as 12, 6 or 0, gives yearly.
    private fun getPlanType(monthsCount: Int): String {
        return when (monthsCount) {
            1 -> MONTHLY
            3 -> QUARTERLY
            else -> YEARLY
        }
    }


}
