/*
 * Implements BillingAdapter over the Google Play Billing client, kept in a nullable field that
 * initialize creates and destroy clears, so calls made outside that span reach no client.
 * applyPrices queries subscription SKU details, caches them by SKU and writes prices and discounts
 * into each plan; startPaymentFlow depends on that cache for its plan.
 * getActiveSubscriptionPurchaseData checks the purchase history, then queries current
 * subscriptions, stores them for a later upgrade and maps the first one to PurchaseData. Payment
 * results come back through onPurchasesUpdated, which matches them against the plan remembered by
 * startPaymentFlow and reports to the listener.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.galteren.android.app.newarchitecture.domain.exceptions.BillingException
import com.galteren.android.app.newarchitecture.presentation.upgrade.data.PurchaseData
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.SubscriptionTypeData
import io.reactivex.Completable
import io.reactivex.Observable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Acts as its own PurchasesUpdatedListener, registered on the client in initialize.
 */
class GooglePlayBilling @Inject constructor(
  var activity: Activity
) : BillingAdapter, PurchasesUpdatedListener {
  private var purchaseListener: PurchaseListener? = null
  /**
   * Filled only by querySkuDetails; startPaymentFlow requires an entry for the plan's productId.
   */
  private val skuDetailsMap = mutableMapOf<String, SkuDetails>()
  /**
   * Current subscriptions from the last queryPurchases; empty until
   * getActiveSubscriptionPurchaseData runs, in which case startPaymentFlow sets no replacement.
   */
  private var purchases: List<Purchase> = emptyList()
  private var billingClient: BillingClient? = null
  /**
   * Plan of the payment flow in progress; set by startPaymentFlow and cleared once a matching
   * purchase is reported.
   */
  private var purchasingPlan: PlanData? = null

  /**
   * Builds a new client on every call, replacing any earlier one, and completes when setup reports
   * OK; a service disconnect emits a DISCONNECTED BillingException.
   */
  override fun initialize(): Completable {
    return Completable.create { emitter ->
      billingClient = BillingClient.newBuilder(activity)
          .setListener(this)
          .enablePendingPurchases()
          .build()

      billingClient!!.startConnection(object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
          emitter.onError(
              BillingException(
                  BillingException.Code.DISCONNECTED,
                  Error("Google Billing service disconnected!")
              )
          )
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
          if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            emitter.onComplete()
          }
        }
      })
    }
  }

  override fun setPurchaseListener(listener: PurchaseListener) {
    purchaseListener = listener
  }

  override fun isConnected(): Boolean {
    // False before initialize has run and after destroy has cleared the client.
    return billingClient?.isReady ?: false
  }

  /**
   * Success needs an OK code, a non-empty list and a plan in flight; any other case is a failure
   * mapped from the code, so OK with an empty list is reported as FAILED_FLOW. Nothing is reported
   * while no listener is set.
   */
  override fun onPurchasesUpdated(
    billingResult: BillingResult,
    purchases: MutableList<Purchase>?
  ) {
    val responseCode = billingResult.responseCode
    Log.d(TAG, "responseCode $responseCode")
    if (purchaseListener != null) {
      if ((responseCode == BillingClient.BillingResponseCode.OK) && (purchases?.isNotEmpty() == true)
          && (purchasingPlan != null)) {
        purchases?.forEach { purchase ->
          if (purchasingPlan!!.productId.equals(purchase.products[0], true)) {
            purchaseListener?.onPurchaseSuccess(purchasingPlan!!, purchase.originalJson)
            purchasingPlan = null
          }
        }
      } else {
        when (responseCode) {
          BillingClient.BillingResponseCode.USER_CANCELED -> {
            purchaseListener?.onPaymentFailure(PurchaseListener.ErrorCode.USER_CANCELED)
          }
          BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
            purchaseListener?.onPaymentFailure(PurchaseListener.ErrorCode.SERVICE_UNAVAILABLE)
          }
          else -> {
            purchaseListener?.onPaymentFailure(PurchaseListener.ErrorCode.FAILED_FLOW)
          }
        }
      }
    }
  }

  override fun startPaymentFlow(
    planData: PlanData,
    activePlanId: String?
  ) {
    // Recorded before launching so onPurchasesUpdated can match the result to this plan.
    purchasingPlan = planData

    // The plan's SKU details must already be cached by applyPrices, otherwise the non-null
    // assertion throws.
    val flowParams = BillingFlowParams.newBuilder()
        .setSkuDetails(skuDetailsMap[planData.productId]!!)
        .setObfuscatedAccountId(developerPayload)
    // With an active plan, the new purchase replaces that sku and charges the prorated price
    // immediately.
    // The replaced purchase is named by its token, found among the purchases last queried.
    purchases.firstOrNull { it.products.contains(activePlanId) }?.let {
      // Reached only when a stored purchase lists activePlanId; a null id or no match leaves a
      // plain new subscription.
      flowParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
          .setOldPurchaseToken(it.purchaseToken)
          .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
          .build())
    }
    // Does nothing while the client is null; the outcome arrives later in onPurchasesUpdated.
    billingClient?.launchBillingFlow(activity, flowParams.build())

  }

  /**
   * Runs one SKU query per subscription type and collects the types into one list after all
   * queries finish; flatMap merges replies as they arrive, so list order follows completion, and
   * any failed query errors the whole result.
   */
  override fun applyPrices(subscriptionTypes: List<SubscriptionTypeData>):
      Observable<List<SubscriptionTypeData>> =
      Observable.fromIterable(subscriptionTypes)
          .flatMap { subType ->
            val planIds = subType.plans.map { it.productId }
            querySkuDetails(planIds)
                .map { customSkuDetails ->
                  subType.plans.forEach {
                    // A plan whose productId has no returned SKU keeps its existing price fields.
                    val details = customSkuDetails.firstOrNull { sd -> sd.sku.equals(it.productId, true) }
                    details?.let { sd ->
                      // The first returned SKU serves as the one-month reference price
                      val oneMonthPlanPrice = customSkuDetails[0].priceAmountMicros * MICRO_PRICE_MULTIPLIER
                      // The reference depends on the order of the returned list, not on any plan's
                      // duration.
                      updateProductPrices(it, sd, oneMonthPlanPrice)
                    }
                  }
                  subType
                }
          }
          .toList()
          .toObservable()

  /**
   * The purchase history serves only as a gate: empty history errors with NO_PURCHASES, a non-OK
   * reply with FAILED, and the records themselves are dropped by flatMap in favour of
   * queryPurchases.
   */
  override fun getActiveSubscriptionPurchaseData(): Observable<PurchaseData> =
      Observable.create<List<PurchaseHistoryRecord>> { emitter ->
        billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, object :
            PurchaseHistoryResponseListener {
          override fun onPurchaseHistoryResponse(
            billingResult: BillingResult,
            purchaseList: MutableList<PurchaseHistoryRecord>?
          ) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            {
              if (purchaseList == null || purchaseList.isEmpty())
              {
                emitter.onError(
                    BillingException(
                        BillingException.Code.NO_PURCHASES,
                        Error("No purchases")
                    )
                )
              }
              else
              {
                emitter.onNext(purchaseList)
                emitter.onComplete()
              }
            } else {
              emitter.onError(BillingException(
                  BillingException.Code.FAILED,
                  Error("Failed to retrieve purchase history")
              ))
            }
          }
        })
      }
          .flatMap { queryPurchases() }
          .map {
            // Only the first current subscription is mapped; an empty list throws inside map,
            // which reaches subscribers as onError.
            val purchase = it.takeIf { list -> list.isNotEmpty() }?.get(0) ?:
                throw RuntimeException("No Active subscription")

            // orderId is asserted non-null, so a purchase without one errors the stream.
            PurchaseData(
                orderId = purchase.orderId!!,
                productId = purchase.products[0],
                purchaseToken = purchase.purchaseToken,
                autoRenewing = purchase.isAutoRenewing,
                packageName = purchase.packageName,
                purchaseTime = purchase.purchaseTime,
                receipt = purchase.originalJson
            )
          }

  /**
   * Converts micros to currency units, then derives the per-month price and the saving against the
   * reference. Example: reference 9,990,000 micros gives 9.99; a 12-month plan at 59,990,000
   * micros gives 59.99, so 4.999 per month and a discount of 49.96, rounded to 50.
   */
  private fun updateProductPrices(
    planData: PlanData,
    skuDetails: SkuDetails,
    oneMonthPlanPrice: Double
  ) {
    val price = skuDetails.priceAmountMicros * MICRO_PRICE_MULTIPLIER
    val pricePerMonth = price / planData.durationInMonths

    // A plan dearer per month than the reference gets a negative discount.
    planData.discount = (((oneMonthPlanPrice - pricePerMonth) / oneMonthPlanPrice) * 100).roundToInt()
    planData.totalPriceDisplay = skuDetails.price
    planData.totalPrice = price
    planData.currencyCode = skuDetails.priceCurrencyCode
    planData.monthlyPrice = formatMonthlyPrice(
        pricePerMonth,
        skuDetails.priceCurrencyCode
    )
  }

  /**
   * Emits the returned list, or an empty one when the library passes null, and a non-OK reply
   * errors with FAILED.
   */
  private fun querySkuDetails(productIds: List<String>): Observable<List<SkuDetails>> =
      Observable.create<List<SkuDetails>> { emitter ->
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productIds)
            .setType(BillingClient.SkuType.SUBS)
        billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
          if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
          {
            emitter.onNext(skuDetailsList.orEmpty())
            emitter.onComplete()
          } else {
            emitter.onError(BillingException(
                BillingException.Code.FAILED,
                Error("Failed to retrieve SKU Details!")
            ))
          }
        }
      }
          .doOnNext { products ->
            products.forEach {
              // Caches each entry by its SKU during emission, so the cache fills only when the
              // Observable is subscribed.
              skuDetailsMap[it.sku] = it
            }
          }

  /**
   * The active subscriptions Google Play holds for the user, kept for startPaymentFlow's upgrade.
   */
  private fun queryPurchases(): Observable<List<Purchase>> =
      Observable.create<List<Purchase>> { emitter ->
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        // Whatever list arrives is emitted and, through doOnNext, replaces purchases for the next
        // startPaymentFlow.
        billingClient?.queryPurchasesAsync(params.build()) { _, purchaseList ->
          emitter.onNext(purchaseList)
          emitter.onComplete()
        }
      }
          .doOnNext { purchases = it }

  /**
   * Formats in the device locale's layout with the SKU's currency symbol, truncating rather than
   * rounding: 4.999 in USD under a US English locale shows as $4.99.
   */
  private fun formatMonthlyPrice(
    price: Double,
    currencyCode: String
  ): String {
    val priceFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
    // A formatter of another type keeps the locale's own currency and rounding.
    if (priceFormat is DecimalFormat) {
      val symbols = DecimalFormat().decimalFormatSymbols.apply {
        currency = Currency.getInstance(currencyCode)
      }
      priceFormat.decimalFormatSymbols = symbols
      priceFormat.roundingMode = RoundingMode.DOWN
    }
    return priceFormat.format(price)
  }

  private val developerPayload: String
    get() = "accountId= 0 :" +
        " applicationVersionName= 4.5.9" +
        " :applicationVersionCode = 264"

  /**
   * After this isConnected returns false and the query calls reach no client until initialize runs
   * again.
   */
  override fun destroy() {
    billingClient?.endConnection()
    billingClient = null
  }

  companion object {
    private const val TAG = "GooglePlayBilling"
    /**
     * Turns the library's micro-units into currency units: 9,990,000 micros × 0.000001 = 9.99.
     */
    private const val MICRO_PRICE_MULTIPLIER = 0.000001
  }
}
