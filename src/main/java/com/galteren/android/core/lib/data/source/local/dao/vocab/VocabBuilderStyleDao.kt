/*
 * Room DAO for vocabBuilderStyle rows: it reads the rows whose isActive column is 1, clears the
 * table, and replaces its whole contents through refresh.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity

@Dao
abstract class VocabBuilderStyleDao : BaseDao<VocabBuilderStyleEntity> {
    @Transaction
    open fun refresh(styles: List<VocabBuilderStyleEntity>) {
        deleteAll()
        insertAll(styles)
    }

    @Query(value = """
        SELECT * FROM vocabBuilderStyle
        WHERE isActive = 1
    """)
    abstract fun getActiveStyles(): List<VocabBuilderStyleEntity>

    @Query(value = """
        DELETE FROM vocabBuilderStyle
    """)
    abstract fun deleteAll()
}
