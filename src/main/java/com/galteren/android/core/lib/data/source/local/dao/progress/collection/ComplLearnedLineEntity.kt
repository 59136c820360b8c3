/*
 * Pairs a learned-line row with every learned-word row whose learnedLineId equals that line's
 * "_id". ComplActivityProgressEntity nests this type so that words travel under each learned line.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import androidx.room.Embedded
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity

open class ComplLearnedLineEntity {

    @Embedded
    var learnedLine: LearnedLineEntity? = null

    @Relation(
        parentColumn = "_id",
        entityColumn = "learnedLineId",
        entity = LearnedWordEntity::class
    )
    var learnedWords: List<LearnedWordEntity> = emptyList()
}
