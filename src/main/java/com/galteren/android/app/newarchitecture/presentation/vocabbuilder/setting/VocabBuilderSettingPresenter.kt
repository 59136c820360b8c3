/*
 * Keeps one QuizSettings object and exposes its parts to the settings view. setSettings stores the
 * object and the study mode taken from it. Setters change that same object in place, so later
 * getSettings calls return the changes. Whenever the study mode is set, the view's rank picker is
 * shown only for the sequential mode. Most getters throw NullPointerException until non-null
 * settings are given.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.data.QuizSettings
import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.vocabbuilder.StudyModeType

import javax.inject.Inject

class VocabBuilderSettingPresenter @Inject constructor() : VocabBuilderSettingContract.ActionListener {

    companion object {
        private val TAG = VocabBuilderSettingPresenter::class.java.simpleName
    }

    private var view: VocabBuilderSettingContract.View? = null
    /**
     * This is held by reference, so setRank and setCurrentStudyMode change the caller's object.
     */
    private var settings: QuizSettings? = null
    private var currentStudyMode: StudyModeModel? = null
    /**
     * This is separate from settings.rank, and neither one updates the other.
     */
    private var currentStartingWord = 1

    override fun destroy() {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun start() {
    }

    override fun getCurrentStartingWord(): Int {
        return currentStartingWord
    }

    override fun setCurrentStartingWord(startingWord: Int) {
        currentStartingWord = startingWord
    }

    /**
     * Passing null clears the study mode too, and after that the throwing getters fail.
     */
    override fun setSettings(settings: QuizSettings?) {
        this.settings = settings
        currentStudyMode = settings?.studyMode
        determineStartingRankVisibility()
    }

    override fun setCurrentStudyMode(studyMode: StudyModeModel) {
        this.currentStudyMode = studyMode
        // The mode is kept both here and in the settings, so getSettings carries the new choice.
        settings?.studyMode = studyMode
        determineStartingRankVisibility()
    }

    /**
     * Nothing happens when the study mode or the view is null.
     */
    private fun determineStartingRankVisibility() {
        currentStudyMode?.let {
            view?.setStartingRankVisibility(it.id == StudyModeType.SEQUENTIAL.id)
        }
    }

    override fun getCurrentStudyMode(): StudyModeModel {
        return currentStudyMode ?: throw NullPointerException()
    }

    override fun getRank(): Int {
        return settings?.rank ?: throw NullPointerException()
    }

    override fun setRank(rank: Int) {
        // When the settings are null, the rank is dropped without an error.
        settings?.rank = rank
    }

    override fun getMaxRank(): Int {
        return settings?.maxRank ?: throw NullPointerException()
    }

    override fun getSettings(): QuizSettings {
        return settings ?: throw NullPointerException()
    }

    override fun getStuydModeSelections(): List<SelectionItem> {
        // The list order of studyModes is kept, so a position here points to the same entry in
        // getStudyModes.
        return settings?.studyModes?.map { return@map SelectionItem(it.id, it.displayName) } ?: throw NullPointerException()
    }

    override fun getStudyModes(): List<StudyModeModel> {
        return settings?.studyModes ?: throw NullPointerException()
    }

    override fun setView(v: VocabBuilderSettingContract.View?) {
        view = v
    }
}
