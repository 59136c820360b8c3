/*
 * Immutable value for one word list; all five fields have defaults and together define its
 * equality, hashCode and copy().
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel

data class WordListVM (
    override val isActive: Boolean = false,
    override val maxWordRank: Int= 0,
    override val name: String= "",
    override val wordListTypeId: Long= 0,
    override val description: String= "",
):WordListModel {

}
