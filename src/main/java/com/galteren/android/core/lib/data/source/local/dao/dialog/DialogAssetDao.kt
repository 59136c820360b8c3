/*
 * Declares a Room DAO for dialog assets that adds no methods beyond those inherited from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao

import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity

@Dao
public abstract class DialogAssetDao : BaseDao<DialogAssetEntity> {

}
