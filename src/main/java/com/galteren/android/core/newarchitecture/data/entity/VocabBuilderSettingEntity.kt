/*
 * Holds a vocab-builder style choice as a read-only VocabBuilderSetting on top of Model.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

/**
 * The defaults give an empty type, a new StyleSettingEntity and a style id of 0.
 */
class VocabBuilderSettingEntity(override val type: String = "",
                                override val styleSetting:  StyleSetting = StyleSettingEntity(),
                                override val vocabBuilderStyleId: Long = 0) : Model(), VocabBuilderSetting
