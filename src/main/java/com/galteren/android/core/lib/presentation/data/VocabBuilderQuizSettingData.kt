/*
 * Groups one optional account-wide setting with per-class settings keyed by Long id.
 */
package com.galteren.android.core.lib.presentation.data

data class VocabBuilderQuizSettingData(
        val accountWordListTypeSettings: VocabBuilderAccountSettingData? = null,
        val classWordListSettingMap: Map<Long, VocabBuilderAccountSettingData> = emptyMap()
)
