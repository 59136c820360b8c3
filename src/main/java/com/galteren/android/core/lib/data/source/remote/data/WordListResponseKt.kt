/*
 * Builds a local WordListEntity from a server word list, copying all five fields by name with no
 * conversion or filtering.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity

fun WordListResponse.toWordListEntity(): WordListEntity {
    return WordListEntity(
        wordListTypeId = wordListTypeId,
        maxWordRank = maxWordRank,
        name = name,
        description = description,
        isActive = isActive
    )
}
