/*
 * Fetches in-app purchase receipts and checks whether a purchase token belongs to an account, both
 * through BridgeService calls. Each call builds its URL from Config's bridge base URL plus an
 * endpoint string resource and sends a header built with addAcceptV1. getReceipts flattens the
 * returned list, maps each item through the injected mapper and gathers the results into one list.
 * The token check reduces the response to its purchaseTokenState. The mapper is field-injected, so
 * injection must finish before getReceipts runs.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud

import android.annotation.SuppressLint
import android.content.Context
import com.galteren.android.core.R
import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import com.galteren.android.core.newarchitecture.data.source.mapper.InAppPurchaseReceiptMapper
import com.galteren.android.core.newarchitecture.data.source.service.BaseService
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService
import com.galteren.android.core.newarchitecture.data.source.service.RequestHeaderBuilder
import com.galteren.android.core.newarchitecture.data.store.contract.CloudInAppPurchaseReceiptDataStore
import com.galteren.android.core.util.Config
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@SuppressLint("StringFormatMatches")
class WSInAppPurchaseReceiptStore @Inject constructor(
    var context: Context,
    var bridgeService: BridgeService
) : BaseService(), CloudInAppPurchaseReceiptDataStore {

    /**
     * Field-injected rather than passed to the constructor; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var inAppPurchaseReceiptMapper: InAppPurchaseReceiptMapper

    override fun getReceipts(appId: String, appVersion: String): Observable<List<InAppPurchaseReceipt>> {
        val endpoint = context.getString(R.string.commerce_api_purchasemobilereceipt)
        val url = Config.getBridgeApiDefaultUrl(context) + endpoint

        val header = RequestHeaderBuilder()
            .addAcceptV1()
            .build()

        // toList emits only when the source completes, so items from every list the service emits
        // end up in one list; an empty response still yields a single empty list.
        return bridgeService.getReceipts(header, url, appId, appVersion)
            .flatMap { receipts -> Observable.fromIterable(receipts) }
            .map { inAppPurchaseReceiptMapper.mapFrom(it) }
            .toList()
            .toObservable()
    }

    override fun isPurhcaseTokenForAccountId(mobileStoreAppId: String, purchaseToken: String, accountId: Long): Observable<PurchaseTokenState> {
        // The account id is passed as the string resource's format argument, so it is placed
        // inside the endpoint text.
        val endpoint = context.getString(R.string.commerice_api_purchasetoken_belongs_to_accountId, accountId.toString())
        val url = Config.getBridgeApiDefaultUrl(context) + endpoint

        val header = RequestHeaderBuilder()
            .addAcceptV1()
            .build()

        return bridgeService.isPurchaseTokenBelongsToAccountId(header, url, mobileStoreAppId, purchaseToken)
            .flatMap {state -> Observable.just(state.purchaseTokenState)}

    }
}
