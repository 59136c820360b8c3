/*
 * Room DAO for vocab builder references; it declares nothing itself, so every operation comes from
 * BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity

@Dao
abstract class VocabBuilderReferenceDao : BaseDao<VocabBuilderReferenceEntity>
