/*
 * Account-level vocab-builder settings: id, account, type and source fields, a style setting, item
 * count, mode and style ids, a word list type and a nullable creation date. Most of these are
 * mutable. It also exposes a String-keyed map of nested settings of the same type. duplicate
 * returns another instance of this contract.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.util.Date

interface VocabBuilderAccountSettingModel {
    val id: Long
    val accountId: Long
    val type: String
    val source: String
    val sourceId: Long
    var styleSetting: StyleSettingModel
    var quizItemCount: Int
    var vocabBuilderModeIds: List<Long>
    var vocabBuilderStyleId: Long
    var wordListTypeId: Long
    val dateCreated: Date?
    val wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingModel>

    fun duplicate(): VocabBuilderAccountSettingModel

    /**
     * Declared separately from styleSetting, even though StyleSettingModel also exposes mutable
     * rank and settingType.
     */
    fun setRank(rank: Int)
    fun setSettingType(settingType: String)
}
