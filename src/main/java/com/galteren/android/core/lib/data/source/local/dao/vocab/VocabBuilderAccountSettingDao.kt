/*
 * Room DAO that adds no queries of its own; the generated implementation supplies the inherited
 * BaseDao insert, replace and update operations.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity

@Dao
abstract class VocabBuilderAccountSettingDao : BaseDao<VocabBuilderAccountSettingEntity> {

}
