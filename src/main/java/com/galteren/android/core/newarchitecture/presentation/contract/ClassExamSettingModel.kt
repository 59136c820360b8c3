/*
 * Extends the account vocab-builder settings with a class exam setting id and an initial rank.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface ClassExamSettingModel :
    VocabBuilderAccountSettingModel {
    val vocabBuilderClassExamSettingId: Long
    val initialRank: Int
}
