/*
 * A Room DAO for StyleSettingEntity with an empty body, relying entirely on inherited BaseDao
 * methods.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity

@Dao
abstract class StyleSettingDao : BaseDao<StyleSettingEntity> { }
