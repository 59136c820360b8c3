/*
 * Implements VocabBuilderSettingModel as a fixed holder with defaults for every property. The
 * styleSetting default is evaluated on each constructor call, so instances built without one never
 * share a StyleSettingVM.
 */
package com.galteren.android.core.newarchitecture.presentation

import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderSettingModel
import com.galteren.android.core.newarchitecture.presentation.model.StyleSettingVM

class VocabBuilderSettingVM(
    override val type: String = "",
    override val styleSetting: StyleSettingModel = StyleSettingVM(),
    override val vocabBuilderStyleId: Long = 0,
) :
    VocabBuilderSettingModel
