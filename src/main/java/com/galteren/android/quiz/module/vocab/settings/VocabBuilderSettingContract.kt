/*
 * Declares the two sides of the vocabulary settings screen. The presenter holds the quiz settings
 * and exposes the rank, its upper bound and the study-mode lists. The view only switches the
 * starting-rank picker on or off.
 */
package com.galteren.android.quiz.module.vocab.settings

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings

interface VocabBuilderSettingContract {
    interface View {

        fun setStartingRankVisibility(visible: Boolean)

        fun close()

        fun showSettings()
    }

    interface ActionListener : BasePresenter<View> {
        var rank: Int

        val settings: QuizSettings

        /**
         * Call this before reading the other members, because the shown presenter's getters assert
         * non-null settings.
         */
        fun setSettings(settings: QuizSettings?)

        var currentStartingWord: Int

        val maxRank: Int

        var currentStudyMode: StudyModeData

        val studyModes: List<StudyModeData?>

        val stuydModeSelections: List<SelectionItem>
    }
}
