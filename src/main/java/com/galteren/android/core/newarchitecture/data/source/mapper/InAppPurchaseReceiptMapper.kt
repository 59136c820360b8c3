/*
 * Converts in-app purchase receipts between InAppPurchaseReceiptResponse and the
 * InAppPurchaseReceipt contract without any nested mappers. Dates are read through the response's
 * getter methods when mapping in and are written back as strings in one fixed pattern when mapping
 * out.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.InAppPurchaseReceiptEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import com.galteren.android.core.newarchitecture.data.source.service.response.InAppPurchaseReceiptResponse
import com.galteren.android.core.util.DateUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppPurchaseReceiptMapper @Inject constructor() :
  Mapper<InAppPurchaseReceiptResponse, InAppPurchaseReceipt>() {
  override fun mapFrom(from: InAppPurchaseReceiptResponse): InAppPurchaseReceipt =
    InAppPurchaseReceiptEntity(
      productId = from.productId,
      roleTypeId = from.roleTypeId,
      purchaseDate = from.getPurchaseDate(),
      expirationDate = from.getExpirationDate(),
      active = from.active,
      receipt = from.receipt,
      subscriptionCurrent = from.subscriptionCurrent
    )

  /**
   * The contract exposes the flags as isActive and isSubscriptionCurrent, and these fill the
   * response's active and subscriptionCurrent. Both dates use the same pattern string that
   * ClassQuizMapper uses for its dates.
   */
  override fun mapTo(to: InAppPurchaseReceipt): InAppPurchaseReceiptResponse =
    InAppPurchaseReceiptResponse(
      productId = to.productId,
      roleTypeId = to.roleTypeId,
      purchaseDate = DateUtils.dateToString(to.purchaseDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
      expirationDate = DateUtils.dateToString(to.expirationDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
      active = to.isActive,
      receipt = to.receipt,
      subscriptionCurrent = to.isSubscriptionCurrent
    )
}
