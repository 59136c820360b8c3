/*
 * Declares the one lookup of the marketingEmailDisplayed table, by accountId, alongside the write
 * methods inherited from BaseDao; MarketingEmailDao_Impl supplies the bodies.
 */
package com.galteren.android.core.lib.data.source.local.dao.marketingemail

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class MarketingEmailDao : BaseDao<MarketingEmailEntity> {
    @Query(" SELECT * FROM marketingEmailDisplayed WHERE accountId = :accountId ")
    abstract fun getMarketingEmailDisplayed(accountId: Long): MarketingEmailEntity?
}
