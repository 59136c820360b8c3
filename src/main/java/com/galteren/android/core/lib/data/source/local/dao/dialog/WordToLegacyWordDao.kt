/*
 * Builds one junction row per word of each given dialog line, pairing the word's entity id with
 * its legacy adapter id, and stores all the rows in a single insertAll call.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.WordToLegacyWordEntity

/**
 * Associates the words of dialog lines with their legacy word adapters.
 */
@Dao
abstract class WordToLegacyWordDao : BaseDao<WordToLegacyWordEntity> {

    fun createWordLegacyWordAssoc(lines: List<ComplLineEntity>) {
        // An empty line list returns before any write. A word that lacks either entity still gets
        // a row, with a fallback id in its place.
        if (lines.isEmpty()) {
            return
        }
        insertAll(
            lines.map { line ->
                line.words.map { word ->
                    WordToLegacyWordEntity(
                        wordEntityId = word.wordEntity?.wordEntityId ?: "",
                        wordAdapterId = word.legacyWordAdapterEntity?.wordAdapterId ?: 0L
                    )
                }
            }.flatten()
        )
    }
}
