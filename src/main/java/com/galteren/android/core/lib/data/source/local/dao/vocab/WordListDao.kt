/*
 * Declares a Room DAO for WordListEntity with no members of its own beyond what BaseDao provides.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity

@Dao
abstract class WordListDao : BaseDao<WordListEntity> {
}
