/*
 * Minimal vocab builder setting: a style id, a type string and the style's parameters.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface VocabBuilderSetting {
    val vocabBuilderStyleId: Long
    val type: String
    val styleSetting: StyleSetting
}
