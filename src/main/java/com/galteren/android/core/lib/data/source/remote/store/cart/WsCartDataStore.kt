/*
 * Reports a cart experience event through the bridge service as a Completable. The request carries
 * an Accept v1 header, and the account and product ids are passed straight to the service call.
 * The outcome, success or failure, is printed to standard output.
 */
package com.galteren.android.core.lib.data.source.remote.store.cart

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.google.gson.JsonObject

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * With javax.inject, one instance is shared within each component that honours this scope.
 */
@Singleton
class WsCartDataStore
@Inject
constructor(private var bridgeService: BridgeService) :
  CloudCartDataStore {

  override fun sendCartExperienceEvent(accountId: Long, productId: Long): Completable {
    val headers = RequestHeaderBuilder().addAcceptV1().build()
    val payload = JsonObject()
    payload.addProperty("productId", productId)
    // The doOnComplete and doOnError hooks only print output and a stack trace. The error still
    // reaches the subscriber, and the hooks fire only for subscriptions.
    return bridgeService.sendCartExperienceEvent(headers, accountId, productId)
      .doOnComplete { println("Sent cart experience event for productId $productId") }
      .doOnError { e ->
        e.printStackTrace()
        println("Failed to send cart experience event for productId $productId: $e")
      }
  }
}
