package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

/**
 * Data Access Object (DAO) for In-App Purchase Confirmation records.
 * Provides operations to persist in-app purchase confirmation data to the local Room database.
 * Follows standard [BaseDao] pattern for generic operations.
 */
@Dao
interface InAppPurchaseConfirmationDao : BaseDao<InAppPurchaseConfirmationEntity>
