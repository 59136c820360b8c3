/*
 * Room DAO for the line table. Both insert methods replace a row whose key already exists,
 * deleteAll empties the table, and createLines unwraps each bundle's line and batch-inserts the
 * result.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity

@Dao
abstract class LineDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(lines: List<LineEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(line: LineEntity): Long

    @Query(
        """
        DELETE FROM line
    """
    )
    abstract fun deleteAll()
    fun createLines(list: List<ComplLineEntity>) {
        if (list.isEmpty()) return

        // Every bundle must carry a line. A null line throws NullPointerException during the map,
        // before any row is written.
        val lines = list.map { it.line!! }
        insertAll(lines)
    }
}
