/*
 * Mutable record of one phoneme, ordered by sequence and linked to its word by spokenWordId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

class SpokenPhonemeEntity(
    var spokenPhonemeId: Long = 0,
    var sequence: Int = 0,
    var status: Int = 0,
    var evaluation : Int = 0,
    var label: String = "",
    var spokenWordId: Long = 0
)
