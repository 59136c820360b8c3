/*
 * Tallies a user's inputs, and a null answer list counts as zero.
 */
package com.galteren.android.core.lib.presentation.data

data class UserAnswerData(
    var answers: List<UserInputData>? = null,
) {
    /**
     * With uniqueWord, correct inputs without assocWord are dropped and those sharing a wordHeadId
     * count once, so three correct inputs on two heads score 2.
     */
    fun getScore(uniqueWord: Boolean = false): Int {
        if (uniqueWord) {
            return answers?.filter { it.correct }
                ?.mapNotNull { it.assocWord }
                ?.distinctBy { it.legacyWordData.wordHeadId }
                ?.size ?: 0
        }
        return answers?.count { it.correct } ?: 0
    }

    val submitted: Int
        get() = answers?.count { it.submitted } ?: 0
}
