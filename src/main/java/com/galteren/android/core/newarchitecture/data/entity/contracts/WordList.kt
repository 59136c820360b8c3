/*
 * Describes a word list type with its highest word rank and an active flag.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface WordList {
    val wordListTypeId: Long
    val name: String
    val maxWordRank: Int
    val description: String
    val isActive: Boolean
}
