/*
 * Defines the Room table accountSentence, one row per account sentence holding its group, content,
 * scoring totals, translation and optional timestamps, keyed by id.
 */
package com.galteren.android.core.lib.data.source.local.dao.sentence

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "accountSentence"
)
data class AccountSentenceEntity(
    @PrimaryKey
    val id: Long,
    val accountSentenceGroupId: Long,
    val active: Boolean,
    val contentId: Long,
    val sentence: String,
    val sequence: Long?,
    val characterId: Int?,
    val averageScore: Double?,
    val created: Long?,
    val forbidden: Boolean?,
    val homework: Boolean?,
    val modified: Long?,
    val problemSentence: String?,
    val totalAttempt: Int?,
    val totalScore: Int?,
    val translation: String?,
    val accountId: Long
)
