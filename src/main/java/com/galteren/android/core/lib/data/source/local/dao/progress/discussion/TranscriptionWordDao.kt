/*
 * Room DAO for transcriptionWord rows that adds a single-row insert to the inherited BaseDao
 * operations.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class TranscriptionWordDao : BaseDao<TranscriptionWordEntity> {
    /**
     * REPLACE overwrites any row with the same key, and an id of 0 is bound as null, so SQLite
     * assigns a new id, which is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTranscriptionWord(transcriptionWordEntity: TranscriptionWordEntity): Long
}
