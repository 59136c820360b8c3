/*
 * Pairs the learn-mode lines with their starting input map, keyed by line position, for
 * onLearnLineInitial.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData

data class LearnLinesInitial(
    val learnLines: List<LineData>,
    val userInputDataList: HashMap<Int, ArrayList<UserInputData>>
)
