/*
 * Holds a spoken-line row and its spoken words, each word carrying its phonemes through
 * ComplSpokenWordEntity. It forms the middle level of the spoken tree below
 * ComplActivityProgressEntity.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import androidx.room.Embedded
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity

class ComplSpokenLineEntity {

    @Embedded
    var spokenLineEntity: SpokenLineEntity? = null

    /**
     * The entity points Room at SpokenWordEntity rows, because the list holds the composite word
     * type with its own phoneme relation.
     */
    @Relation(
        entity = SpokenWordEntity::class,
        parentColumn = "_id",
        entityColumn = "spokenLineId"
    )
    var spokenWords: List<ComplSpokenWordEntity> = emptyList()
}
