/*
 * Combines a word row with its legacy adapter row and pronunciation. Any of the three may be null
 * when absent.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

class ComplWordEntity {
    var wordEntity: WordEntity? = null

    var legacyWordAdapterEntity: LegacyWordAdapterEntity? = null

    var pronunciationEntity: ComplPronunciationEntity? = null
}
