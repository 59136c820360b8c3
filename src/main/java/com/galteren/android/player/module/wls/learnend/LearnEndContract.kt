/*
 * Defines both sides of the learn-end screen. View is what the presenter calls to fill in the
 * title, word list, score summary and schedule button. ActionListener is the presenter: it holds
 * the LearnEndParam, reports whether the set is completed and loads XP points.
 */
package com.galteren.android.player.module.wls.learnend

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordData

interface LearnEndContract {

    interface View {
        fun setTitle(title: String)

        fun setWords(words: List<WordData>)

        fun setSummary(score: Int, perfectScore: Int, earnedPoints: Int)

        fun setSummaryWithOutPoints(score: Int, perfectScore: Int)

        fun showSummary(show: Boolean)

        fun showWordDifficulty(show: Boolean)

        fun showXPEarned(show: Boolean)

        fun showRetryInstructionMenu()

        fun showScheduleButton(show: Boolean)

        fun setProperScheduleButtonLabel(isPayingUser: Boolean)
    }

    interface ActionListener : BasePresenter<View> {

        var param: LearnEndParam

        val isCompleted: Boolean

        fun loadXpPoints()
    }

}
