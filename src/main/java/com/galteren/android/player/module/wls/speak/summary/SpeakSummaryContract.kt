/*
 * Defines the two sides of the speak summary screen. View shows attempt and line counts, earned
 * XP, the spoken lines, the call to action, and the schedule and add-sentence controls.
 * ActionListener is a BasePresenter bound to that View: it takes the screen's SpeakSummaryParam
 * through setParam, answers isCompleted, and is told through onLineAdded when a line is added.
 */
package com.galteren.android.player.module.wls.speak.summary

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.player.module.domain.summary.SummaryCta

interface SpeakSummaryContract {

    interface View {
        fun underlineFeaturedWords(isUnderlined: Boolean)
        fun setSpeakSummary(totalSpeakAttempts: Int, totalSpeakLines: Int, earnedExp: Int)
        /**
         * Same counts as setSpeakSummary, but with no earned-XP value to show.
         */
        fun setSpeakSummaryWithOutPoints(totalSpeakAttempts: Int, totalSpeakLines: Int)
        fun setLines(lines: List<SpeakLineData>)
        fun setCta(cta: SummaryCta)
        fun setProperScheduleButtonLabel(isPayingUser: Boolean)
        fun setAddSentencesInstructions(isFree: Boolean)
        fun showFeedback(feedback: String)
        fun setTitle(title: String)
        fun showScheduleButton(isSubscriptionAvailable: Boolean)
        fun setXPColor(color: ExperiencePointsView.Color)
        fun showAddSentencesInstructions(howFarReached: Boolean)
        fun showRetryInstructionMenu()
        fun noSpokenLine()
        fun setIsAddToSentenceEnabled(result: Boolean)
        fun showXPEarned(show: Boolean)
    }

    interface ActionListener: BasePresenter<View> {
        fun isCompleted(): Boolean
        fun setParam(param: SpeakSummaryParam)
        fun onLineAdded(speakLineData: SpeakLineData)
    }
}
