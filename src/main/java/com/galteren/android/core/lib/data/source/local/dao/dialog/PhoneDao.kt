/*
 * Room DAO for PhoneEntity rows that declares no operations of its own and inherits them all from
 * BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity

@Dao
interface PhoneDao : BaseDao<PhoneEntity> {
}
