package com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity representing an ability/skill for a specific English level in the local database.
 *
 * @property abilityId   Unique identifier for the ability.
 * @property levelId     Foreign key linking this ability to an EnglishLevel.
 * @property ability     Description of the ability/skill.
 */
@Entity
class EnglishLevelAbilityEntity(
    @NonNull
    @ColumnInfo(defaultValue = "0")
    @PrimaryKey
    var abilityId: Long = 0,
    @NonNull
    @ColumnInfo(defaultValue = "0")
    var levelId: Long = 0,
    @NonNull
    @ColumnInfo(defaultValue = "")
    var ability: String = ""
)
