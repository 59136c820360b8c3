package com.galteren.android.quiz.module.vocab.start

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.end.QuizResult
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.QuizViewConfig

/**
 * The view and presenter of the vocab builder start screen talk only through these two interfaces.
 */
interface VocabBuilderStartContract {

    interface View {
        fun loadUi()

        /**
         * Enables or disables the start quiz button.
         * @param enable - if quiz can be started
         */
        fun enableStartQuizBtn(enable: Boolean)

        /**
         * Shows activity page and passes data to it to start quiz
         * @param quiz - all quiz information
         */
        fun showQuizActivity(quiz: QuizData)

        /**
         * Shows the UI elements required for starting a new quiz
         * (includes start word and study item count).
         */
        fun setStartNewQuizState()

        /**
         * Shows the UI elements required for resuming a quiz
         * (excludes start word and study item count).
         */
        fun setResumeQUizState()

        /**
         * Sets the study mode views with the new study mode.
         * @param style - current study mode
         */
        fun setCurrentStudyMode(style: StudyModeData)

        /**
         * Gets the strings used by mixed mode.
         *
         * @return the pair of mixed mode strings
         */
        fun getMixedModeStrings(): Pair<String, String>

        /**
         * Sets the study items count view to the new count.
         * @param itemCount - current study item count
         */
        fun setCurrentStudyItemCount(itemCount: Int)

        /**
         * Sets the max value for the word count picker.
         * @param maxValue - max value of the picker
         */
        fun setMaxValue(maxValue: Int)

        /**
         * Sets the current word list view with new data
         * @param wordList - new current word list
         */
        fun setCurrentWordList(wordList: WordListData)

        /**
         * Sets the current quiz type views with the new quiz type data
         * @param quizTypes - current quiz types
         */
        fun setCurrentQuizType(quizTypes: List<QuizTypeData>)

        /**
         * Shows or hides all views on the screen.
         * @param show - determines how to set visibility
         */
        fun showAllViews(show: Boolean)

        /**
         * Shows screen when completing the word list
         */
        fun showCompletedWordListEndScreen()

        fun showLoading(show: Boolean)

        fun showFailedToGenerateQuiz()

        /**
         * Start a quiz session with the given data.
         */
        fun startQuiz(quiz: QuizData)

        fun showGenericErrorAlert()

        /**
         * The listener receives the settings as edited in the fragment, built from the given
         * settings.
         */
        fun showSettingsFragment(settings: QuizSettings, listener: (QuizSettings) -> Unit)
        /**
         * selectedPosition indexes into selectionItems and marks the item checked on open. The
         * listener gets the newly checked item.
         */
        fun showSelectionFragment(title: String,
                                  selectionItems: List<SelectionItem>,
                                  selectedPosition: Int,
                                  listener: (newCheckedItem: SelectionItem) -> Unit)
    }

    /**
     * The presenter side. It extends BasePresenter<View>, so it drives the View above.
     */
    interface ActionListener: BasePresenter<View> {

        /**
         * Used to set the quiz view config
         * @param quizViewConfig controls how the quiz view appears to user
         */
        fun setQuizViewConfig(quizViewConfig: QuizViewConfig)

        /**
         * Used to set the end point config.
         * @param endPointConfig controls how the end point buttons work
         */
        fun setEndPointConfig(endPointConfig: EndPointConfig)

        /**
        * Controls the enable of the start btn
        * @param enable if quiz can be started
        */
        fun enableStartQuiz(enable: Boolean)

        /**
        * Starts a quiz from the current word list.
        */
        fun startQuiz()

        /**
        * Sets whether the user wants to start a new quiz or not. Used in UI config for start screen
        */
        fun setToStartNewPractice(startNewPractice: Boolean)

        /**
        * Starting word of the quiz. Used in generating the quiz data
        */
        fun setStartWord(startingWord: Int)

        /**
         * The start word set through setStartWord, used when generating the quiz data.
         */
        val currentStartingWord: Int

        /**
        * Number of study items of the quiz. Used in generating the quiz data
        */
        fun setStudyItemCount(studyItemCount: Int)
        fun setRank(rank: Int)
        fun setCurrentStudyMode(studyMode: StudyModeData?)
        val currentStudyItemCount: Int
        val calcMaxValueStudyItems: Int
        val studyModes: List<StudyModeData>
        val quizTypes: List<QuizTypeData>
        val filteredQuizTypes: List<QuizTypeData>
        val rank: Int
        val currentStudyMode: StudyModeData
        val isResumeQuiz: Boolean
        val currentQuizTypes: List<QuizTypeData>
        val maxQuizProgress: Int
        fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData>
        fun setCurrentQuizTypes(currentQuizTypes: List<QuizTypeData>)
        val isSynced: Boolean
        var currentWordList: WordListData
        val quizViewConfig: QuizViewConfig
        val completedWordListQuizResult: QuizResult
        val wordLists: List<WordListData>
        val currentSetting: VocabBuilderAccountSettingData
        /**
         * Returns the settings for the word list type with the given id.
         */
        fun getDefaultWordListSettings(selectedWordListTypeId: Long): VocabBuilderAccountSettingData?
        fun onSelectWordList(selectedItem: SelectionItem)
        fun generateSelectionItemsFromQuizType(): List<SelectionItem>
        fun generateSelectionItemsFromWordList(): List<SelectionItem>
        /**
         * Builds the QuizSettings passed to View.showSettingsFragment.
         */
        fun generateSettings(): QuizSettings
        fun onSelectQuizType(selectedItem: SelectionItem)
        /**
         * Returns the index into selections of the selected quiz type, for showSelectionFragment's
         * selectedPosition.
         */
        fun getSelectedQuizTypePosition(selections: List<SelectionItem>): Int
        /**
         * Returns the index into selections of the current word list, for showSelectionFragment's
         * selectedPosition.
         */
        fun getSelectedWordListPosition(selections: List<SelectionItem>): Int
        fun getMixedModeId(): Long
    }
}
