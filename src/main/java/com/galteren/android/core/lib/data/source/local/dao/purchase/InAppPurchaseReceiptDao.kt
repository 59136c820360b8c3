/*
 * Reads one stored purchase receipt matching both an account and a purchase token, returning null
 * when none matches; writes come from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface InAppPurchaseReceiptDao : BaseDao<InAppPurchaseReceiptEntity> {
  @Query("SELECT * FROM inAppPurchaseReceipt WHERE accountId = :accountId AND purchaseToken = :purchaseToken")
  fun getPurchaseReceipt(
    accountId: Long,
    purchaseToken: String,
  ): InAppPurchaseReceiptEntity?
}
