/*
 * Room result holder that loads one activity-progress row together with its child rows: watched
 * lines, selected answers, learned lines with their words, and spoken lines with their words and
 * phonemes. Each relation matches a child's activityProgressId against the embedded row's "_id",
 * and each list starts empty until a query fills it. ComplDialogProgressEntity nests this type, so
 * one dialog query can return the whole tree below each activity.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import androidx.room.Embedded
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity

open class ComplActivityProgressEntity {

    @Embedded
    var activityProgress: ActivityProgressEntity? = null

    @Relation(
        parentColumn = "_id",
        entityColumn = "activityProgressId"
    )
    var watchedLines: List<WatchedLineEntity> = emptyList()

    @Relation(
        parentColumn = "_id",
        entityColumn = "activityProgressId"
    )
    var selectedAnswers: List<SelectedAnswerEntity> = emptyList()

    /**
     * The entity is named here because the list holds a composite type. Room reads
     * LearnedLineEntity rows and then resolves their nested word relation.
     */
    @Relation(
        entity = LearnedLineEntity::class,
        parentColumn = "_id",
        entityColumn = "activityProgressId"
    )
    var learnedLines: List<ComplLearnedLineEntity> = emptyList()

    @Relation(
        entity = SpokenLineEntity::class,
        parentColumn = "_id",
        entityColumn = "activityProgressId"
    )
    var spokenLines: List<ComplSpokenLineEntity> = emptyList()

    /**
     * Returns false both when completed is false and when no activity-progress row is embedded.
     */
    fun isCompleted(): Boolean {
        return activityProgress?.completed == true
    }
}
