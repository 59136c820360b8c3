/*
 * Stores and reads access records per account and content, keyed by the combination of account id,
 * content id and content type. saveContentAccess looks up that combination first and then inserts
 * or updates, so callers can save without knowing whether a row already exists.
 */
package com.galteren.android.core.lib.data.source.local.dao.contentaccess

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class ContentAccessDao : BaseDao<ContentAccessEntity> {

    @Transaction
    open fun saveContentAccess(
        contentAccessEntity: ContentAccessEntity
    ): Long {
        val contentAccessNullable = getContentAccessNullable(
            accountId = contentAccessEntity.accountId,
            contentId = contentAccessEntity.contentId,
            contentType = contentAccessEntity.contentType
        )

        return if (contentAccessNullable == null) {
            insert(contentAccessEntity)
        } else {
            // The found id is copied first so that update's WHERE on contentAccessId hits the
            // existing row. Without the copy, the caller's id would be used instead, usually the
            // default 0.
            contentAccessEntity.contentAccessId = contentAccessNullable.contentAccessId
            update(contentAccessEntity)
            contentAccessEntity.contentAccessId
        }
    }

    @Query(value = """
        SELECT * FROM contentAccess
        WHERE accountId = :accountId
        AND contentType = :contentType
        AND contentId = :contentId
    """)
    /**
     * Throws instead of returning null when no row matches. Use getContentAccessNullable when a
     * missing row is possible.
     */
    abstract fun getContentAccess(
        accountId: Long,
        contentId: Long,
        contentType: Long
    ): ContentAccessEntity

    @Query(value = """
        SELECT * FROM contentAccess
        WHERE accountId = :accountId
        AND contentType = :contentType
        AND contentId = :contentId
    """)
    abstract fun getContentAccessNullable(
        accountId: Long,
        contentId: Long,
        contentType: Long
    ): ContentAccessEntity?
}
