package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel

/**
 * Immutable word list entry. As a data class, its equality covers all five fields, description
 * included. The defaults give an inactive, unnamed list with id 0.
 */
data class WordListVM (
    private val isActive: Boolean = false,
    private val maxWordRank: Int= 0,
    private val name: String= "",
    private val wordListTypeId: Long= 0,
    private val description: String= "",
):WordListModel {

    override fun isActive(): Boolean {
        return isActive
    }

    override fun getMaxWordRank(): Int {
        return maxWordRank
    }

    override fun getName(): String {
        return name
    }

    override fun getWordListTypeId(): Long {
        return wordListTypeId
    }

    override fun getDescription(): String {
        return description
    }
}
