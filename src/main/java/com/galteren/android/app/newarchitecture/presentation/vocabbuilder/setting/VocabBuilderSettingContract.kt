/*
 * Defines the two sides of the vocabulary quiz settings screen. The View shows or hides the
 * starting-rank picker and closes the screen. The ActionListener holds one QuizSettings object and
 * answers the View's queries from it. The View must call setSettings before any getter that reads
 * the settings.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.data.QuizSettings
import com.galteren.android.core.newarchitecture.presentation.base.Presenter
import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel

interface VocabBuilderSettingContract {

    interface View {
        fun showSettings()
        fun close()
        fun setStartingRankVisibility(visible: Boolean)
    }

    /**
     * Getters that read the settings throw while no settings are set. Setters write into the held
     * QuizSettings object, so getSettings returns the updated values.
     */
    interface ActionListener : Presenter<View> {
        fun getStuydModeSelections(): List<SelectionItem>
        fun getStudyModes(): List<StudyModeModel>
        fun getCurrentStudyMode(): StudyModeModel
        fun setCurrentStudyMode(studyMode: StudyModeModel)
        fun getCurrentStartingWord(): Int
        fun setCurrentStartingWord(startingWord: Int)
        fun getRank(): Int
        fun setRank(rank: Int)
        fun getMaxRank(): Int

        fun getSettings(): QuizSettings
        fun setSettings(settings: QuizSettings?)
    }
}
