/*
 * Maps a word adapter response onto the local legacy adapter entity.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity

/**
 * Null ids and counts become 0 and null flags become false, so a missing value looks the same as a
 * real 0 or false.
 */
fun WordAdapterResponse.toLegacyWordAdapter(): LegacyWordAdapterEntity {
    return LegacyWordAdapterEntity(
        wordAdapterId = id,
        wordId = wordId ?: 0,
        wordHeadId = wordHeadId ?: 0,
        wordInstanceId = wordInstanceId ?: 0,
        wordRootId = wordRootId ?: 0,
        headPick = headPick ?: false,
        headUsageCount = headUsageCount ?: 0,
        instanceUsageCount = instanceUsageCount ?: 0,
        rootPick = rootPick ?: false,
        rootUsageCount = rootUsageCount ?: 0,
        wordUsageCount = wordUsageCount ?: 0
    )
}
