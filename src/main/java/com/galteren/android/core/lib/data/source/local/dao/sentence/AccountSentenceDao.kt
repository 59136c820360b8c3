/*
 * Declares Room queries on the accountSentence table: one fetches an account's rows whose
 * contentId is in a given id list, and the other deletes rows by contentId.
 */
package com.galteren.android.core.lib.data.source.local.dao.sentence

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class AccountSentenceDao : BaseDao<AccountSentenceEntity> {

    @Query(
        """
        SELECT * FROM accountSentence
        WHERE accountId = :accountId
        AND contentId IN(:dialogLineIds)
    """
    )
    abstract fun getAccountSentences(
        accountId: Long,
        dialogLineIds: List<Long>
    ): List<AccountSentenceEntity>

    @Query(
        """DELETE FROM accountSentence WHERE contentId IN(:dialogLineIds)"""
    )
    /**
     * No accountId condition is applied, so matching rows of every account are removed.
     */
    abstract fun deleteByDialogLineIds(dialogLineIds: List<Long>)
}
