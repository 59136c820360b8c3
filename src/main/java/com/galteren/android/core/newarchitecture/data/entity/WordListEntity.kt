/*
 * Describes one word list as a read-only WordList on top of Model.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

/**
 * With no arguments, the list is inactive, maxWordRank is 0, name and description are empty, and
 * the type id is 0.
 */
class WordListEntity(override val isActive: Boolean = false,
                     override val maxWordRank: Int = 0,
                     override val name: String = "",
                     override val wordListTypeId: Long = 0,
                     override val description: String = "") : Model(), WordList
