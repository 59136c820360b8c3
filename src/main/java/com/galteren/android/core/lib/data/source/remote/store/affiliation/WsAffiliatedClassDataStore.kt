/*
 * Fetches an account's affiliated classes through the bridge service and exposes them under the
 * CloudAffiliatedClassStore contract. Each request carries only an Accept v1 header. Failures pass
 * through mapNetworkErrors, and each response object is then unwrapped into its classes list.
 */
package com.galteren.android.core.lib.data.source.remote.store.affiliation

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.AffiliatedClassResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject

class WsAffiliatedClassDataStore
@Inject constructor(private val bridgeService: BridgeService) :
    CloudAffiliatedClassStore {

  override fun getAffiliatedClasses(accountId: Long): Observable<List<AffiliatedClassResponse>> {
    val headers = RequestHeaderBuilder().addAcceptV1().build()
    return bridgeService
        .getAffiliatedClass(headers, accountId)
        .mapNetworkErrors()
        .flatMap { affiliatedClassListResponse ->
          Observable.just(affiliatedClassListResponse.classes)
        }
  }
}
