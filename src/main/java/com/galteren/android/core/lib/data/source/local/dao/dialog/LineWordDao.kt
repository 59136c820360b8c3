/*
 * Room DAO for the lineWord junction table. deleteAll empties the table, and createLineWordAssoc
 * expands each bundle into one row per word, pairing the bundle's line id with each word's id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineWordEntity

@Dao
abstract class LineWordDao : BaseDao<LineWordEntity> {
    @Query(
        """
        DELETE FROM lineWord
    """
    )
    abstract fun deleteAll()

    fun createLineWordAssoc(lines: List<ComplLineEntity>) {
        if (lines.isEmpty()) return

        // Each bundle's line and each word's wordEntity must be non-null, or !! throws before
        // anything is inserted. For example, bundles holding 3 words and 0 words yield 3 rows.
        val lineWords = lines.map { complLine ->
            complLine.words.map { wordEntity ->
                LineWordEntity(
                    lineId = complLine.line!!.lineId,
                    wordEntityId = wordEntity.wordEntity!!.wordEntityId
                )
            }
        }.flatten()
        insertAll(lineWords)
    }
}
