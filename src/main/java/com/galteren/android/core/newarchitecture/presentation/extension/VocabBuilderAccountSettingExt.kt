/*
 * Maps the account-setting view model and the account-setting contract to a
 * VocabBuilderSettingModel in the same way. Each result is a new VocabBuilderSettingVM built only
 * from the styleSetting and vocabBuilderStyleId arguments.
 */
package com.galteren.android.core.newarchitecture.presentation.extension

import com.galteren.android.core.newarchitecture.presentation.VocabBuilderSettingVM
import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderSettingModel
import com.galteren.android.core.newarchitecture.presentation.model.VocabBuilderAccountSettingVM

/**
 * If no style id is passed it defaults to 0, and styleSetting has no default, so it must always be
 * supplied.
 */
fun VocabBuilderAccountSettingVM.toVocabBuilderSetting (type: String= "", styleSetting: StyleSettingModel,vocabBuilderStyleId: Long = 0): VocabBuilderSettingModel {
    return VocabBuilderSettingVM(
        styleSetting = styleSetting,
        vocabBuilderStyleId = vocabBuilderStyleId
    )
}

/**
 * Same mapping as above, for callers that hold only the contract interface rather than the
 * concrete view model.
 */
fun VocabBuilderAccountSettingModel.toVocabBuilderSetting (type: String= "", styleSetting: StyleSettingModel,vocabBuilderStyleId: Long = 0): VocabBuilderSettingModel {
    return VocabBuilderSettingVM(
        styleSetting = styleSetting,
        vocabBuilderStyleId = vocabBuilderStyleId,
    )
}
