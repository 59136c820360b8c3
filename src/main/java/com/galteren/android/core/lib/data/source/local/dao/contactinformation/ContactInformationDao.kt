/*
 * Declares the Room queries for the contactInformation table on top of the shared BaseDao writes:
 * a list filtered by account and type, a lookup by key, and a delete by key.
 */
package com.galteren.android.core.lib.data.source.local.dao.contactinformation

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class ContactInformationDao : BaseDao<ContactInformationEntity> {

    @Query("""
        SELECT * FROM contactInformation
        WHERE accountId = :accountId
        AND contactType = :contactType
    """)
    abstract fun getContentInformation(
        accountId: Long,
        contactType: String,
    ): List<ContactInformationEntity>

    @Query("""
        SELECT * FROM contactInformation
        WHERE contactInformationId = :contactInformationId
    """)
    /**
     * Throws instead of returning null when no row has the given id, since the return type is
     * non-null.
     */
    abstract fun getContentInformationById(
        contactInformationId: Long,
    ): ContactInformationEntity

    @Query("""DELETE FROM contactInformation
       WHERE contactInformationId = :contactInformationId
    """)
    abstract fun delete(
        contactInformationId: Long,
    )

}
