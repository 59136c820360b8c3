/*
 * Connects the app to Google Play Billing for subscriptions, loads store prices into plan objects,
 * launches purchase or plan-change flows, and reports results through a listener. Call initialize
 * first: every other method reads the client it creates, and each store request is skipped while
 * that client is null. applyPrices fills a product-details cache, and startPaymentFlow needs that
 * cache before it can launch anything. startPaymentFlow also records the pending plan, which
 * onPurchasesUpdated later matches against the purchases Play returns. The store's asynchronous
 * callbacks are wrapped in RxJava Completables and Observables, and failures become
 * BillingException codes.
 */
package com.galteren.android.app.domain.purchase.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.galteren.android.app.domain.exception.BillingException
import com.galteren.android.app.domain.purchase.PurchaseListener
import com.galteren.android.app.presentation.upgrade.data.PurchaseData
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionTypeData
import io.reactivex.Completable
import io.reactivex.Observable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Implements the app's billing adapter and also serves as the client's purchase-update listener,
 * so the result of every flow launched here arrives in onPurchasesUpdated on this same instance.
 */
class GooglePlayBilling @Inject constructor(var context: Context) :
    BillingAdapter, PurchasesUpdatedListener {

    /**
     * Null until initialize is subscribed and again after destroy; every use goes through ?.
     * calls, so a missing client skips the store request without any error.
     */
    private var billingClient: BillingClient? = null
    private var purchaseListener: PurchaseListener? = null

    /**
     * Plan of the flow in progress: set by startPaymentFlow and cleared only after a matching
     * purchase has been acknowledged.
     */
    private var purchasingPlan: PlanData? = null
    /**
     * Product details keyed by product id; written when queryProductDetails emits and read by
     * startPaymentFlow, which launches nothing for an id missing here.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()

    /**
     * Initializes the Google Play Billing. Used to set connection to the Google Play Billing library.
     * The completable will be completed when the connection to the GPB library has successfully set.
     * In case of failed initialization, onError will be called
     * @return Completable to wait for the initialisation is done or error is occurred
     */
    override fun initialize(): Completable {
        // The body runs once per subscriber: each subscription builds a new client with pending
        // purchases enabled and stores it in billingClient.
        return Completable.create { emitter ->
            billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    when (responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            emitter.onComplete()
                        }
                        // Both codes mean the store itself cannot be reached, so they share
                        // GOOGLE_SERVICES_UNAVAILABLE; every other non-OK code maps to FAILED.
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                            emitter.onError(
                                BillingException(
                                    BillingException.Code.GOOGLE_SERVICES_UNAVAILABLE,
                                    Error("Failed to Initialize Google Billing. ResponseCode: $responseCode, details ${billingResult.debugMessage}")
                                )
                            )
                        }
                        else -> emitter.onError(
                            BillingException(
                                BillingException.Code.FAILED,
                                Error("Failed to Initialize Google Billing. ResponseCode: $responseCode, details ${billingResult.debugMessage}")
                            )
                        )
                    }
                }

                // A disconnect is reported as a DISCONNECTED error and is not retried here.
                override fun onBillingServiceDisconnected() {
                    emitter.onError(
                        BillingException(
                            BillingException.Code.DISCONNECTED,
                            Error("Google Billing service disconnected!")
                        )
                    )
                }
            })
        }
    }

    override fun setPurchaseListener(listener: PurchaseListener) {
        this.purchaseListener = listener
    }

    override fun isConnected(): Boolean {
        // False before initialize, after destroy, or while the client reports it is not ready.
        return billingClient?.isReady ?: false
    }

    /**
     * Used to connect to Purchase Success or Purchase Failure callback
     * [this] will be called when user cancels the payment process
     * or the payment has either been processed or another error has occurred (check responseCode)
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = result.responseCode
        Timber.d("responseCode ${responseCode}")

        // With no listener set, the update is only logged.
        purchaseListener?.run {
            when {
                // All three conditions are needed for success; an OK response with an empty list
                // or no pending plan falls through to the last branch and is reported as
                // FAILED_FLOW.
                responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() && purchasingPlan != null -> {
                    // Each purchase is matched on its first product id against the pending plan's
                    // id, ignoring case, so "Pro_Yearly" matches "pro_yearly"; only a matching
                    // purchase that is not yet acknowledged gets acknowledged and reported.
                    purchases.forEach { purchase ->
                        purchasingPlan?.let { plan ->
                            if (plan.productId.equals(purchase.products[0], true)) {
                                if (!purchase.isAcknowledged) {
                                    val acknowledgePurchaseParams = AcknowledgePurchaseParams
                                        .newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                    // Success is reported from inside the acknowledgement
                                    // callback, once the store has answered; the pending plan is
                                    // cleared only then, so later updates no longer match it.
                                    billingClient?.acknowledgePurchase(acknowledgePurchaseParams) {
                                        onPurchaseSuccess(plan, purchase.originalJson)
                                        purchasingPlan = null
                                    }
                                }
                            }
                        }
                    }
                }
                responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    onPaymentFailure(PurchaseListener.ErrorCode.USER_CANCELED)
                }
                responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    onPaymentFailure(PurchaseListener.ErrorCode.SERVICE_UNAVAILABLE)
                }
                else -> onPaymentFailure(PurchaseListener.ErrorCode.FAILED_FLOW)
            }
        }
    }

    /**
     * Starts the purchase process for [planData] and launches the Google Play billing flow.
     *
     * @param planData the plan being purchased
     * @param activePurchase (optional) the currently active purchase - replaced when it belongs to another product
     */
    @Suppress("LongMethod")
    override fun startPaymentFlow(
        accountId: Long,
        planData: PlanData,
        activePurchase: PurchaseData?
    ) {
        // Stored before the cache lookup so that the later purchase update can be matched to this
        // plan.
        purchasingPlan = planData

        // If applyPrices has not cached details for this product, the method returns without
        // launching a flow.
        productDetails[planData.productId]?.let { productDetails ->
            val offerToken = productDetails.subscriptionOfferDetails
                ?.firstOrNull { it.basePlanId == planData.planId }?.offerToken

            // The offer token comes from the offer whose base plan id equals the plan id; when no
            // offer matches, the fallback token is passed instead.
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken ?: "")
                    .build()
            )

            val builder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)

            /**
             * new sku is considered to be upgrade, so we have to execute upgrade flow
             */
            activePurchase?.let {
                val activePurchaseId = it.productId
                val activePurchaseToken = it.purchaseToken
                val productDetailsId = productDetails.productId

                // Replacement params are added only when the active purchase is for a different
                // product; buying the same product again launches a plain purchase. The old
                // purchase token names the subscription being replaced, charged with a prorated
                // price.
                if (activePurchaseId != productDetailsId) {
                    builder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(activePurchaseToken)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                            .build()
                    )
                }
            }

            val billingFlowParams = builder.build()

            // The injected context must be an Activity here, or the cast throws. The launch result
            // is only logged; the outcome of the flow arrives later in onPurchasesUpdated.
            val launchResult = billingClient?.launchBillingFlow(context as Activity, billingFlowParams)

            Timber.d("launchBillingFlow: ${launchResult?.responseCode}")
        }
    }

    /**
     * Applies prices to subscription types based on the product details (cost and monthly cost).
     * The observable emits the subscription types once the info about prices is pulled from Google Play Billing.
     * In case of failed read onError will be called
     * @return Observable emitting the subscription types with the pricing options applied
     * */
    override fun applyPrices(subscriptionTypes: List<SubscriptionTypeData>): Observable<List<SubscriptionTypeData>> {
        // The plans inside subscriptionTypes are mutated in place, and the same list is emitted.
        // An empty list (no plan above the one held) asks the store for nothing: Play refuses an empty product list.
        if (subscriptionTypes.isEmpty()) return Observable.just(subscriptionTypes)
        // All product ids go out in one request; each type is then matched by product id, and a
        // type with no returned details keeps its plans unchanged.
        return queryProductDetails(subscriptionTypes.map { it.productId }).map { productDetails ->
            subscriptionTypes.forEach { type ->
                productDetails.firstOrNull { it.productId == type.productId }?.let { detail ->
                    type.plans.forEach { plan ->
                        val monthlyPriceAmountMicros = (detail.subscriptionOfferDetails
                            ?.firstOrNull { it.basePlanId.contains(MONTHLY_IDENTIFIER) }
                            ?.pricingPhases?.pricingPhaseList
                            ?.firstOrNull()
                            ?.priceAmountMicros ?: 0L)
                        // The reference monthly price comes from the first offer whose base plan
                        // id contains MONTHLY_IDENTIFIER, using its first pricing phase, and is 0
                        // when no such offer exists; for example, 9,990,000 micros becomes 9.99.
                        val oneMonthPlanPrice = monthlyPriceAmountMicros * MICRO_PRICE_MULTIPLIER
                        // Each plan is priced from the offer whose base plan id equals its plan
                        // id, using that offer's first pricing phase; a plan with no matching
                        // offer keeps its existing values.
                        val offerDetail = detail.subscriptionOfferDetails
                            ?.firstOrNull { it.basePlanId == plan.planId }
                        if (offerDetail != null) {
                            offerDetail.pricingPhases.pricingPhaseList.firstOrNull()
                                ?.let { pricingPhase ->
                                    updateProductPrices(plan, pricingPhase, oneMonthPlanPrice)
                                }
                        }
                    }
                }
            }

            subscriptionTypes
        }
    }

    override fun getActiveSubscriptionPurchaseData(): Observable<PurchaseData> {
        // Queries subscription purchases. An OK result with an empty list fails with NO_PURCHASES,
        // any other response code fails with FAILED, and a non-empty list is emitted once and then
        // completes.
        return Observable.create<List<Purchase>> { subscriptions ->
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()

            ) { billingResult, purchases ->

                fun raiseError(error: String) {
                    subscriptions.onError(
                        BillingException(
                            BillingException.Code.FAILED,
                            Error(error)
                        )
                    )
                }

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases?.let {
                        if (it.isEmpty()) {
                            subscriptions.onError(
                                BillingException(
                                    BillingException.Code.NO_PURCHASES,
                                    Error("No purchases")
                                )
                            )
                        } else {
                            subscriptions.onNext(purchases)
                            subscriptions.onComplete()
                        }
                    }
                } else raiseError("Failed to retrieve purchases with debug details: ${billingResult.debugMessage}, Error Code:  ${billingResult.responseCode}")
            }
        }.map { purchases ->
            val purchase = purchases.sortedBy { it.purchaseTime }[0]

            // Of the returned purchases, the one with the earliest purchaseTime is used; if it is
            // not auto-renewing, the exception thrown here reaches subscribers as onError.
            if (!purchase.isAutoRenewing) {
                throw RuntimeException("No active subscription")
            }

            // purchase state is left at its default value
            PurchaseData(
                purchase.orderId,
                purchase.packageName,
                purchase.products[0],
                purchase.purchaseTime,
                purchaseToken = purchase.purchaseToken,
                autoRenewing = purchase.isAutoRenewing,
                acknowledge = purchase.isAcknowledged,
                receipt = purchase.originalJson
            )
        }
    }

    /**
     * Fills one plan from one pricing phase, dividing the total by the plan's month count so it
     * can be compared with the one-month price.
     */
    private fun updateProductPrices(
        planData: PlanData,
        pricingPhase: ProductDetails.PricingPhase,
        oneMonthPlanPrice: Double
    ) {
        // Example: a 12-month plan at 89,990,000 micros gives 89.99 / 12 ≈ 7.499 per month.
        val monthlyPrice =
            (pricingPhase.priceAmountMicros * MICRO_PRICE_MULTIPLIER) / planData.durationInMonths
        // With a one-month price of 9.99: (9.99 − 7.499) / 9.99 × 100 ≈ 24.93, which rounds to 25.
        // A plan whose monthly figure is above the reference gets a negative value.
        planData.discount = (((oneMonthPlanPrice - monthlyPrice) / oneMonthPlanPrice) * 100)
            .roundToInt()
        // The store-formatted total is kept as given; only the monthly figure is formatted
        // locally.
        planData.totalPriceDisplay = pricingPhase.formattedPrice
        planData.totalPrice = pricingPhase.priceAmountMicros * MICRO_PRICE_MULTIPLIER
        planData.currencyCode = pricingPhase.priceCurrencyCode
        // Reads the currency code assigned on the line above, so this line must stay after it.
        planData.monthlyPrice = formatMonthlyPrice(monthlyPrice, planData.currencyCode)
    }

    /**
     * Builds one SUBS query entry per product id and turns the async reply into a single emission
     * or a BillingException. doOnNext then caches every returned detail before any downstream map
     * runs, which is what makes startPaymentFlow work afterwards.
     */
    private fun queryProductDetails(productIds: List<String>): Observable<List<ProductDetails>> {
        return Observable.create<List<ProductDetails>> { productsDetails ->
            val builder = QueryProductDetailsParams.newBuilder()
            val builderList = mutableListOf<QueryProductDetailsParams.Product>()
            productIds.forEach {
                builderList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
            builder.setProductList(builderList)
            billingClient?.queryProductDetailsAsync(builder.build()) {
                    billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The returned list is copied before it is emitted.
                    productsDetails.onNext(productDetailsList.toList())
                    productsDetails.onComplete()
                } else productsDetails.onError(
                    BillingException(
                        when (billingResult.responseCode) {
                            // Same code mapping as in initialize: store-unreachable codes become
                            // GOOGLE_SERVICES_UNAVAILABLE, everything else FAILED.
                            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> BillingException.Code.GOOGLE_SERVICES_UNAVAILABLE
                            else -> BillingException.Code.FAILED
                        },
                        Error("Failed to retrieve SKU Details of ${productIds.joinToString()}, responseCode: ${billingResult.responseCode}, details ${billingResult.debugMessage}")
                    )
                )
            }
    }.doOnNext { productsDetails ->
            productsDetails.forEach { product ->
                this.productDetails[product.productId] = product
            }
        }
    }

    /**
     * Formats a monthly amount in the default locale but with the plan's currency;
     * Currency.getInstance throws IllegalArgumentException for an unknown code.
     */
    private fun formatMonthlyPrice(price: Double, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // Only a DecimalFormat accepts these settings; any other format prints with its own
        // defaults.
        if (format is DecimalFormat) {
            // Symbols are taken from a new default-locale DecimalFormat and given the plan's
            // currency, so the symbol follows the currency while the separators follow the locale.
            val symbols = DecimalFormat().decimalFormatSymbols
            symbols.currency = Currency.getInstance(currencyCode)

            format.decimalFormatSymbols = symbols
            // DOWN truncates instead of rounding: 7.4991 printed with two fraction digits shows as
            // 7.49, not 7.50.
            format.roundingMode = RoundingMode.DOWN
        }
        return format.format(price)
    }

    /**
     * Disconnects EC google play billing client and release acquired resources
     */
    override fun destroy() {
        // Afterwards isConnected returns false, and later calls skip their store requests until
        // initialize runs again.
        billingClient?.endConnection()
        billingClient = null
    }

    companion object {
        /**
         * Base plan ids containing this marker serve as the monthly price reference in
         * applyPrices.
         */
        private const val MONTHLY_IDENTIFIER = "-30-"
        /**
         * Converts micros to currency units: 9,990,000 × 0.000001 = 9.99.
         */
        private const val MICRO_PRICE_MULTIPLIER = 0.000001
    }

}
