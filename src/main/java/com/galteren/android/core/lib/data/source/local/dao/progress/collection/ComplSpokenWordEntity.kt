/*
 * Holds a spoken-word row together with the phoneme rows whose spokenWordId equals its "_id". It
 * is the deepest level of the spoken-line tree loaded through ComplSpokenLineEntity.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import androidx.room.Embedded
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity

class ComplSpokenWordEntity {

    @Embedded
    var spokenWordEntity: SpokenWordEntity? = null

    @Relation(
        entity = SpokenPhonemeEntity::class,
        parentColumn = "_id",
        entityColumn = "spokenWordId"
    )
    var spokenPhonemes: List<SpokenPhonemeEntity> = emptyList()
}
