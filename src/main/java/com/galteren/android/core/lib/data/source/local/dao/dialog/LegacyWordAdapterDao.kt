/*
 * Gathers the non-null legacyWordAdapterEntity of every word on each line and inserts them in one
 * insertAll call. An empty line list returns before touching the database.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity

@Dao
interface LegacyWordAdapterDao : BaseDao<LegacyWordAdapterEntity> {
    fun createLegacyWordsFromLines(lines: List<ComplLineEntity>) {
        if (lines.isEmpty()) return

        val words = lines.map { it.words }

        // For example, two lines holding three and two words, one of them with a null adapter,
        // yield four entities.
        val wordAdapters = words.flatMap {
            it.mapNotNull { word ->
                word.legacyWordAdapterEntity
            }
        }

        insertAll(wordAdapters)

    }
}
