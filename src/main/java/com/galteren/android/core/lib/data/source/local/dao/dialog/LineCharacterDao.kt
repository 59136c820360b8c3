/*
 * Turns line bundles into line-to-character junction rows and passes them to the batch insert
 * inherited from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineCharacterEntity

@Dao
abstract class LineCharacterDao : BaseDao<LineCharacterEntity> {
    fun createLineCharacterAssoc(lines: List<ComplLineEntity>) {
        if (lines.isEmpty()) return

        // Only bundles with a character produce a row, and a bundle without a line gets lineId 0.
        // If no bundle has a character, takeIf yields null and insertAll is never called.
        lines
            .filter { it.character != null }
            .map { ComplLineEntity ->
                LineCharacterEntity(
                    lineId = ComplLineEntity.line?.lineId ?: 0,
                    characterId = ComplLineEntity.character?.characterId ?: 0
                )
            }.takeIf { it.isNotEmpty() }
            ?.let { insertAll(it) }
    }
}
