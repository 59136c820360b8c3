/*
 * Read-only view of a vocab-builder setting: type, style setting and style id.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface VocabBuilderSettingModel {
    val type: String
    val styleSetting: StyleSettingModel
    val vocabBuilderStyleId: Long
}
