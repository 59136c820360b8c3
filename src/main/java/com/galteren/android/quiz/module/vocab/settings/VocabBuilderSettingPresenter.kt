/*
 * Holds one QuizSettings object for the settings screen and edits it in place. The rank and
 * study-mode setters write straight into it, so the fragment can pass the same object back to its
 * listener after each change. The study mode is also cached in its own field. Whenever it is set,
 * the attached view is told whether to show the starting-rank picker. Every getter asserts that
 * setSettings has supplied settings first.
 */
package com.galteren.android.quiz.module.vocab.settings

import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.StudyModeType
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import javax.inject.Inject

class VocabBuilderSettingPresenter @Inject constructor() :
    VocabBuilderSettingContract.ActionListener {
    private var quizSettings: QuizSettings? = null
    private var view: VocabBuilderSettingContract.View? = null
    private var studyMode: StudyModeData? = null

    override val settings: QuizSettings
        get() = quizSettings!!

    override fun setSettings(settings: QuizSettings?) {
        quizSettings = settings
        // With null settings the cached mode is cleared, so no visibility call reaches the view.
        studyMode = settings?.studyMode

        determineStartingRankVisibility()
    }

    override var rank: Int
        get() = quizSettings?.rank!!
        set(value) {
            // Ignored while no settings are set.
            quizSettings?.rank = value
        }
    override val maxRank: Int
        get() = quizSettings?.maxRank!!

    override var currentStartingWord: Int = 1

    override var currentStudyMode: StudyModeData
        get() = studyMode!!

        set(value) {
            studyMode = value
            // Kept in step with the cached field so that the settings object the fragment reports
            // carries the new mode.
            quizSettings?.studyMode = value

            determineStartingRankVisibility()
        }

    override val stuydModeSelections: List<SelectionItem>
        get() = quizSettings?.studyModes!!.map {
            SelectionItem(
                id = it?.id!!,
                name = it.displayName,
                metaData = it.description,
                description = it.description
            )
        }
    override val studyModes: List<StudyModeData?>
        get() = quizSettings?.studyModes!!

    override fun setView(view: VocabBuilderSettingContract.View) {
        this.view = view
    }

    override fun start() {
        // no-op
    }

    override fun resume() {
        // no-op
    }

    override fun pause() {
        // no-op
    }

    override fun destroy() {
        // no-op
    }

    // The starting rank picker is only shown for the sequential study mode
    private fun determineStartingRankVisibility() {
        studyMode?.let {
            // Nothing happens if no view is attached yet, so the visibility is only applied on the
            // next mode change.
            view?.setStartingRankVisibility(it.id == StudyModeType.SEQUENTIAL.id)
        }
    }

    companion object {
        private const val TAG = "VocabBuilderSettingPresenter"
    }
}
