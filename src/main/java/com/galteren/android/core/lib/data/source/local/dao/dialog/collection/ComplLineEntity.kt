/*
 * Joins one dialog line with its speaking character and its words, each with legacy adapter and
 * pronunciation data.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity

class ComplLineEntity {
    var character: CharacterEntity? = null

    var line: LineEntity? = null

    var words: List<ComplWordEntity> = listOf()
}
