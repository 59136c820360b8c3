/*
 * Pairs a pronunciation row with its phones. The phones list starts empty but is nullable, so
 * readers must handle null.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity

open class ComplPronunciationEntity {
    var pronunciationEntity: PronunciationEntity? = null

    var phones: List<PhoneEntity>? = listOf()
}
