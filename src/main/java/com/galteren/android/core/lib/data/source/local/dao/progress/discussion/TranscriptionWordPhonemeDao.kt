/*
 * Room DAO for phoneme rows that adds nothing beyond the BaseDao operations it inherits.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class TranscriptionWordPhonemeDao : BaseDao<TranscriptionWordPhonemeEntity>
