package com.galteren.android.app.domain.purchase.recovery

import com.galteren.android.app.presentation.upgrade.data.PurchaseData
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository
import com.galteren.android.core.lib.enums.PaymentValidationStatus
import com.galteren.android.core.lib.enums.PurchaseTokenState
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import io.reactivex.Observable
import javax.inject.Inject

/*
 Recovers a subscription whose purchase was not validated.
 If a receipt for the purchase token is stored locally and its validation failed, the purchase is confirmed again
 with the stored receipt data. If no receipt is stored, the purchase token state is requested from the services:
 a token that belongs to nobody is confirmed with the purchase receipt, otherwise the receipt is saved as force validated.
 */
class SubscriptionRecoveryInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val inAppPurchaseRepository: InAppPurchaseRepository
) : SubscriptionRecoveryUseCase {

    enum class RecoveryStatus {
        /**
         * The stored receipt did not fail validation, so nothing was done.
         */
        NO_ACTION,

        /**
         * The purchase token already belongs to someone, so the receipt was saved as force validated.
         */
        FORCE_VALIDATED,

        /**
         * The purchase was confirmed again using the receipt stored in the database.
         */
        VALIDATED_USING_DB_RECORDS,

        /**
         * No receipt was stored and the purchase token belonged to nobody, so the purchase was confirmed
         * using the purchase receipt.
         */
        VALIDATED_USING_SERVICES_RECORDS
    }

    /**
     * Failures while fetching the active account bypass the fallback below and reach the
     * subscriber unchanged.
     */
    override fun recoverSubscription(purchaseData: PurchaseData): Observable<RecoveryStatus> {
        return accountRepository.getActiveAccount().flatMapObservable { account ->
            inAppPurchaseRepository.getPurchaseReceipt(
                account.accountId,
                purchaseData.purchaseToken
            ).flatMapObservable { purchaseReceiptFromDb ->
                // if the receipt stored in our database failed validation
                // the purchase has to be confirmed again
                if (purchaseReceiptFromDb.validationStatus == PaymentValidationStatus.FAILED.id) {
                    // Reuses the stored price, currency, amount and receipt, so the confirmation
                    // carries the same values as the saved receipt.
                    inAppPurchaseRepository.confirmPurchase(
                        account.accountId,
                        "com.galteren.android.app",
                        "5.4.5",
                        purchaseReceiptFromDb.displayPrice,
                        purchaseReceiptFromDb.currencyCode,
                        purchaseReceiptFromDb.amount,
                        purchaseReceiptFromDb.purchaseReceipt
                    ).map { RecoveryStatus.VALIDATED_USING_DB_RECORDS }
                } else {
                    // Receipts with any status other than FAILED, including FORCED ones, are left
                    // untouched.
                    Observable.just(RecoveryStatus.NO_ACTION)
                }
            }.onErrorResumeNext { throwable: Throwable ->
                throwable.printStackTrace()
                // Only DataNotFoundException, meaning no receipt is stored for this account and
                // token, falls back to the services. Any other error still fails the stream.
                return@onErrorResumeNext if (throwable is DataNotFoundException) {
                    recoverSubscriptionUsingServicesRecords(account.accountId, purchaseData)
                } else {
                    Observable.error(throwable)
                }
            }
        }
    }

    private fun recoverSubscriptionUsingServicesRecords(
        accountId: Long,
        purchaseData: PurchaseData
    ): Observable<RecoveryStatus> {
        // Reached only when no local receipt exists, so no price data is available. The
        // confirmation below sends empty price and currency strings and a zero amount.
        return inAppPurchaseRepository.getPurchaseTokenState(
            "com.galteren.android.app",
            accountId,
            purchaseData.purchaseToken
        ).flatMap { purchaseTokenState ->
            when (purchaseTokenState) {
                /**
                 * If the purchaseToken doesn't belong to anyone, the purchase is confirmed with the purchase receipt.
                 * In any other state the receipt is saved as force validated.
                 */
                PurchaseTokenState.DOES_NOT_BELONG_TO_ANYONE -> inAppPurchaseRepository.confirmPurchase(
                    accountId,
                    "com.galteren.android.app",
                    "5.4.5",
                    "",
                    "",
                    0.0,
                    purchaseData.receipt
                ).map { RecoveryStatus.VALIDATED_USING_SERVICES_RECORDS }
                else -> {
                    inAppPurchaseRepository.savePurchaseReceipt(
                        accountId,
                        purchaseData.receipt,
                        "",
                        "",
                        0.0,
                        PaymentValidationStatus.FORCED
                    )
                    // Emitted for every token state except DOES_NOT_BELONG_TO_ANYONE.
                    Observable.just(RecoveryStatus.FORCE_VALIDATED)
                }
            }
        }
    }
}
