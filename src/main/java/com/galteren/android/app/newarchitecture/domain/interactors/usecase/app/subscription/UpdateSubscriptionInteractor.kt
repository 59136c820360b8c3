/*
 * Gathers subscription purchases from Google Play billing, a remote service and a local store, and
 * passes receipts to a purchase manager to be saved or validated. Google data comes from starting
 * billing setup and, on an OK response, reading the Play Store cache. Remote, local and
 * token-ownership lookups go to the injected receipt repository. The combined query zips the
 * Google and local sources and keeps only the Google receipts that are missing locally.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription

import android.content.Context
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionUseCase
import com.galteren.android.app.newarchitecture.extensions.toInAppPurchaseReceipt
import com.galteren.android.core.data.EcPurchaseManager
import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase
import com.galteren.android.core.payment.DefaultPaymentReceiptFactory
import com.galteren.android.core.payment.EcGoogleBillingMethod
import com.galteren.android.core.util.Config
import com.galteren.android.core.util.EcConstants

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class UpdateSubscriptionInteractor @Inject constructor() : BaseUseCase(),
    UpdateSubscriptionUseCase {
    companion object {
        internal val TAG: String = UpdateSubscriptionInteractor::class.java.simpleName
    }

    /**
     * Field injection must finish before any method is called, because reading an unset lateinit
     * field throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var billingMethod: EcGoogleBillingMethod

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var inAppPurchaseReceiptRepository: InAppPurchaseReceiptRepository

    override fun getPurchaseHistoryFromGoogle(): Observable<List<InAppPurchaseReceipt>> {
        // Setup emits the billing response code. Any code other than OK yields an empty list
        // instead of an error, so callers cannot tell a failed setup from having no purchases.
        return billingMethod.startSetup(PurchasesUpdatedListener { responseCode, purchases -> }).flatMap {
            Log.d(TAG, "getPurchasesHistoryFromGoogle: $it")
            when (it) {
                BillingClient.BillingResponseCode.OK -> {
                    // The cached purchase list is split into single purchases and each is mapped
                    // to a receipt. They are then collected back into one list, which is emitted
                    // only after the cache stream completes.
                    billingMethod.getPurchasesFromPlayStoreCache()
                        .flatMap { Observable.fromIterable(it) }
                        .map { purchase -> purchase.toInAppPurchaseReceipt() }
                        .toList()
                        .toObservable()
                }
                else -> Observable.just<MutableList<InAppPurchaseReceipt>>(ArrayList(0))
            }
        }
    }

    override fun getPurchaseHistoryFromRemote(
        appId: String,
        appVersion: String
    ): Observable<List<InAppPurchaseReceipt>> {
        return inAppPurchaseReceiptRepository.getReceiptsFromRemote(appId, appVersion)
    }

    override fun getPurchaseHistoryFromLocal(): Observable<List<InAppPurchaseReceipt>> {
        return inAppPurchaseReceiptRepository.getReceiptsFromLocal()
    }

    override fun isPurchaseTokenForAccountId(
        purchaseToken: String,
        accountId: Long
    ): Observable<PurchaseTokenState> {
        val packageName = context.packageName
        // The app's own package name is sent along with the token and account id, and the
        // repository decides which state is returned.
        return inAppPurchaseReceiptRepository.isPurchaseTokenForAccountId(
            packageName,
            purchaseToken,
            accountId
        )
    }

    override fun getPrice(productId: String): Observable<String> = billingMethod.getPrice(productId)

    override fun forceSavePurchaseAsValidated(inAppPurchase: InAppPurchaseReceipt): Completable {
        // The receipt is built as soon as this method is called, from the app's version name and
        // package name. The manager call waits until something subscribes.
        val receipt = DefaultPaymentReceiptFactory().getPaymentReceipt(
            inAppPurchase,
            Config.getApplicationVersionName(context),
            Config.getPackageName(context))
        return Completable.create {
            EcPurchaseManager.getInstance().forceSavePurchase(context, receipt,
                EcConstants.PurchaseType.SUBSCRIPTION, EcConstants.ValidationStatus.FORCED)
            // Completion is signalled once forceSavePurchase returns. If it throws,
            // Completable.create passes the exception to the subscriber as onError.
            it.onComplete()
        }
    }

    override fun validatePurchase(inAppPurchase: InAppPurchaseReceipt, price: String): Completable {
        val receipt = DefaultPaymentReceiptFactory().getPaymentReceipt(
            inAppPurchase,
            Config.getApplicationVersionName(context),
            Config.getPackageName(context))
        return Completable.create {
            EcPurchaseManager.getInstance().validateInAppPurchase(context, receipt,
                EcConstants.PurchaseType.SUBSCRIPTION, price)
            // As with the forced save, completion is signalled once validateInAppPurchase returns,
            // and the Completable waits for nothing beyond that return.
            it.onComplete()
        }
    }

    override fun getPurchaseHistoryFromGoogleAndLocalCache(accountId: Long): Observable<List<InAppPurchaseReceipt>> {
        // zip pairs emissions by position and emits only when both sources have emitted. For
        // example, Google tokens A, B and C with local token B give [A, C], and the log shows
        // counts 3, 1 and 2.
        return Observable.zip<List<InAppPurchaseReceipt>,
                List<InAppPurchaseReceipt>,
                List<InAppPurchaseReceipt>>(
            getPurchaseHistoryFromGoogle(),
            getPurchaseHistoryFromLocal(),
            BiFunction { fromGoogle, fromLocalCache ->
                // Keep only Google purchases whose token is not in the local cache
                fromGoogle.filter {
                    fromLocalCache.none { fromLocal ->
                        fromLocal.purchaseToken == it.purchaseToken
                    }
                }.also {
                    Log.d(
                        TAG, String.format(
                            "fromGoogle: %d, fromLocalCache: %d, missingLocalPurchase: %d",
                            fromGoogle.size,
                            fromLocalCache.size,
                            it.size
                        )
                    )
                }
            }
        )
    }
}
