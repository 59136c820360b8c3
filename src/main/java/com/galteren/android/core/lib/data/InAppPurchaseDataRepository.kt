/*
 * Records in-app purchase receipts and server confirmations in local tables around a remote
 * purchase confirmation call. confirmPurchase builds one receipt entity up front and stores it
 * with SUCCESS or FAILED depending on the remote outcome. A confirmation row is stored only on
 * success. Receipt lookups read only the local table, and an empty query result is reported as
 * DataNotFoundException.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptEntity
import com.galteren.android.core.lib.data.source.local.dao.purchase.toInAppPurchaseReceiptEntity
import com.galteren.android.core.lib.data.source.remote.data.toInAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.data.source.remote.store.purchase.CloudPurchaseDataStore
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository
import com.galteren.android.core.lib.enums.PaymentValidationStatus
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.utils.isQueryResultEmpty

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class InAppPurchaseDataRepository @Inject constructor(
    local: GalteRenDatabase,
    private val remote: CloudPurchaseDataStore
) : InAppPurchaseRepository {
    /**
     * Both DAOs are read from the database once, when the repository is constructed.
     */
    private val inAppPurchaseReceiptDao = local.inAppPurchaseReceiptDao
    private val inAppPurchaseConfirmationDao = local.inAppPurchaseConfirmationDao


    override fun confirmPurchase(
        accountId: Long,
        appId: String,
        appVersion: String,
        displayPrice: String,
        currencyCode: String,
        amount: Double,
        receipt: String
    ): Observable<InAppPurchaseConfirmationEntity> {
        // Built before the remote call and shared by both branches below, so the success path and
        // the failure path mutate and store the same object.
        val purchaseReceiptEntity = toInAppPurchaseReceiptEntity(
            accountId,
            receipt,
            displayPrice,
            currencyCode,
            amount,
            PaymentValidationStatus.NONE
        )

        return remote.confirmPurchase(appId, appVersion, displayPrice, currencyCode, amount, receipt)
            .map {
                // The status is set before the insert, so the stored receipt carries SUCCESS; the
                // confirmation is tied to the receipt through its orderId.
                purchaseReceiptEntity.validationStatus = PaymentValidationStatus.SUCCESS.id
                val confirmationEntity = it.toInAppPurchaseConfirmationEntity(purchaseReceiptEntity.orderId)
                inAppPurchaseReceiptDao.insert(purchaseReceiptEntity)
                inAppPurchaseConfirmationDao.insert(confirmationEntity)
                confirmationEntity
            }
            .doOnError {
                // The receipt is stored with FAILED, and the original error still continues to the
                // subscriber. An exception thrown by either insert inside map also reaches this
                // handler, so in that case the receipt is stored as FAILED.
                purchaseReceiptEntity.validationStatus = PaymentValidationStatus.FAILED.id
                inAppPurchaseReceiptDao.insert(purchaseReceiptEntity)
            }
    }

    /**
     * Delegated directly to the remote store, with no local caching.
     */
    override fun getPurchaseTokenState(
        appId: String,
        accountId: Long,
        purchaseToken: String) = remote.getPurchaseTokenState(appId, accountId, purchaseToken)

    override fun getPurchaseReceipt(accountId: Long, purchaseToken: String): Single<InAppPurchaseReceiptEntity> {
        return toSingle { inAppPurchaseReceiptDao.getPurchaseReceipt(accountId, purchaseToken) }
            .onErrorResumeNext {
                // Only an empty query result is translated to DataNotFoundException; any other
                // error passes through unchanged.
                if (it.isQueryResultEmpty()) {
                    Single.error(DataNotFoundException(Error("Purchase receipt not found!")))
                } else {
                    Single.error(it)
                }
            }
    }

    override fun savePurchaseReceipt(
        accountId: Long,
        receipt: String,
        displayPrice: String,
        currencyCode: String,
        amount: Double,
        validationStatus: PaymentValidationStatus
    ) {
        // The insert runs directly on the calling thread rather than inside a deferred Rx source.
        inAppPurchaseReceiptDao.insert(
            toInAppPurchaseReceiptEntity(
                accountId,
                receipt,
                displayPrice,
                currencyCode,
                amount,
                validationStatus
            )
        )
    }
}
