/*
 * Filters dialog lines by whether the user answered their learn words correctly, matching on
 * legacy word head ids.
 */
@file:JvmName("UserAnswerDataKt")

package com.galteren.android.core.lib.presentation.data

fun List<UserInputData>?.containsWordWithWordHeadIds(ids: List<Long>): Boolean {
    // A null list gives false; entries without a word map to null head ids.
    val headIds = this?.map { it.assocWord?.legacyWordData?.wordHeadId }
    return headIds?.containsAll(ids) ?: false
}

fun List<LineData>.filterWithUserInputs(inputs: List<UserInputData>): List<LineData> {
    val filtered = ArrayList<LineData>()
    this.forEach { line ->
        val wordHeadIds = line.words.filter { it.isLearnWord }.map { it.legacyWordData.wordHeadId }
        val correct = inputs.filter { it.correct }
        // Drops a line once correct answers cover all its learn-word head ids, so a line with no
        // learn words always drops. If no lines remain, the original list is returned.
        if (!correct.containsWordWithWordHeadIds(wordHeadIds)) {
            filtered.add(line)
        }
    }
    println("Original size: ${this.size} filter to ${filtered.size}")
    return if (filtered.isNotEmpty()) {
        filtered
    } else {
        this
    }
}
