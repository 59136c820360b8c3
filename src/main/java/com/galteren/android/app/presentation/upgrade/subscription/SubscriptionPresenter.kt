/*
 * Drives the subscription purchase screen through the view contract, using RxJava chains that work
 * on the computation or IO scheduler and deliver results on the post-execution scheduler. Start-up
 * loads the on-hold and student flags, then the active account detail, then the subscription types
 * priced by the billing adapter; the support contact loads alongside. Selecting a plan starts the
 * billing payment flow, and the billing callbacks report success or failure back to this class. A
 * successful purchase is confirmed with the backend, reported to the event tracker, event system
 * and Firebase, and followed by a feature refresh. The state shared between these steps is held in
 * the account detail, purchase data and last-plan fields.
 */
package com.galteren.android.app.presentation.upgrade.subscription

import com.galteren.android.app.domain.contact.ContactUsUseCase
import com.galteren.android.app.domain.contact.PhoneNumberContact
import com.galteren.android.app.domain.contact.WebFormContact
import com.galteren.android.app.domain.contact.WhatsAppContact
import com.galteren.android.app.domain.exception.BillingException
import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase
import com.galteren.android.app.domain.purchase.PurchaseListener
import com.galteren.android.app.domain.purchase.billing.BillingAdapter
import com.galteren.android.app.domain.purchase.recovery.SubscriptionRecoveryUseCase
import com.galteren.android.app.domain.upgrade.AccountDetail
import com.galteren.android.app.domain.upgrade.SubscriptionsUseCase
import com.galteren.android.app.presentation.upgrade.data.PurchaseData
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.tutor.StickyTutorUseCase
import com.galteren.android.core.lib.enums.PlanType
import com.galteren.android.core.lib.exceptions.validation.RequiredDataException
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.subscription.DismissPlanSubscriptionInstanaEvent
import com.galteren.android.monitoring.data.instana.subscription.FailedSubscriptionInstanaEvent
import com.galteren.android.monitoring.data.instana.subscription.PurchasePlanSubscriptionInstanaEvent
import com.galteren.android.monitoring.data.instana.subscription.ShowPlanSubscriptionInstanaEvent
import com.galteren.android.monitoring.data.instana.subscription.ValidatePurchaseSubscriptionInstanaEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * The class is both the screen's action listener and the billing PurchaseListener, but it
 * registers itself with the adapter only once subscriptions are shown, so purchase callbacks
 * depend on displaySubscriptions having succeeded first.
 */
class SubscriptionPresenter @Inject constructor(
        private val subscriptionsUseCase: SubscriptionsUseCase,
        private val billingAdapter: BillingAdapter,
        private val inAppPurchaseUseCase: InAppPurchaseUseCase,
        private val subscriptionRecoveryUseCase: SubscriptionRecoveryUseCase,
        private val contactUsUseCase: ContactUsUseCase,
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val stickyTutorUseCase: StickyTutorUseCase,
        private val eventTracker: EventTracker,
        private val eventSystem: EventSystem,
        private val threadExecutorProvider: ThreadExecutorProvider,
        private val postExecutionThread: PostExecutionThread
) : SubscriptionFragmentContract.ActionListener, PurchaseListener {

    /**
     * The first three are the plan-type labels returned by getPlanType; the last three are
     * Firebase event names passed to view.sendFirebaseEvent.
     */
    companion object {
        private const val YEARLY = "yearly"
        private const val QUARTERLY = "quarterly"
        private const val MONTHLY = "monthly"
        private const val PURCHASE_START = "purchase_start"
        private const val PURCHASE_BROWSE = "purchase_browse"
        private const val PURCHASE = "purchase"
    }

    /**
     * setView must be called before start or any callback that touches the view, or the lateinit
     * access throws.
     */
    private lateinit var view: SubscriptionFragmentContract.View

    /**
     * Set only when the account is not on hold and its detail loads; its accountId goes to
     * startPaymentFlow, with 0 used while it is null, and its englishLevel gates sticky tutor
     * assignment.
     */
    private var accountDetail: AccountDetail? = null
    /**
     * Holds the latest active subscription purchase from billing and is passed to
     * startPaymentFlow; it stays null until retrieveActivePlan emits.
     */
    private var purchaseData: PurchaseData? = null
    private var onHold = false
    /**
     * Kept because onPaymentFailure receives only an error code, so this is where the product and
     * plan ids for its events come from.
     */
    private var lastSelectedPlan: PlanData? = null
    private val compositeDisposable = CompositeDisposable()

    override fun setView(view: SubscriptionFragmentContract.View) {
        this.view = view
    }

    /**
     * The account chain and the contact chain run at the same time, so their results can reach the
     * view in either order.
     */
    override fun start() {
        eventSystem.onEvent("PurchasePlanLoadStarted")
        loadAccountDetails()
        loadContact()
    }

    override fun pause() {

    }

    override fun resume() {

    }

    /**
     * Releases the billing adapter and disposes the subscriptions held in the composite; clear()
     * leaves the composite usable again.
     */
    override fun destroy() {
        billingAdapter.destroy()
        compositeDisposable.clear()
    }

    /**
     * A connected adapter starts the payment flow at once; otherwise the adapter is initialized
     * first and the same browse event, cart event, plan memo and payment start run once
     * initialization completes.
     */
    override fun onPlanSelected(plan: PlanData) {
        if (billingAdapter.isConnected()) {
            view.sendFirebaseEvent(PURCHASE_BROWSE, null, getPlanType(plan.durationInMonths))
            sendCartExperienceEvent(plan.planId)
            lastSelectedPlan = plan
            billingAdapter.startPaymentFlow(accountDetail?.accountId ?: 0, plan, purchaseData)
        } else {
            val observable = billingAdapter.initialize()
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.getScheduler())
            observable.subscribe({
                view.sendFirebaseEvent(PURCHASE_BROWSE, null, getPlanType(plan.durationInMonths))
                sendCartExperienceEvent(plan.planId)
                lastSelectedPlan = plan
                billingAdapter.startPaymentFlow(accountDetail?.accountId ?: 0, plan, purchaseData)
            }, { throwable ->
                throwable.printStackTrace()
                // Only a BillingException with the Google services unavailable code gets its own
                // screen; every other failure shows retry.
                when {
                    throwable is BillingException && throwable.errorCode == BillingException.Code.GOOGLE_SERVICES_UNAVAILABLE -> {
                        view.googleServicesUnavailable()
                    }
                    else -> view.showRetry()
                }
            })
                    .also { compositeDisposable.add(it) }
        }
    }

    /**
     * Reports browsing of a subscription type by name, both to Firebase and as an Instana
     * show-plan event.
     */
    override fun onSubscriptionTypeSelected(subscriptionTypeData: SubscriptionTypeData) {
        view.sendFirebaseEvent(PURCHASE_BROWSE, null, subscriptionTypeData.name)

        eventTracker.recordEvent(ShowPlanSubscriptionInstanaEvent(subscriptionTypeData.name))
    }

    /**
     * The active purchase is fetched again without recovery, and that fetch runs at the same time
     * as the backend confirmation rather than before it.
     */
    override fun onPurchaseSuccess(purchasedPlan: PlanData, purchaseReceipt: String) {
        retrieveActivePlan()
        eventTracker.recordEvent(PurchasePlanSubscriptionInstanaEvent(purchasedPlan.productId, purchasedPlan.planId))
        confirmPurchase(purchasedPlan, purchaseReceipt)
    }

    /**
     * Nothing is recorded if no plan was selected yet; a user cancel counts as a dismissal, while
     * service unavailable and failed flow count as failures.
     */
    override fun onPaymentFailure(errorCode: PurchaseListener.ErrorCode) {
        lastSelectedPlan?.let { lastPlan ->
            when (errorCode) {
                PurchaseListener.ErrorCode.USER_CANCELED -> {
                    eventTracker.recordEvent(DismissPlanSubscriptionInstanaEvent(lastPlan.productId, lastPlan.planId))
                }
                PurchaseListener.ErrorCode.SERVICE_UNAVAILABLE,
                PurchaseListener.ErrorCode.FAILED_FLOW -> {
                    eventTracker.recordEvent(FailedSubscriptionInstanaEvent(lastPlan.productId, lastPlan.planId))
                }
            }
        }
    }

    /**
     * Only 1 and 3 months have their own label, so any other count falls through to yearly; for
     * example 6 months or 0 months both give "yearly".
     */
    private fun getPlanType(monthsCount: Int): String {
        return when(monthsCount) {
            1 -> MONTHLY
            3 -> QUARTERLY
            else -> YEARLY
        }
    }

    /**
     * The pair's first value is the user's level and its second is the list of types; prices are
     * applied only after billing initializes, and the result is re-paired as level and priced
     * list.
     */
    private fun displaySubscriptions() {
        val observable = subscriptionsUseCase.getSubscriptionTypes()
                .flatMap { pair ->
                    billingAdapter.initialize()
                            .andThen(billingAdapter.applyPrices(pair.second))
                            .map { Pair(pair.first, it) }
                }
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        compositeDisposable.add(observable
                .subscribe({ pair ->
                    val userEnglishLevel = pair.first
                    val subscriptionTypes = pair.second

                    // Fetching the active plan here also runs subscription recovery, which the
                    // purchase-success path does not.
                    retrieveActivePlan(true)
                    billingAdapter.setPurchaseListener(this)
                    val sortedSubscriptionTypes = subscriptionTypes.sortedBy { it.id }
                    // The index is taken in the id-sorted list, and a missing match becomes 0; for
                    // example ids [3, 1, 2] sort to [1, 2, 3], so a level id of 2 gives index 1
                    // and a level id of 5 gives 0.
                    val selectedUserPlanIndex = sortedSubscriptionTypes.indexOfFirst { userEnglishLevel.id == it.id }.takeIf { it >= 0 } ?: 0

                    // With no types to offer, the screen falls back to showing the account's
                    // active subscription instead.
                    if (subscriptionTypes.isNotEmpty()) {
                        view.setSubscriptions(selectedUserPlanIndex, sortedSubscriptionTypes)
                    } else {
                        executeEmptySubscriptionHandling()
                    }

                    // These events fire on the empty path too, in which case productIDs is an
                    // empty list.
                    view.sendFirebaseEvent(PURCHASE_START)
                    eventSystem.onEvent("PurchasePlanLoadEnded", SimpleEventData()
                            .setData("productIDs", subscriptionTypes.map { it.id }))
                },{ throwable ->
                    eventSystem.onEvent("PurchasePlanLoadEnded", SimpleEventData()
                            .setData("errorMessage", throwable.localizedMessage ?: ""))
                    // The error path still ends the load event, with an empty message when the
                    // throwable has none.
                    throwable.printStackTrace()
                    when {
                        throwable is BillingException && throwable.errorCode == BillingException.Code.GOOGLE_SERVICES_UNAVAILABLE -> {
                            view.googleServicesUnavailable()
                        }
                        else -> view.showRetry()
                    }

                }))
    }

    /**
     * Returns the flag set by loadAccountDetails, so it reads false until that chain emits.
     */
    override fun isStudent(): Boolean = student

    /**
     * The plan id from the feature knob is parsed into a PlanType; an unparseable id becomes a
     * RequiredDataException, which is logged but shows no retry, while any other error does show
     * retry.
     */
    private fun executeEmptySubscriptionHandling() {
        val observable = featureKnobUseCase.getPlanId()
                .flatMap { planId ->
                    val userEnglishLevel = PlanType.parse(planId)
                    if (userEnglishLevel != null) {
                        subscriptionsUseCase.getActiveAccountDetail(true)
                                .map { Pair(userEnglishLevel, it) }
                    } else {
                        Observable.error(RequiredDataException("PlanId is null!"))
                    }
                }
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        observable.subscribe({ pair ->
            val userEnglishLevel = pair.first
            val accountDetail = pair.second
            view.showActiveSubscription(userEnglishLevel, accountDetail)
        }, { throwable ->
            throwable.printStackTrace()
            if (throwable !is RequiredDataException) {
                view.showRetry()
            }
        })
    }

    private var student = false

    /**
     * zip pairs the first on-hold value with the first student value, so the view reacts only
     * after both emit.
     */
    private fun loadAccountDetails() {
        val observable = Observable.zip(
                subscriptionsUseCase.isAccountOnHold(),
                subscriptionsUseCase.isStudent(),
                BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 -> Pair(t1, t2) }
            )
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.getScheduler())

        compositeDisposable.add(observable
                .subscribe({
                    onHold = it.first
                    student = it.second

                    // An on-hold account stops here, so neither the account detail nor the
                    // subscriptions load.
                    if (onHold) {
                        view.showAccountSubscriptionIsOnHold()
                    } else {
                        subscriptionsUseCase.getActiveAccountDetail()
                                .subscribeOn(threadExecutorProvider.computationScheduler())
                                .observeOn(postExecutionThread.getScheduler())
                                .subscribe({
                                    accountDetail = it
                                    // displaySubscriptions runs only after accountDetail is
                                    // assigned, so later purchase steps can read the account id
                                    // and English level.
                                    displaySubscriptions()
                                }, { throwable ->
                                    throwable.printStackTrace()
                                    view.showRetry()
                                })
                                .also { compositeDisposable.add(it) }
                    }
                }))
    }

    /**
     * Each contact kind has its own view method; a failure is only logged and leaves the contact
     * section as it was.
     */
    private fun loadContact() {
        val single = contactUsUseCase.getSupportContact()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        compositeDisposable.add(single.subscribe({
            when (it) {
                is PhoneNumberContact -> view.showContactUsByPhoneNumber(it.contact)
                is WhatsAppContact -> view.showContactUsByWhatsApp(it.whatsAppLink, it.contact)
                is WebFormContact -> view.showJapanContactUsLink(it.url)
            }
        }, {
            it.printStackTrace()
        }))
    }

    // Stores the active purchase and optionally tries to recover the subscription for it
    private fun retrieveActivePlan(runRecoverMechanism: Boolean = false) {
        // Each emission replaces purchaseData; a fetch error is only logged and keeps the previous
        // value.
        val observable = billingAdapter.getActiveSubscriptionPurchaseData()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        compositeDisposable.add(observable
                .subscribe({
                          purchaseData = it
                          if (runRecoverMechanism) {
                              runSubscriptionRecoveryMechanism(it!!)
                          }
                }, { throwable ->
                    throwable.printStackTrace()
                }))
    }

    /**
     * The loading indicator is shown now and hidden in doAfterTerminate; the amount shown to the
     * user, its currency and the raw price go to the backend along with the receipt.
     */
    private fun confirmPurchase(planData: PlanData, purchaseReceipt: String) {
        eventSystem.onEvent("PurchaseVerificationStarted")
        view.showLoading(true)
        val completable = inAppPurchaseUseCase.confirmPurchase(purchaseReceipt, planData.totalPriceDisplay, planData.currencyCode, planData.totalPrice)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doAfterTerminate {
                    view.showLoading(false)
                    view.upgradeComplete()
                    refreshAccountFeatures()
                }

        compositeDisposable.add(completable.subscribe({
            setStickyTutors()

            // The plan-type label comes from the duration, so a 3-month plan sends "quarterly"; a
            // null planType sends an empty string.
            view.sendFirebaseEvent(PURCHASE, getPlanType(planData.durationInMonths), planData.planType?.name ?: "")

            eventTracker.recordEvent(ValidatePurchaseSubscriptionInstanaEvent(planData.productId, planData.planId))

            eventSystem.onEvent("PurchaseVerificationEnded", SimpleEventData()
                    .setData("productID", planData.productId)
                    .setData("planID", planData.planId))
        }, { throwable ->
            throwable.printStackTrace()
            // The failure event carries the same product and plan ids as the success event, plus
            // the error message, which is empty when the throwable has none.
            eventSystem.onEvent("PurchaseVerificationEnded", SimpleEventData()
                    .setData("productID", planData.productId)
                    .setData("planID", planData.planId)
                    .setData("errorMessage", throwable.localizedMessage ?: ""))
        }))
    }

    /**
     * The refresh is started on the IO scheduler and its result is not observed or tracked.
     */
    private fun refreshAccountFeatures() {
        featureKnobUseCase.refresh()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
    }

    /**
     * A successful recovery needs no UI change; errors are only logged.
     */
    private fun runSubscriptionRecoveryMechanism(activePurchase: PurchaseData) {
        val observable = subscriptionRecoveryUseCase.recoverSubscription(activePurchase)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        compositeDisposable.add(observable.subscribe({  }, { throwable ->
            throwable.printStackTrace()
        }))
    }

    private fun sendCartExperienceEvent(planId: String) {
        try {
            // The id is the text after the last dash; for example a plan id ending "-123" sends
            // 123, one ending "-0" sends nothing, and a non-numeric or empty last part throws
            // NumberFormatException, which is caught below.
            val lessonUserId = planId.split("-").lastOrNull()?.toLong() ?: 0L
            if (lessonUserId != 0L) {
                subscriptionsUseCase.sendCartExperienceEvent(lessonUserId)
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe()
            }
        } catch (exception: NumberFormatException) {
            exception.printStackTrace()
        }
    }

    private fun setStickyTutors() {
        // A null accountDetail gives a null level, which is not in 1..2, so tutors are assigned
        // only for levels 1 and 2.
        if (accountDetail?.englishLevel in 1..2) {
            stickyTutorUseCase.assignStickyTutors()
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .doOnError { e -> e.printStackTrace() }
                    .subscribe()
        }
    }
}
