/*
 * Groups the per-key word-list settings with the account-level setting for the quiz.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.VBQuizSettingsModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel

/**
 * Neither field has a default, and data class equality compares map entries and the account
 * setting.
 */
data class VBQuizSettingsVM(
    override val classWordListSettingsMap: Map<Long, VocabBuilderAccountSettingModel>,
    override val accountWordListTypeSettings: VocabBuilderAccountSettingModel
) : VBQuizSettingsModel
