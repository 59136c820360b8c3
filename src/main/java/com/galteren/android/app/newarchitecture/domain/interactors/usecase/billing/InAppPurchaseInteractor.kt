/*
 * Validates a store purchase receipt as an RxJava Completable. On subscription, it builds a
 * payment receipt from the raw receipt, the app's version name and the payment method read from
 * the activity, then hands it to the shared purchase manager for validation, always as a
 * subscription.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing

import android.app.Activity
import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase
import com.galteren.android.core.data.EcPurchaseManager
import com.galteren.android.core.payment.DefaultPaymentReceiptFactory
import com.galteren.android.core.util.Config
import com.galteren.android.core.util.EcConstants
import io.reactivex.Completable
import javax.inject.Inject

class InAppPurchaseInteractor @Inject constructor(private val activity: Activity) : InAppPurchaseUseCase {

    override fun confirmPurchase(receipt: String, displayPrice: String, currencyCode: String, amount: Double): Completable {
        // fromCallable defers all work until subscription; the Completable completes when
        // validation returns and signals onError if any step throws.
        return Completable.fromCallable {
            val paymentReceipt = DefaultPaymentReceiptFactory().getPaymentReceipt(
                receipt, Config.getApplicationVersionName(activity),
                Config.getPaymentMethod(activity)
            )
            EcPurchaseManager.getInstance().validateInAppPurchase(
                activity,
                paymentReceipt,
                EcConstants.PurchaseType.SUBSCRIPTION, displayPrice
            )
        }
    }

}
