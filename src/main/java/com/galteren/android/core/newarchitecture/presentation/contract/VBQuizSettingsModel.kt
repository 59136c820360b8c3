/*
 * Bundles the account's own vocab-builder settings with per-class settings keyed by a Long id.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface VBQuizSettingsModel {
    val accountWordListTypeSettings: VocabBuilderAccountSettingModel
    val classWordListSettingsMap: Map<Long, VocabBuilderAccountSettingModel>
}
