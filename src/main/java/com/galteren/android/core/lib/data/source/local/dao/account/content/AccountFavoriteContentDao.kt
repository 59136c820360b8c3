/*
 * Room DAO for an account's favourite contents, where every query filters on accountId and
 * contentTypeId and the single-item calls also match contentId.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.content

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface AccountFavoriteContentDao : BaseDao<AccountFavoriteContentEntity> {

    /**
     * Removes one favourite; with no matching row the delete simply affects nothing.
     */
    @Query("DELETE FROM accountFavoriteContent WHERE accountId = :accountId AND contentId = :contentId " +
            "AND contentTypeId = :contentTypeId")
    fun deleteAccountFavorite(accountId: Long, contentId: Long, contentTypeId: Long)

    /**
     * Clears all of the account's favourites of one content type, whatever their contentId.
     */
    @Query("DELETE FROM accountFavoriteContent WHERE accountId = :accountId AND contentTypeId = :contentTypeId")
    fun deleteAccountFavoritesByContent(accountId: Long, contentTypeId: Long)

    @Query("SELECT * FROM accountFavoriteContent WHERE accountId = :accountId AND contentId = :contentId AND " +
            "contentTypeId = :contentTypeId")
    /**
     * Returns null when no row matches.
     */
    fun getAccountFavorite(accountId: Long, contentId: Long, contentTypeId: Long): AccountFavoriteContentEntity?

    @Query("SELECT * FROM accountFavoriteContent WHERE accountId = :accountId AND contentTypeId = :contentTypeId")
    fun getAccountFavorites(accountId: Long, contentTypeId: Long): List<AccountFavoriteContentEntity>
}
