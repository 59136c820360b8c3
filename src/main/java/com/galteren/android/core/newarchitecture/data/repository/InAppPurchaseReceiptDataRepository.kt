/*
 * Serves in-app purchase receipts and token checks by handing each call straight to one of two
 * injected stores. Remote reads and token checks go to the cloud store, and local reads go to the
 * cache store. Nothing is merged or written back, so the caller chooses the source.
 */
package com.galteren.android.core.newarchitecture.data.repository

import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import com.galteren.android.core.newarchitecture.data.store.contract.CacheInAppPurchaseReceiptDataStore
import com.galteren.android.core.newarchitecture.data.store.contract.CloudInAppPurchaseReceiptDataStore
import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dagger keeps one instance per component that holds this scope, so both store references are
 * shared by all users of that instance.
 */
@Singleton
class InAppPurchaseReceiptDataRepository @Inject constructor() : InAppPurchaseReceiptRepository {

    /**
     * Both fields are filled by field injection after construction, and reading either one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cacheInAppPurchaseReceiptDataStore: CacheInAppPurchaseReceiptDataStore
    @Inject
    lateinit var cloudInAppPurchaseReceiptDataStore: CloudInAppPurchaseReceiptDataStore


    /**
     * Remote results are not saved to the cache here, so getReceiptsFromLocal does not see them
     * through this class.
     */
    override fun getReceiptsFromRemote(appId: String, appVersion: String): Observable<List<InAppPurchaseReceipt>> {
        return cloudInAppPurchaseReceiptDataStore.getReceipts(appId, appVersion)
    }

    override fun getReceiptsFromLocal(): Observable<List<InAppPurchaseReceipt>> {
        return cacheInAppPurchaseReceiptDataStore.getReceipts()
    }

    /**
     * The ownership check runs only in the cloud store, with all three arguments passed unchanged.
     */
    override fun isPurchaseTokenForAccountId(mobileStoreAppId: String, purchaseToken: String, accountId: Long): Observable<PurchaseTokenState> {
        return cloudInAppPurchaseReceiptDataStore.isPurhcaseTokenForAccountId(mobileStoreAppId, purchaseToken, accountId)
    }

}
