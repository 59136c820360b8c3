/*
 * Carries a changed line's index and the whole input map; position -1 means no update.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.UserInputData

data class LearnLineUpdates(val position: Int = -1, val userInputDataList: HashMap<Int, ArrayList<UserInputData>>) {
    fun hasUpdates() = position != -1
}
