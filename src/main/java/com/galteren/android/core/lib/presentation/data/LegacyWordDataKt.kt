package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity

/**
 * Builds LegacyWordData from a stored LegacyWordAdapterEntity. wordAdapterId is not passed, so it
 * keeps its default of 0.
 */
fun LegacyWordAdapterEntity.toLegacyWordData() = LegacyWordData(
    wordId = wordId,
    wordRootId = wordRootId,
    wordHeadId = wordHeadId,
    wordInstanceId = wordInstanceId
)
