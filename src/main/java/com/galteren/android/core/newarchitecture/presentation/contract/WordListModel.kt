/*
 * Reference entry for a word list type, with a maximum word rank and an active flag.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface WordListModel {
    val wordListTypeId: Long
    val name: String
    val description: String
    val maxWordRank: Int
    val isActive: Boolean
}
