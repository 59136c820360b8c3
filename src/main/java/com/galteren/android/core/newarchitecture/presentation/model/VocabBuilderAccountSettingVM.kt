package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import java.util.Date

/**
 * Mutable setting behind VocabBuilderAccountSettingModel. As a data class, its equals and hashCode
 * include the var fields, so any setter call changes both. Every field has a default, so an empty
 * instance can be built.
 */
data class VocabBuilderAccountSettingVM(
    private val source: String = "",
    private val id: Long = 0L,
    private val accountId: Long= 0L,
    private val sourceId: Long= 0L,
    private var quizItemCount: Int= 0,
    private var vocabBuilderModeIds: List<Long> = emptyList(),
    private var wordListTypeId: Long= 0L,
    private val created: Date? = null,
    private var vocabBuilderStyleId: Long= 0L,
    private val type: String= "",
    private var styleSetting: StyleSettingModel = StyleSettingVM(),
    private val wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingModel> = emptyMap()
):VocabBuilderAccountSettingModel{

    override fun getSource(): String {
        return source
    }

    override fun getId(): Long {
        return id
    }

    override fun getAccountId(): Long {
        return accountId
    }

    override fun getSourceId(): Long {
        return sourceId
    }

    override fun getQuizItemCount(): Int {
        return quizItemCount
    }

    override fun setQuizItemCount(itemCount: Int) {
        quizItemCount = itemCount
    }

    override fun getVocabBuilderModeIds(): List<Long> {
        return vocabBuilderModeIds
    }

    override fun setVocabBuilderModeIds(modeIds: List<Long>) {
        vocabBuilderModeIds = modeIds
    }

    override fun getWordListTypeId(): Long {
        return wordListTypeId
    }

    override fun setWordListTypeId(wordListTypeId: Long) {
        this.wordListTypeId = wordListTypeId
    }

    override fun getDateCreated(): Date? {
        return created
    }

    override fun getVocabBuilderStyleId(): Long {
        return vocabBuilderStyleId
    }

    override fun setVocabBuilderStyleId(vocabBuilderStyleId: Long) {
        this.vocabBuilderStyleId = vocabBuilderStyleId
    }

    override fun getStyleSetting(): StyleSettingModel {
        return styleSetting
    }

    override fun setStyleSetting(styleSetting: StyleSettingModel) {
        this.styleSetting = styleSetting
    }

    /**
     * This changes the shared styleSetting object in place rather than replacing it, so an earlier
     * duplicate sees the change too.
     */
    override fun setSettingType(settingType: String) {
        styleSetting.setSettingType(settingType)
    }

    override fun setRank(rank: Int) {
        styleSetting.setRank(rank)
    }

    override fun getType(): String {
        return type
    }

    override fun getWordListTypeIdToAccountSettings(): Map<String, VocabBuilderAccountSettingModel> {
        return wordListTypeIdToAccountSettings
    }

    /**
     * copy() is shallow. The result gets its own scalar fields but shares styleSetting, the lists
     * and the map with this instance.
     */
    override fun duplicate(): VocabBuilderAccountSettingModel {
        return copy()
    }
}
