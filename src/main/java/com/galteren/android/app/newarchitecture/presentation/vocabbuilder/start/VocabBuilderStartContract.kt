/*
 * Declares the contract between the vocab builder start screen and its presenter. View is what the
 * presenter drives: loading and error states, start or resume buttons, the current study mode,
 * item count, quiz types and word list, and the screens it opens. ActionListener holds the
 * screen's selection state behind paired getters and setters and turns it into settings or a quiz.
 * The view asks it for options, sends choices back through setters and calls startQuiz, and the
 * presenter answers through the View methods. ActionListener extends Presenter with View as its
 * type argument.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.data.QuizSettings
import com.galteren.android.core.newarchitecture.presentation.base.Presenter
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel

interface VocabBuilderStartContract {
    interface View {
        fun loadUi()
        fun showCompletedWordListEndScreen()
        /**
         * Opens a picker over selectionItems; the chosen item comes back through listener, and
         * positionToUpdate is passed along so the caller can tell which row the choice belongs to.
         */
        fun showSelectionFragment(
            title: String,
            selectionItems: List<SelectionItem>,
            positionToUpdate: Int,
            listener: ((itemSelected: SelectionItem) -> Unit)
        )

        /**
         * The quiz may be null, so implementations must handle a missing quiz.
         */
        fun showQuizActivity(quiz: QuizModel?)
        fun showGenericErrorAlert()
        fun enableStartQuizBtn(enable: Boolean)
        fun setCurrentStudyMode(currentStudyMode: StudyModeModel?)
        fun setCurrentStudyItemCount(itemCount: Int)
        fun setCurrentQuizType(quizTypes: List<QuizTypeModel>)
        fun setCurrentWordList(currentWordList: WordListModel?)
        fun showLoading(loading: Boolean)
        fun showAllViews(showViews: Boolean)
        /**
         * The paired setResumeQUizState and setStartNewQuizState switch the screen between
         * resuming a saved quiz and starting a new one; isResumeQuiz on the presenter side reports
         * which case applies.
         */
        fun setResumeQUizState()
        fun setStartNewQuizState()
        /**
         * Edits settings in place of the screen and hands the edited QuizSettings back through
         * listener.
         */
        fun showSettingsFragment(settings: QuizSettings, listener: ((settings: QuizSettings) -> Unit))
        fun showFailedToGenerateQuiz()
        fun startQuiz(quiz: QuizModel?)
    }

    /**
     * Presenter role for the start screen; nullable getters such as getCurrentStudyMode and
     * getCurrentWordList mean no selection has been made yet.
     */
    interface ActionListener : Presenter<View> {
        fun getMixedModeId(): Long
        fun getCurrentStudyItemCount(): Int
        fun getMaxQuizProgress(): Int
        fun isResumeQuiz(): Boolean
        fun getStudyModes(): List<StudyModeModel>
        fun startQuiz()
        fun getQuizTypes(): List<QuizTypeModel>
        fun getCurrentStudyMode(): StudyModeModel?
        fun getWordLists(): List<WordListModel>
        fun setCurrentStudyMode(studyMode: StudyModeModel?)
        fun generateSettings(): QuizSettings
        fun setCurrentQuizTypes(currentQuizTypes: List<QuizTypeModel>)
        /**
         * Looks up stored defaults for a word list type id and may return null when none exist.
         */
        fun getDefaultWordListSettings(selectedWordListTypeId: Long): VocabBuilderAccountSettingModel?
        fun enableStartQuiz(enable: Boolean)
        fun getCurrentSetting(): VocabBuilderAccountSettingModel?
        fun getCurrentQuizTypes(): List<QuizTypeModel>
        fun getFilteredQuizTypes(): List<QuizTypeModel>
        fun getQuizViewConfig(): QuizViewConfig
        fun setQuizViewConfig(type: QuizViewConfig)
        fun getCurrentWordList(): WordListModel?
        fun setCurrentWordList(wordList: WordListModel?)
        fun setStudyItemCount(studyItemCount: Int)
        fun setEndPointConfig(endquizConfig: EndPointConfig)
        fun isSynced(): Boolean
        fun getCurrentStartingWord(): Int
        fun setStartWord(startingWord: Int)
        fun setToStartNewPractice(startNewPractice: Boolean)

        fun getCompletedWordListQuizResult(): QuizResult?
        fun getCalcMaxValueStudyItems(): Int
        fun getRank(): Int
        fun setRank(rank: Int)
        /**
         * Returns a mutable list, unlike getFilteredQuizTypes, so callers may edit the result.
         */
        fun filterQuizTypes(quizTypes: List<QuizTypeModel>): MutableList<QuizTypeModel>
    }
}
