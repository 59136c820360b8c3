/*
 * Room junction row linking an account setting, keyed as (id, accountSettingId), to a style
 * setting. Removing a StyleSettingEntity cascades to these rows, while accountSettingId is not
 * checked against any table.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity

@Entity(
    tableName = "vocabAccountSettingToStyleSettingEntity",
    primaryKeys = ["id", "accountSettingId"],
    foreignKeys = [
        ForeignKey(
            entity = StyleSettingEntity::class,
            parentColumns = arrayOf("styleSettingId"),
            childColumns = arrayOf("styleSettingId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        ),
    ],
)
class VocabAccountSettingToStyleSettingEntity () {
    var id: Long = 0L
    var accountSettingId: Long = 0L

    // Indexed foreign key column, letting cascade deletes and lookups by style setting avoid a
    // table scan.
    @ColumnInfo(index = true)
    var styleSettingId: Long = 0L

    constructor(id: Long, accountSettingId: Long, styleSettingId: Long) : this() {
        this.id = id
        this.accountSettingId = accountSettingId
        this.styleSettingId = styleSettingId
    }
}
