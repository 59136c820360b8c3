/*
 * Extends the account-level vocab builder setting with a class-exam setting id and a starting
 * rank.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface ClassExamSetting : VocabBuilderAccountSetting {
    val vocabBuilderClassExamSettingId: Long
    val initialRank: Int
}
